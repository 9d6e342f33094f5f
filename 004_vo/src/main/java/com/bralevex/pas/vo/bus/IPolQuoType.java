/*
 * Declares a Boolean quote flag with a matching getter and setter.
 */
package com.bralevex.pas.vo.bus;

public interface IPolQuoType {
  
  Boolean isQuote();
  
  void setQuote(Boolean isQuote);

}
