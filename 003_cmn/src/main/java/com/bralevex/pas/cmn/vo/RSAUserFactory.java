package com.bralevex.pas.cmn.vo;

/**
 * Supplies the IRSAUser that a new UserProfile carries; sign-in fills it.
 */
public class RSAUserFactory {

	public static IRSAUser getRSAUserInstance() {
		return new RSAUser();
	}
}
