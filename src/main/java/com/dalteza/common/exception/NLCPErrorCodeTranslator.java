/*
 * Fetches message text for an error-code key from a resource bundle loaded per instance; a missing
 * key throws MissingResourceException.
 */
package com.dalteza.common.exception;

import java.util.ResourceBundle;

public class NLCPErrorCodeTranslator {
	
	private ResourceBundle errorBundle = ResourceBundle.getBundle("com.infiniti.errorcode.ErrorCode");
	public String getValue(String key){
		return errorBundle.getString(key);
	}

}
