/*
 * Hashes text to a 44-character Base64 string: SHA-256 gives 32 bytes, and Base64 turns 32 bytes
 * into 44 characters ending in one padding sign. The same input always gives the same output, so a
 * stored value is checked by hashing the candidate again and comparing.
 */
package com.dortelor.common;

import com.dalteza.common.exception.AuthenticationErrorCode;
import com.dalteza.common.exception.EncryptionException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Encrypts passwords: SHA-256 of the UTF-8 text, in Base64. User accounts pass the password
 * alone; the mass mailer's admins (ContentProviderDAOImpl.encryptPassword) add their id as salt.
 */
public class StringEncrypterService {

	public static String encryptString(String text) throws EncryptionException {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			return Base64.getEncoder().encodeToString(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException ex) {
			// The checked exception is wrapped, so callers see one error type for every hashing
			// failure.
			throw new EncryptionException(AuthenticationErrorCode.ENCRYPTION_EXCEPTION, ex);
		}
	}
}
