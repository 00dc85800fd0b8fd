package org.taltalix.esd.api.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The err object of a platform reply.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ErrorDetail {
	private Integer code;
}
