/*
 * Bundles one DoRequest from each of five request classes into a single Lombok data object with
 * builder, accessors, equality and toString; unset parts stay null.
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
public class DnpDoRequest {

    private DnpDRegRequest.DoRequest dreg;
    private DnpSRegRequest.DoRequest sreg;
    private DnpEDRegRequest.DoRequest edreg;
    private DnpSrRequest.DoRequest sr;
    private DnpSupRequest.DoRequest sup;
}
