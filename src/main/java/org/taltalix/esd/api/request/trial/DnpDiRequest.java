/*
 * Bundles one DiRequest from each of five request classes into a single Lombok data object with
 * builder and accessors; parts left unset stay null.
 */
package org.taltalix.esd.api.request.trial;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class DnpDiRequest {

    private DnpDRegRequest.DiRequest dreg;
    private DnpEDRegRequest.DiRequest edreg;
    private DnpSRegRequest.DiRequest sreg;
    private DnpSrRequest.DiRequest sr;
    private DnpSupRequest.DiRequest sup;
}
