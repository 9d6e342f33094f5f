/*
 * Declares an empty class with no state or behaviour of its own.
 */
package com.bralevex.pas.lookup.svc;

public class BaseService {
}
