/*
 * Runs as a timer task that expires quotes location by location. It splits the comma-separated
 * LOCATION_CODE app config value, sets each code in turn as the ServiceContext location, calls the
 * expireQuoteProc stored procedure bean and logs the result map. At the end it puts back the
 * location that was set before the run.
 */
package com.bralevex.pas.quote.scheduler.svc;

import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;

import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class QuoteExpirySchedulerSvc extends TimerTask {

    private static final Logger LOGGER = Logger.getLogger(QuoteExpirySchedulerSvc.class);

    public void run() {
        if (LOGGER.isInfo()) {
            LOGGER.info("--------Start 30 days quote expiry scheduler execution---------");
        }

        // Saved before the loop changes the context location, so the caller's location can be
        // restored afterwards.
        String location = ServiceContext.getLocation();
        String locations = Utils.getSingleValueAppConfig("LOCATION_CODE", 0);
        // For example, "A,B" gives two locations and two procedure calls. The codes are not
        // trimmed, so any spaces around the commas stay in the code.
        List<String> locationsToAppend = CopyUtils.asList(locations.split(","));

        for (String loc : locationsToAppend) {
            // Set before the bean is fetched and called, so each procedure call happens under this
            // location.
            ServiceContext.setLocation(loc);

            PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean("expireQuoteProc");
            Map results = (Map) sp.call();
            if (LOGGER.isInfo()) {
                LOGGER.info("--------QuoteExpiryScheduler - Number of quotes expired" + results + "---------");
            }
        }

        // Restores the location saved before the loop.
        ServiceContext.setLocation(location);

        if (LOGGER.isInfo()) {
            LOGGER.info("--------30 days quote expiry scheduler execution completed successfully---------");
        }
    }

}
