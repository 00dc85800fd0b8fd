/*
 * Groups one optional AO request per service; the field names match the lowercase ServiceType
 * names, and AFC has no field.
 */
package org.taltalix.esd.api.request.trial;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@Setter
@Builder
public class DnpAoRequest {

    private DnpDRegRequest.AoRequest dreg;

    private DnpSRegRequest.AoRequest sreg;

    private DnpEDRegRequest.AoRequest edreg;

    private DnpSrRequest.AoRequest sr;

    private DnpSupRequest.AoRequest sup;
}
