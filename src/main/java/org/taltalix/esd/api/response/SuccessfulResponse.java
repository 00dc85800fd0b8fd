/*
 * Success reply whose status is fixed at ok; getInstance returns one with err left null, since
 * nothing here sets it.
 */
package org.taltalix.esd.api.response;

import lombok.Data;

import org.taltalix.esd.api.enums.ResponseStatus;
import org.taltalix.esd.api.vo.ErrorDetail;

@Data
public class SuccessfulResponse implements ApiResponse {
	private ErrorDetail err;

	private final ResponseStatus status = ResponseStatus.ok;

	public static SuccessfulResponse getInstance() {
		return new SuccessfulResponse();
	}
}
