package com.bralevex.pas.motor.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Contract for saving and loading MotorFleet section data as generic BaseVO objects.
 */
public interface IMotorFleetSectionDAO {

	/**
	 * Persists MotorFleet section data.
	 */
	public BaseVO saveMotorSection(BaseVO baseVO);

	/**
	 * Fetches MotorFleet section data.
	 */
	public BaseVO loadMotorSection(BaseVO baseVO);
}
