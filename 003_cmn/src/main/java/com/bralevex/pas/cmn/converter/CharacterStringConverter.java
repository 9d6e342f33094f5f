/*
 * Converts between a Character and a one-character String for BaseConverter. Either direction
 * returns null for input that Utils.isEmpty reports empty.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

/**
 * Text maps to its first character; empty text maps to null.
 */
public class CharacterStringConverter extends BaseConverter<Character, String> {

	public CharacterStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public String getBFromA(Object aObj) {
		Character a = (Character) aObj;
		if (!Utils.isEmpty(a)) {
			return a.toString();
		}
		return null;
	}

	@Override
	public Character getAFromB(Object bObj) {
		String b = (String) bObj;
		Character a = null;
		if (!Utils.isEmpty(b)) {
			// Only the first character is kept and nothing is trimmed, so "Yes" gives 'Y' and " Y"
			// gives a blank. Going back, 'Y' yields "Y", not the original text.
			a = b.charAt(0);
		}
		return a;
	}

	@Override
	public Class<Character> getTypeOfA() {
		return Character.class;
	}

	@Override
	public Class<String> getTypeOfB() {
		return String.class;
	}

}
