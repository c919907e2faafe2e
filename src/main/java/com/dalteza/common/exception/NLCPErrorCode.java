/*
 * Typed error-code string; the protected constructor lets only this package and subclasses create
 * codes, as static constants.
 */
package com.dalteza.common.exception;

public class NLCPErrorCode {
	private String errorCode;

	protected NLCPErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public static final NLCPErrorCode NLT_SYSTEM_ERROR = new NLCPErrorCode("NLT10001000");
	@Override
	public String toString() {
		return errorCode;
	}

}
