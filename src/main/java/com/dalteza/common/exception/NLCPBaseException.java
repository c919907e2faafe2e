/*
 * Root unchecked exception that can carry an NLCPErrorCode besides the usual message and cause.
 */
package com.dalteza.common.exception;

public class NLCPBaseException extends RuntimeException {
	private static final long serialVersionUID = -434925869622336943L;
	private NLCPErrorCode errorCode;
	public NLCPBaseException(final String message, final Throwable t) {
		super(message, t);
	}
	public NLCPBaseException(final Throwable r) {
		super(r);
	}
	
	public NLCPBaseException(final NLCPErrorCode errorCode,final Throwable t) {
		super(t);
		this.errorCode = errorCode;
	}
	
	public NLCPBaseException(final NLCPErrorCode errorCode) {
		this.errorCode = errorCode;
	}
	
	/**
	 * Returns the code's string. Only the two constructors taking an NLCPErrorCode set it, so
	 * after the other two, errorCode is null.
	 */
	public String getErrorCode() {
		return errorCode.toString();
	}
	
	public NLCPErrorCode getGPNErrorCode() {
		return errorCode;
	}
}
