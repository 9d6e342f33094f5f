/*
 * Empty marker interface tagging POJO identifier types as Serializable.
 */
package com.bralevex.pas.cmn.pojo;

import java.io.Serializable;

public interface POJOId extends Serializable {

}
