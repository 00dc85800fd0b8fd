/*
 * Groups request payloads as static nested types of an abstract holder: DiRequest carries three
 * on/off flags, AoRequest two numeric targets, DoRequest two status flags, and AiRequestValue the
 * measurement readings with a split timestamp. buildDefaultDiRequest supplies an all-false
 * DiRequest.
 */
package org.taltalix.esd.api.request.trial;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

public abstract class DnpSRegRequest {

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DiRequest {
        private Boolean startService = false;
        private Boolean stopService = false;
        private Boolean freqCommandService = false;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AoRequest {
        private Long freqTarget;
        private Long shiftTime;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DoRequest {
        private Boolean shift = false;
        private Boolean consumeNotEnough = false;
    }

    public static DiRequest buildDefaultDiRequest () {
        return DiRequest.builder()
                .startService(false)
                .stopService(false)
                .freqCommandService(false)
                .build();
    }

    /**
     * With callSuper false, equals and hashCode compare only the fields declared here, never the
     * inherited value state.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AiRequestValue extends DnpAiRequest.AbstractDnpAiValue {
        private Integer recordOrder;
        private Long recordTime;
        private Double voltageA;
        private Double voltageB;
        private Double voltageC;
        private Double currentA;
        private Double currentB;
        private Double currentC;
        private Double frequency;
        private Double activePower;
        private Double soc;
        private Double status;
        private Double timestampH;
        private Double timestampL;

        // timestamp[0] is the high part, timestamp[1] the low part; each is truncated to int
        public void setTimestamp(long[] timestamp) {
            // The int cast keeps the low 32 bits, so 4294967297 becomes 1 before widening to
            // double.
            this.timestampH = (double) ((int) timestamp[INDEX_TIMESTAMP_H]);
            this.timestampL = (double) ((int) timestamp[INDEX_TIMESTAMP_L]);
        }

    }

}
