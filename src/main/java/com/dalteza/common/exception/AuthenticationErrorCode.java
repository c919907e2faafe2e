/*
 * Holds the authentication and encryption error-code constants, created through NLCPErrorCode's
 * protected constructor.
 */
package com.dalteza.common.exception;

public class AuthenticationErrorCode extends	NLCPErrorCode {
	protected AuthenticationErrorCode(String errorCode) {
		super(errorCode);
	}

	public static final NLCPErrorCode AUTHENTICATION_FAILED = new AuthenticationErrorCode("NLT30001000");
	public static final NLCPErrorCode ENCRYPTION_EXCEPTION = new AuthenticationErrorCode("NLT30002000");
}
