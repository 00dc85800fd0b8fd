/*
 * Defines the message shapes for the "dreg" resource: analog and digital output commands, digital
 * input flags, and analog readings from the RTU. buildDnpDRegRequest wraps a list of
 * AiRequestValue readings into a DnpAiBase whose service type is RESOURCE_TYPE.
 */
package org.taltalix.esd.api.request.trial;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Abstract and never instantiated; it only groups the nested types and factory methods.
 */
public abstract class DnpDRegRequest {

  public static final String RESOURCE_TYPE = "dreg";

  @Data
  @AllArgsConstructor
  @NoArgsConstructor
  @Builder
  /**
   * AO
   */
  public static class AoRequest {
    private Long freqTarget; //mHz
    private Long shiftTime; //ms
  }

  @Data
  @AllArgsConstructor
  @NoArgsConstructor
  @Builder
  /**
   * DO
   */
  public static class DoRequest {
    private Boolean shift = false;
  }

  @Data
  @AllArgsConstructor
  @NoArgsConstructor
  @Builder
  /**
   * DI
   */
  public static class DiRequest {
    private Boolean startService = false;
    private Boolean stopService = false;
    private Boolean freqCommandService = false;
  }

  public static DiRequest buildDefaultDiRequest() {
    return DiRequest.builder()
        .startService(false)
        .stopService(false)
        .freqCommandService(false)
        .build();
  }

  @Data
  @AllArgsConstructor
  @NoArgsConstructor
  @Builder
  /**
   * RTU -> Router AI
   */
  public static class AiRequestValue extends DnpAiRequest.AbstractDnpAiValue {
    private Integer recordOrder;
    private Long reportTime; //Unix timestamp UTC
    private Long recordTime; //Unix timestamp UTC
    private Double voltageA;
    private Double voltageB;
    private Double voltageC;
    private Double currentA;
    private Double currentB;
    private Double currentC;
    private Double frequency;
    private Double activePower;
    private Double kvar;
    private Double powerFactor;
    private Double soc;
    private Double status;
    private Double timestampH;
    private Double timestampL;

    /**
     * Splits the timestamp into its high and low parts.
     */
    public void setTimestamp(long[] timestamp) {
      // Each element is narrowed to int before boxing, so only its low 32 bits are kept; the array
      // must be long enough for both inherited indexes.
      this.timestampH = Double.valueOf((int) timestamp[INDEX_TIMESTAMP_H]);
      this.timestampL = Double.valueOf((int) timestamp[INDEX_TIMESTAMP_L]);
    }

  }

  /**
   * The list is stored as given, without copying or checks.
   */
  public static DnpAiRequest.DnpAiBase<AiRequestValue> buildDnpDRegRequest(Integer resourceId, List<AiRequestValue> value) {
    return DnpAiRequest.DnpAiBase.<AiRequestValue>builder()
        .resourceId(resourceId)
        .serviceType(RESOURCE_TYPE)
        .value(value)
        .build();
  }

}
