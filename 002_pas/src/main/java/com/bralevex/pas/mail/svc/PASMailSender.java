package com.bralevex.pas.mail.svc;

import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.UrlResource;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * Each instance builds exactly one message: the setters fill it in and send() transmits it.
 * Nothing resets the message afterwards.
 */
public class PASMailSender {
  private static final Logger logger = Logger.getLogger(PASMailSender.class);

  private static final String CREATE_NEW_MSG = "createNewMessage";
  private static final String ADD_ATTACHMENT = "addFileAttachment";
  private static final String SEND = "send";

  private static final String CANNOT_ADD_ATTACHMENT = "Cannot add attachment to EmailMessages.";
  private static final String CANNOT_ADD_TEXT_PLAIN_CONTENT = "Cannot add text/plain content to EmailMessages";
  private static final String CANNOT_SET_SUBJECT = "Cannot set subject to EmailSender. ";
  private static final String CANNOT_SET_CC_RECIPIENTS = "Cannot set cc recipients in EmailSender. ";
  private static final String CANNOT_SET_RECIPIENTS = "Cannot set recipients in EmailSender. ";
  private static final String CANNOT_SET_SENDER = "Cannot set sender in EmailSender. ";
  private static final String CANNOT_CREATE_MESSAGE = "Cannot create new message with EmailSender";
  private static final String MAIL_SMTP_PORT = "mail.smtp.port";
  private static final String MAIL_SMTP_HOST = "mail.smtp.host";

  private Session session = null;

  private MimeMessageHelper msgHelper = null;
  private MimeMessage mimeMsg = null;
  private JavaMailSenderImpl mailSender = null;
  private Properties properties = null;

  /**
   * Constructor
   * 
   * @throws MessagingException
   */
  public PASMailSender() throws MessagingException {
    Properties argMailServerProperties = new Properties();
    String smtpHost = Utils.getSingleValueAppConfig("MAIL_SMTP_HOST");
    String smtpPort = Utils.getSingleValueAppConfig("MAIL_SMTP_PORT");
    argMailServerProperties.put(MAIL_SMTP_HOST, smtpHost);
    argMailServerProperties.put(MAIL_SMTP_PORT, smtpPort);

    session = Session.getInstance(argMailServerProperties);
    createNewMessage();
  }

  /**
   * Creates a new message. Called from the constructor.
   * 
   * @throws MessagingException
   */
  private void createNewMessage() throws MessagingException {

    logger.debug(CREATE_NEW_MSG, "entering metho_1");

    try {
      mailSender = new JavaMailSenderImpl();
      mailSender.setSession(session);
      mimeMsg = mailSender.createMimeMessage();
      // Multipart mode is required for addAttachment and addInline; a non-multipart helper rejects
      // both.
      msgHelper = new MimeMessageHelper(mimeMsg, MimeMessageHelper.MULTIPART_MODE_MIXED_RELATED);
    } catch (Exception me) {
      // Only the message text of the cause is kept; its stack trace is dropped.
      throw new MessagingException(CANNOT_CREATE_MESSAGE + me.getMessage());
    }
    logger.debug(CREATE_NEW_MSG, "exiting metho_1");
  }

  /**
   * Sets the sender of this email.
   * 
   * @param argAddress email address
   * @throws Exception
   */
  public void setFrom(String argAddress) throws Exception {
    try {
      msgHelper.setFrom(argAddress);
    } catch (Exception me) {
      throw new Exception(CANNOT_SET_SENDER + me.getMessage());
    }
  }

  /**
   * Sets the recipient of this email
   * 
   * @param argAddress
   * @throws Exception
   */
  public void setRecipient(String argAddress) throws Exception {
    // Sets the To list to a single address, replacing any list set earlier.
    String[] temp = new String[1];
    temp[0] = argAddress;
    setRecipients(temp);
  }

  /**
   * Sets the list of recipients for this email message.
   * 
   * @param argAddress list of email addresses
   * @throws Exception
   */
  public void setRecipients(String[] argAddress) throws Exception {
    // A null array throws NullPointerException outside the try, so it is not wrapped. One invalid
    // address rejects the whole list.
    InternetAddress[] addr = new InternetAddress[argAddress.length];
    try {
      for (int i = 0; i < argAddress.length; i++) {
        addr[i] = new InternetAddress(argAddress[i]);
      }
      msgHelper.setTo(addr);
    } catch (Exception me) {
      throw new Exception(CANNOT_SET_RECIPIENTS + me.getMessage());
    }
  }

