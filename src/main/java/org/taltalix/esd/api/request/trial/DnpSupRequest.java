/*
 * Declares request payloads as nested Lombok data classes with getters, setters, builders and both
 * constructors: AoRequest carries time points and a capacity, DoRequest and DiRequest carry flags,
 * and AiRequestValue carries one record of readings. The abstract outer class only groups them.
 */
package org.taltalix.esd.api.request.trial;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

public abstract class DnpSupRequest {

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class AoRequest {
        private Long beginTime;
        private Long startTime;
        private Long stopTime;
        private Long capacity;
        private Long endTime;
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class DoRequest {
        private Boolean consumeNotEnough=false;
        private Boolean begin=false;
        private Boolean end=false;
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class DiRequest {
        private Boolean startStandBy=false;
        private Boolean stopStandBy=false;
        private Boolean responseBegin=false;
        private Boolean responseEnd=false;
        private Boolean responseDone=false;
    }

    /**
     * Sets every flag explicitly, because builder() alone would leave each one null rather than
     * false.
     */
    public static DiRequest buildDefaultDiRequest(){
        return DiRequest.builder()
                .startStandBy(false)
                .stopStandBy(false)
                .responseBegin(false)
                .responseEnd(false)
                .responseDone(false).build();
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class AiRequestValue extends DnpAiRequest.AbstractDnpAiValue {
        private Integer recordOrder;
        private Long recordTime;
        private Double power;            //[Double] 有功功率
        private Double genEnergy;        //[Double] 累計發電量
        private Double drEnergy;         //[Double] 累計放電量
        private Double soc;                 //[Double] SOC 狀態
        private Double status;              //[Double] 設備狀態
        private Double timestampH;       //[Double] ESS上報時間戳高位
        private Double timestampL;       //[Double] ESS上報時間戳底位
        private Double m2Power;          //[Double] M2有功功率

        /**
         * Reads the high and low parts at the index constants' positions, so the array must be
         * non-null and long enough for both; each long widens to double, exact only up to 2^53.
         */
        public void setTimestamp(long[] timestamp) {
            this.timestampH = (double) timestamp[INDEX_TIMESTAMP_H];
            this.timestampL = (double) timestamp[INDEX_TIMESTAMP_L];
        }
    }
}
