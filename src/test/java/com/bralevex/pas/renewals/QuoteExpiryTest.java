/*
 * Seeds three quote rows, backdates their prepared dates relative to now, runs the quote-expiry
 * service once and checks each status. Quotes 20101 and 20102 both have status 6 and differ only
 * in age, 40 days against 10. Quote 20103 is as old as 20101 but has status 7, so the results show
 * the service acts on age and status together.
 */
package com.bralevex.pas.renewals;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.quote.scheduler.svc.QuoteExpirySchedulerSvc;

/** The quote-expiry batch the start schedules, run once. */
public class QuoteExpiryTest extends JobTest {

	@Autowired
	private QuoteExpirySchedulerSvc quoteExpirySchedulerSvc;

	@Test
	public void expiresOpenQuotesPreparedMoreThanThirtyDaysAgo() {
		RenewalRows rows = new RenewalRows(jdbc());
		rows.policy("T_TRN_POLICY_QUO", 20101, 0, 20101, 6, 7, "2027-12-31", null, 0);
		rows.policy("T_TRN_POLICY_QUO", 20102, 0, 20102, 6, 7, "2027-12-31", null, 0);
		rows.policy("T_TRN_POLICY_QUO", 20103, 0, 20103, 7, 7, "2027-12-31", null, 0);
		// The 24L makes this long, so 40 * day is 3,456,000,000 ms, which is above int's maximum
		// of 2,147,483,647 and would overflow as int.
		long day = 24L * 60 * 60 * 1000;
		String prepared = "UPDATE T_TRN_POLICY_QUO SET POL_PREPARED_DT = ? WHERE POL_POLICY_ID = ?";
		// Dates relative to now keep 40 and 10 days well clear of the 30-day limit whenever the
		// test runs.
		jdbc().update(prepared, new Timestamp(System.currentTimeMillis() - 40 * day), 20101);
		jdbc().update(prepared, new Timestamp(System.currentTimeMillis() - 10 * day), 20102);
		jdbc().update(prepared, new Timestamp(System.currentTimeMillis() - 40 * day), 20103);

		// Called directly on the injected bean, so the result does not depend on the schedule
		// firing.
		quoteExpirySchedulerSvc.run();

		String status = "SELECT POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_POLICY_ID = ?";
		assertEquals(22, jdbc().queryForObject(status, Integer.class, 20101).intValue());
		assertEquals(6, jdbc().queryForObject(status, Integer.class, 20102).intValue());
		// a quote converted to a policy stays as it is
		assertEquals(7, jdbc().queryForObject(status, Integer.class, 20103).intValue());
	}
}
