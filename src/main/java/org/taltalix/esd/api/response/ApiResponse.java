package org.taltalix.esd.api.response;

import org.taltalix.esd.api.enums.ResponseStatus;
import org.taltalix.esd.api.vo.ErrorDetail;

/**
 * base interface for all api interface
 *
 */
public interface ApiResponse {
	public ErrorDetail getErr();
	
	public void setErr(ErrorDetail err);
	
	/**
	 * Only ok and fail are recognised when a response is read back.
	 */
	public ResponseStatus getStatus();
}
