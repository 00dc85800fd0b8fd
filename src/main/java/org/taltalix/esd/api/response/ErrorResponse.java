/*
 * Failure reply whose status is fixed at fail; getInstance wraps the given code in an ErrorDetail,
 * so the written JSON carries err.code.
 */
package org.taltalix.esd.api.response;

import lombok.Data;

import org.taltalix.esd.api.enums.ResponseStatus;
import org.taltalix.esd.api.vo.ErrorDetail;

@Data
public class ErrorResponse implements ApiResponse {
	private ErrorDetail err;

	private final ResponseStatus status = ResponseStatus.fail;

	public static ErrorResponse getInstance(int code) {
		ErrorResponse response = new ErrorResponse();
		response.setErr(new ErrorDetail(code));
		return response;
	}
}
