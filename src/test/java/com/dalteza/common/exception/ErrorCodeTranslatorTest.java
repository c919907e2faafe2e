/*
 * Checks that the NLCP and GPN error code translators map the same codes, keyed by each enum
 * constant's toString, to the same message text. The check runs over system and authentication
 * codes.
 */
package com.dalteza.common.exception;

import static org.junit.Assert.assertEquals;

import com.dortelor.common.exception.GPNErrorCodeTranslator;

import org.junit.Test;

public class ErrorCodeTranslatorTest {

	@Test
	public void bothTranslatorsGiveTheMessageOfEachDefinedCode() {
		NLCPErrorCodeTranslator nlcp = new NLCPErrorCodeTranslator();
		GPNErrorCodeTranslator gpn = new GPNErrorCodeTranslator();
		String[][] messages = {
				{ NLCPErrorCode.NLT_SYSTEM_ERROR.toString(), "A system error occurred." },
				{ AuthenticationErrorCode.AUTHENTICATION_FAILED.toString(), "Authentication failed." },
				{ AuthenticationErrorCode.ENCRYPTION_EXCEPTION.toString(), "The password could not be encrypted." } };
		// Each row is {code, expected message}, and both translators are asserted against the same
		// row.
		for (String[] codeAndMessage : messages) {
			assertEquals(codeAndMessage[1], nlcp.getValue(codeAndMessage[0]));
			assertEquals(codeAndMessage[1], gpn.getValue(codeAndMessage[0]));
		}
	}
}
