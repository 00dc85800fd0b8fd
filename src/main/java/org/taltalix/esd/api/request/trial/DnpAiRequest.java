/*
 * Generic AI report. Report and performance timing sit at the top level, and each DnpAiBase entry
 * carries a resource id, a service type string and values of type T. Lombok generates accessors,
 * equals, hashCode and builders for both levels.
 */
package org.taltalix.esd.api.request.trial;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Data
@Builder
public class DnpAiRequest<T extends DnpAiRequest.AbstractDnpAiValue> {
    private Long reportTime;
    private Double performance;
    private Long performanceTime;
    private List<DnpAiBase<T>> list;

    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @Builder
    @Data
    public static class DnpAiBase<T extends AbstractDnpAiValue> {
        private Integer resourceId;
        /**
         * Kept as a plain string; ServiceType.ofName can resolve it.
         */
        private String serviceType;
        private List<T> value;
    }

    public abstract static class AbstractDnpAiValue {
        /**
         * Subclasses inherit these index constants, 0 and 1, which repeat ApiConstant's.
         */
        public static final int INDEX_TIMESTAMP_H = 0;
        public static final int INDEX_TIMESTAMP_L = 1;
    }
}
