package com.bralevex.pas.vo.bus;

/**
 * Underwriting details of the electronic equipment section.
 */
public class EEUWDetailsVO extends UWDetails {

	private static final long serialVersionUID = 1L;
}
