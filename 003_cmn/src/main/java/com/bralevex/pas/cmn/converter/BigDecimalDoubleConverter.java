/*
 * Converts between BigDecimal and Double in both directions for the bean mapper. An empty input on
 * either side maps to null, and getTypeOfA and getTypeOfB report the two classes.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

import java.math.BigDecimal;

public class BigDecimalDoubleConverter extends BaseConverter<BigDecimal, Double>{

  public BigDecimalDoubleConverter(String aPropsString,String bPropsString) {
	    super(aPropsString, bPropsString);
	  }

	  @Override
	  public Double getBFromA(Object aObj){
	    Double b = null;
	    BigDecimal a = (BigDecimal) aObj;
	    if(!Utils.isEmpty(a)){
	        // doubleValue rounds to the nearest double, so digits past about 17 significant ones
	        // are lost, and a magnitude beyond the double range becomes infinity.
	        b = a.doubleValue();
	    }
	    return b;
	  }

	  @Override
	  public BigDecimal getAFromB(Object bObj){
	    Double b = (Double) bObj;
	    BigDecimal a = null;
	    if(!Utils.isEmpty(b)){
	        // valueOf takes the double's shortest decimal form, so 0.1 stays 0.1.
	        a = BigDecimal.valueOf(b);
	    }
	    return a;
	  }

	  @Override
	  public Class<BigDecimal> getTypeOfA(){
	    return BigDecimal.class;
	  }

	  @Override
	  public Class<Double> getTypeOfB(){
	    return Double.class;
	  }

}
