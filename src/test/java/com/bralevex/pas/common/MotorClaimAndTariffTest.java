/*
 * Covers three jobs: a motor claim posted as a multipart request with two files, the tariff
 * location lookup, and the motor renewal check. The claim test builds its own multipart request
 * and servlet, because the inherited post() sends only plain parameters, then checks the claim row
 * and reads each saved file back from disk. The other two tests go through post() and read
 * output.data.
 */
package com.bralevex.pas.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.mock.web.MockServletConfig;

import com.bralevex.pas.JobTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.mindtree.ruc.cmn.web.FrontControllerServlet;

public class MotorClaimAndTariffTest extends JobTest {

	@Test
	public void claimIsSavedWithItsDocumentsInTheUploadFolder() throws Exception {
		// Set up like JobTest.post, with URI, servlet path and pathInfo, so the same front servlet
		// dispatches it. A multipart request is needed to carry the files.
		MockMultipartHttpServletRequest request = new MockMultipartHttpServletRequest();
		request.setRequestURI("/pas/SUBMIT_CLAIM_DETAILS");
		request.setServletPath("/pas");
		request.setPathInfo("/SUBMIT_CLAIM_DETAILS");
		request.addParameter("userId", "1");
		// Padded with spaces; the stored MAC_POLICY_NO must be the trimmed 22300.
		request.addParameter("policyNo", " 22300 ");
		request.addParameter("accidentType", "ROP");
		request.addParameter("lossDescription", "Rear bumper");
		request.addParameter("insuredVO.name", "Sara Ali");
		request.addParameter("insuredVO.mobileNo", "0501234567");
		request.addParameter("vehicleVO.registrationNo", "D 12345");
		request.addFile(new MockMultipartFile("policeReport", "report.pdf", "application/pdf", "police report".getBytes()));
		// The two parts, policeReport and vehicleVO.driverLicence, are expected to end up in
		// MAC_POLICE_REPORT and MAC_DRIVER_LICENSE.
		request.addFile(new MockMultipartFile("vehicleVO.driverLicence", "licence.jpg", "image/jpeg", "licence".getBytes()));
		MockHttpServletResponse response = new MockHttpServletResponse();
		FrontControllerServlet servlet = new FrontControllerServlet();
		servlet.init(new MockServletConfig());
		servlet.service(request, response);

		assertEquals(200, response.getStatus());
		JsonNode claim = json(response).get("output");
		long claimId = claim.get("claimId").asLong();
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_TRN_MAKE_CLAIM WHERE MAC_CLAIM_ID = ?", claimId);
		assertEquals("22300", row.get("MAC_POLICY_NO"));
		// The report is stored under target/uploads/claims/<claimId>/ as PoliceReport.pdf, renamed
		// from report.pdf but keeping its extension. For example, claim 7 gives
		// target/uploads/claims/7/PoliceReport.pdf.
		assertEquals("target/uploads/claims/" + claimId + "/PoliceReport.pdf", row.get("MAC_POLICE_REPORT"));
		// The stored path is relative, so the file is read from the test's working directory, and
		// its bytes must equal what was uploaded.
		assertEquals("police report", new String(Files.readAllBytes(new File((String) row.get("MAC_POLICE_REPORT")).toPath())));
		assertEquals("licence", new String(Files.readAllBytes(new File((String) row.get("MAC_DRIVER_LICENSE")).toPath())));
	}

	@Test
	public void tariffLocationComesFromTheTariffElseTheDefault() throws Exception {
		// Tariff 4 has location 30, while the unknown tariff 77 falls back to the default 20.
		assertEquals("30", json(post("GET_TAR_LOCATION", "userId", "1", "tariffCode", "4")).get("output").get("data").asText());
		assertEquals("20", json(post("GET_TAR_LOCATION", "userId", "1", "tariffCode", "77")).get("output").get("data").asText());
	}

	@Test
	public void motorRenewalFindsThePolicysLocationByTheCustomersDateOfBirth() throws Exception {
		// A bare policy row at location 21 and a customer born 1980-03-02.
		jdbc().update("INSERT INTO T_TRN_POLICY (POL_POLICY_ID, POL_ENDT_ID, POL_POLICY_NO, POL_LOCATION_CODE) VALUES (22401, 0, 22401, 21)");
		jdbc().update("INSERT INTO T_MAS_CASH_CUSTOMER (CSH_POLICY_ID, CSH_ENDT_ID, CSH_DOB, CSH_VALIDITY_START_DATE) VALUES (22401, 0, ?, ?)",
				java.sql.Timestamp.valueOf("1980-03-02 00:00:00"), java.sql.Timestamp.valueOf("2026-01-01 00:00:00"));
		// data[0] is the policy number and data[2] the birth date, written day-first; data[1] is
		// left out. A matching birth date returns location 21, and a date one day off answers 400.
		assertEquals(21, json(post("SUBMIT_MOTOR_RENEWAL_POLICY", "userId", "1", "data[0]", "22401", "data[2]", "02-03-1980")).get("output").get("data").asInt());
		assertEquals(400, post("SUBMIT_MOTOR_RENEWAL_POLICY", "userId", "1", "data[0]", "22401", "data[2]", "03-03-1980").getStatus());
	}
}
