package com.bralevex.pas.dao.premium;

/**
 * This interface is to differentiate Premium services from other common
 * services
 */
public interface IPremium {

}
