/*
 * Unchecked exception for authentication failures; both constructors pass an NLCPErrorCode, and
 * optionally a cause, to NLCPBaseException.
 */
package com.dalteza.common.exception;

public class NLCPAuthenticationException extends NLCPBaseException {
	private static final long serialVersionUID = -9045250773694913281L;

	public NLCPAuthenticationException(NLCPErrorCode errorCode,
			Throwable t) {
		super(errorCode, t);
		
	}
	public NLCPAuthenticationException(NLCPErrorCode errorCode) {
		super(errorCode);
		
	}
}
