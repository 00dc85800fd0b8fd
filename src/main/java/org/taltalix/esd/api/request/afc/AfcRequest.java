/*
 * Lombok-generated mutable payload with a builder and both constructors, carrying an id, an sbspm
 * value with its time, and a list of AI values.
 */
package org.taltalix.esd.api.request.afc;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.taltalix.esd.api.request.trial.DnpDRegRequest;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class AfcRequest {

    private Long id;

    private BigDecimal sbspm;

    private Date sbspmTime;

    /**
     * Reuses the nested value type declared in DnpDRegRequest instead of defining its own.
     */
    private List<DnpDRegRequest.AiRequestValue> list;
}