  /**
   * Sets the list of CC recipients for this email message
   * 
   * @param argAddress
   * @throws Exception
   */
  public void setCCRecipients(String[] argAddress) throws Exception {
    InternetAddress[] addr = new InternetAddress[argAddress.length];
    try {
      for (int i = 0; i < argAddress.length; i++) {
        logger.debug("CC Recipients:" + argAddress[i]);
        addr[i] = new InternetAddress(argAddress[i]);
      }
      msgHelper.setCc(addr);
    } catch (Exception me) {
      throw new Exception(CANNOT_SET_RECIPIENTS + me.getMessage());
    }
  }

  /**
   * Sets the subject of this email message.
   * 
   * @param argSubject string
   * @throws Exception
   */
  public void setSubject(String argSubject) throws Exception {
    try {
      msgHelper.setSubject(argSubject);
    } catch (Exception me) {
      throw new Exception(CANNOT_SET_SUBJECT + me.getMessage());
    }
  }

  /**
   * Adds a text/plain content to this email.
   * 
   * @param argText string content
   * @throws Exception
   */
  public void addTextContent(String argText) throws Exception {
    try {
      // Calling this or addHtmlContent again replaces the body, so the last call wins.
      msgHelper.setText(argText);
    } catch (Exception me) {
      throw new Exception(CANNOT_ADD_TEXT_PLAIN_CONTENT + me.getMessage());
    }
  }

  /**
   * Adds a content to this email.
   * 
   * @param argText string content with html tags
   * @throws Exception
   */
  public void addHtmlContent(String argText) throws Exception {
    try {
      msgHelper.setText(argText, true);
    } catch (Exception me) {
      throw new Exception(CANNOT_ADD_TEXT_PLAIN_CONTENT + me.getMessage());
    }
  }

  /**
   * Adds a file attachment to this email.
   * 
   * @param inputStream stream with the attachment data
   * @param fileName name of the attachment
   * @throws Exception
   */
  public void addFileAttachment(InputStream inputStream, String fileName) throws Exception {
    logger.debug(ADD_ATTACHMENT, "entering metho_2");

    int ch = 0;
    try {
      final ByteArrayOutputStream opStream = new ByteArrayOutputStream();

      // Reads the entire stream into memory one byte at a time until end of stream. The caller
      // still owns the stream and must close it.
      while ((ch = inputStream.read()) != -1) {
        opStream.write(ch);
      }
      byte[] fileData = opStream.toByteArray();
      ByteArrayResource byteArrayResource = new ByteArrayResource(fileData);
      msgHelper.addAttachment(fileName, byteArrayResource);

    } catch (Exception me) {

      throw new Exception(CANNOT_ADD_ATTACHMENT + me.getMessage());
    }
    logger.debug(ADD_ATTACHMENT, "exiting metho_2");
  }

  /**
   * Sends the email to the recipients.
   */
  public void send() {
    logger.debug(SEND, "entering metho_3");
    // Spring mail failures are unchecked and reach the caller unwrapped. Calling send twice sends
    // the same message again.
    mailSender.send(mimeMsg);
    logger.debug(SEND, "exiting metho_3");
  }

  /**
   * Adds a classpath resource as an inline element under the given content id.
   */
  public void getImageContent(String pathRsa, String id) throws MessagingException, URISyntaxException {
    // A missing resource gives null here, which the URL resource rejects. The resource is read
    // through its URL, so it may sit in a directory or inside a jar.
    URL urlToFile = Thread.currentThread().getContextClassLoader().getResource(pathRsa);
    UrlResource resource = new UrlResource(urlToFile);
    // HTML content refers to this part as cid: followed by the id.
    msgHelper.addInline(id, resource);
  }

  public void setReplyTo(String argAddress) throws Exception {
    // An invalid address throws AddressException directly, not wrapped like the other setters.
    InternetAddress addr = new InternetAddress(argAddress);
    msgHelper.setReplyTo(addr);
  }
}
