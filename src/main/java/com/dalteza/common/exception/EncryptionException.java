/*
 * Unchecked exception for encryption failures; both constructors pass an NLCPErrorCode, and
 * optionally a cause, to NLCPBaseException.
 */
package com.dalteza.common.exception;

public class EncryptionException extends NLCPBaseException {	
	private static final long serialVersionUID = 1211442296191548020L;

	public EncryptionException(NLCPErrorCode errorCode,
			Throwable t) {
		super(errorCode, t);
		
	}
	public EncryptionException(NLCPErrorCode errorCode) {
		super(errorCode);
		
	}
}
