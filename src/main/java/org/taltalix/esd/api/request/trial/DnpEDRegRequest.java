/*
 * Groups three nested Lombok data classes under an abstract holder that is never instantiated
 * itself: DoRequest with two flags, AoRequest with four Long values, and DiRequest with four
 * flags; buildDefaultDiRequest returns a DiRequest with every flag false.
 */
package org.taltalix.esd.api.request.trial;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

public abstract class DnpEDRegRequest {

    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class DoRequest {

        /**
         * The no-arg constructor keeps this false, but the Lombok builder ignores the initializer
         * and leaves the field null unless it is set.
         */
        private Boolean shift = false;

        private Boolean charge = false;
    }

    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class AoRequest {

        private Long freqTarget;
        private Long shiftTime;
        private Long chargeTarget;
        private Long chargeTime;
    }

    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class DiRequest {

        private Boolean startService = false;
        private Boolean stopService = false;
        private Boolean freqCommandService = false;
        private Boolean energyCommandService = false;

    }

    public static DiRequest buildDefaultDiRequest(){
        return DiRequest.builder()
                .startService(false)
                .stopService(false)
                .freqCommandService(false)
                .energyCommandService(false)
                .build();
    }
}
