/*
 * Declares the lookup of a tariff location code from a tariff code.
 */
package com.bralevex.pas.tariff.dao;

import org.springframework.dao.DataAccessException;

public interface ITariffDAO {

  String getTarLocation(String tarCode) throws DataAccessException;

}
