package com.bralevex.pas.monoline;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.bralevex.pas.JobTest;

/** The WC monoline quote: save, load, approval and the VAT rate of its VAT code. */
public class WCMonolineTest extends JobTest {

	@Test
	public void theVatRateOfACodeAppliesFromTheVatLiveDate() throws Exception {
		assertEquals(5.0, json(post("WCFETCH_VAT_RATE_FOR_VAT_CODE", "userId", "1", "vatCode", "1",
				"authenticationInfoVO.accountingDate", "01-06-2024")).get("output").get("data").get(0).get("vatRate").asDouble(), 0);
		assertEquals(0.0, json(post("WCFETCH_VAT_RATE_FOR_VAT_CODE", "userId", "1", "vatCode", "1",
				"authenticationInfoVO.accountingDate", "01-06-2017")).get("output").get("data").get(0).get("vatRate").asDouble(), 0);
	}
}
