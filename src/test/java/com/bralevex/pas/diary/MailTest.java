/*
 * Sends mails through the mailer services and checks what an in-memory GreenMail SMTP server
 * receives. Before each test a free port is chosen and published as the MAIL_SMTP_HOST and
 * MAIL_SMTP_PORT system properties, and GreenMail serves that port. After each test the server
 * stops and the properties are cleared. Mails go out either as a posted SEND_MAIL request or by
 * calling a service method by name through invokeMethod on a bean. Each test then reads the status
 * written back on the response or MailVO, and the raw messages GreenMail holds.
 */
package com.bralevex.pas.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.vo.app.MailVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.ReferralListVO;
import com.bralevex.pas.vo.bus.TaskVO;
import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

/** The mails go to GreenMail, on a free local port that the mail settings name. */
public class MailTest extends JobTest {

	private GreenMail smtp;

	@Before
	public void startSmtp() throws Exception {
		// Port 0 lets the operating system pick a free port. The socket is closed at once so
		// GreenMail can bind the same number.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// Set before the test sends anything, so the mail settings point at this server.
		System.setProperty("MAIL_SMTP_HOST", "localhost");
		System.setProperty("MAIL_SMTP_PORT", String.valueOf(port));
		smtp = new GreenMail(new ServerSetup(port, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
	}

	@After
	public void stopSmtp() {
		smtp.stop();
		// Cleared so later tests do not send to a port that is no longer served.
		System.clearProperty("MAIL_SMTP_HOST");
		System.clearProperty("MAIL_SMTP_PORT");
	}

	@Test
	public void sendsAPlainMailWithCopiesAndAnAttachment() throws Exception {
		File schedule = File.createTempFile("schedule", ".txt");
		schedule.deleteOnExit();
		FileOutputStream out = new FileOutputStream(schedule);
		out.write("Policy schedule 18001".getBytes("UTF-8"));
		out.close();
		// ccAddress is given twice, so the request carries two copy addresses.
		MockHttpServletResponse response = post("SEND_MAIL", "userId", "1", "fromAddress", "pas@localhost", "toAddress", "insured@localhost",
				"ccAddress", "broker@localhost", "ccAddress", "agent@localhost", "subjectText", "Your policy 18001", "mailType", "Plain Text",
				"mailContent", "Please find the schedule attached.", "fileNames", schedule.getPath());
		assertEquals(200, response.getStatus());
		assertEquals("success", json(response).get("output").get("mailStatus").asText());

		MimeMessage[] received = smtp.getReceivedMessages();
		// GreenMail keeps one message per recipient, so one To address plus two copies gives 3.
		assertEquals(3, received.length);
		MimeMessage mail = received[0];
		assertEquals("Your policy 18001", mail.getSubject());
		assertEquals(2, mail.getRecipients(Message.RecipientType.CC).length);
		String body = GreenMailUtil.getBody(mail);
		assertTrue(body, body.contains("Please find the schedule attached."));
		// The attachment's part names the temp file, so finding its file name in the raw body
		// shows the file was attached.
		assertTrue(body, body.contains("filename=" + schedule.getName()));
	}

	@Test
	public void aMailSentWithoutAMissingAttachmentIsReportedAsFailed() throws Exception {
		JsonNode output = json(post("SEND_MAIL", "userId", "1", "fromAddress", "pas@localhost", "toAddress", "insured@localhost",
				"subjectText", "Documents", "mailType", "HTML", "mailContent", "<p>Documents</p>", "fileNames", "no-such-file.pdf")).get("output");
		assertEquals("fail", output.get("mailStatus").asText());
		assertEquals("File Not Found:no-such-file.pdf", output.get("error").asText());
		// The answer reports a failure that names the missing file, yet one message still reaches
		// the server for the single To address.
		assertEquals(1, smtp.getReceivedMessages().length);
	}

	@Test
	public void aTravelMailOfAFlowCarriesTheTravelSignatureAndImages() throws Exception {
		MailVO mail = mail("Your travel quote");
		// Replacing the policy type that mail() sets selects the travel signature and the
		// travelLogo inline image in place of the ones the direct-mail test expects.
		mail.setPolicyType(Utils.getSingleValueAppConfig("SHORT_TRAVEL_POL_TYPE"));
		mail = (MailVO) mailer().invokeMethod("sendMailImage", mail, "QUOTE");
		assertEquals("success", mail.getMailStatus());
		String body = GreenMailUtil.getBody(smtp.getReceivedMessages()[0]);
		assertTrue(body, body.contains("Safe travels, the travel team"));
		// A Content-ID header marks an inline image part that the HTML body can refer to.
		assertTrue(body, body.contains("Content-ID: <travelLogo>"));
	}

	@Test
	public void aDirectMailWithImagesCarriesTheFlowSignatureAndImages() throws Exception {
		MailVO mail = (MailVO) mailer().invokeMethod("sendEmailWithImage", mail("Your quote"), "QUOTE");
		assertEquals("success", mail.getMailStatus());
		MimeMessage received = smtp.getReceivedMessages()[0];
		assertEquals("insured@localhost", received.getAllRecipients()[0].toString());
		String body = GreenMailUtil.getBody(received);
		assertTrue(body, body.contains("Kind regards, the underwriting team"));
		assertTrue(body, body.contains("Content-ID: <logo>"));
	}

	@Test
	public void aReferralMailsTheUserTheTaskIsAssignedTo() throws Exception {
		TaskVO task = new TaskVO();
		task.setAssignedTo("1");
		task.setTaskName("Referral of quote 18001");
		task.setDesc("Sum insured above the authority limit");
		ReferralListVO referrals = new ReferralListVO();
		referrals.setTaskVO(task);
		PolicyDataVO policyData = new PolicyDataVO();
		policyData.setReferralVOList(referrals);
		// The service takes its arguments through a DataHolderVO: the policy data holding the
		// referral's task, then the trigger name.
		DataHolderVO<Object[]> holder = new DataHolderVO<Object[]>();
		holder.setData(new Object[] { policyData, "REFERRAL_MAIL_TRIGGER" });
		MailVO mail = (MailVO) ((BaseService) Utils.getBean("geComSvc")).invokeMethod("sendReferralMail", holder);
		assertEquals("success", mail.getMailStatus());
		MimeMessage received = smtp.getReceivedMessages()[0];
		// No address is set on any object here, so recipient, sender, subject and body all come
		// from what the service derives from the task and its assignee "1".
		assertEquals("underwriter@localhost", received.getAllRecipients()[0].toString());
		assertEquals("pas@localhost", received.getFrom()[0].toString());
		assertEquals("Referral of quote 18001", received.getSubject());
		assertTrue(GreenMailUtil.getBody(received).contains("Sum insured above the authority limit"));
	}

	/**
	 * Builds a direct HTML mail under the SBS policy type. Callers change the policy type for
	 * other flows.
	 */
	private static MailVO mail(String subject) {
		MailVO mail = new MailVO();
		mail.setFromAddress("pas@localhost");
		mail.setToAddress("insured@localhost");
		mail.setSubjectText(subject);
		mail.setMailType("HTML");
		mail.setMailContent(new StringBuilder("<p>Dear customer,</p>"));
		mail.setDirect(true);
		mail.setPolicyType(Utils.getSingleValueAppConfig("SBS_Policy_Type"));
		return mail;
	}

	private static BaseService mailer() {
		return (BaseService) Utils.getBean("pasMailerSvc");
	}
}
