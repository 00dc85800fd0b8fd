/*
 * Defines the request payloads for the "sr" resource type: three groups of flags and long values,
 * plus a row type for analog values. Callers fill a list of AiRequestValue rows and pass it to
 * buildDnpSrRequest, which wraps the rows in a DnpAiBase tagged with the resource id and this
 * type.
 */
package org.taltalix.esd.api.request.trial;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.taltalix.esd.api.request.trial.DnpAiRequest.AbstractDnpAiValue;
import org.taltalix.esd.api.request.trial.DnpAiRequest.DnpAiBase;

public abstract class DnpSrRequest {
	public static final String RESOURCE_TYPE = "sr";

	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	@Builder
	@ToString
	public static class DiRequest {
		private Boolean startStandBy = false;
		private Boolean stopStandBy = false;
		private Boolean responseBegin = false;
		private Boolean responseEnd = false;
		private Boolean responseDone = false;
	}

	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	@Builder
	@ToString
	public static class DoRequest {
		private Boolean consumeNotEnough = false;
		private Boolean begin = false;
		private Boolean end = false;
	}

	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	@Builder
	@ToString
	public static class AoRequest {
		private Long beginTime;
		private Long startTime;
		private Long stopTime;
		private Long capacity;
		private Long endTime;
	}

	public static DiRequest buildDefaultDiRequest() {
		return DiRequest.builder().startStandBy(false).stopStandBy(false).responseBegin(false).responseEnd(false)
				.responseDone(false).build();
	}

	@SuppressWarnings("serial")
	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	@Builder
	@ToString
	public static class AiRequestValue extends AbstractDnpAiValue {
		private Integer recordOrder;
		private Long recordTime;
		private Double power;
		private Double genEnergy;
		private Double drEnergy;
		private Double soc;
		private Double status;
		private Double timestampH;
		private Double timestampL;
		private Double m2Power;

		// Stores the high and low words of the timestamp, each truncated to int.
		public void setTimestamp(long[] timestamp) {
			// The array must have entries at both index constants from AbstractDnpAiValue. Each
			// cast keeps only the low 32 bits, so 4294967301L (0x100000005) becomes 5.0.
			timestampH = (double) ((int) timestamp[INDEX_TIMESTAMP_H]);
			timestampL = (double) ((int) timestamp[INDEX_TIMESTAMP_L]);
		}
	}

	/**
	 * The service type is always RESOURCE_TYPE, and the list is passed to the builder as given.
	 */
	public static DnpAiBase<AiRequestValue> buildDnpSrRequest(Integer resourceId, List<AiRequestValue> value) {
		return DnpAiBase.<AiRequestValue>builder().resourceId(resourceId)
				.serviceType(DnpSrRequest.RESOURCE_TYPE).value(value).build();
	}
}
