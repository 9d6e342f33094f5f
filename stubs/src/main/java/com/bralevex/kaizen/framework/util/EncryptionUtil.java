/*
 * Stand-in for the kaizen framework's encryption helper: a password is stored as its SHA-256
 * digest, Base64 encoded (44 characters).
 */
package com.bralevex.kaizen.framework.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class EncryptionUtil {

	public static String encrypt(String plainText) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(plainText.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("SHA-256 is not available", e);
		}
	}
}
