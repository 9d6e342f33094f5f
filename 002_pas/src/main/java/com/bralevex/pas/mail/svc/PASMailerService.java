/*
 * Sends e-mail described by a MailVO through a new PASMailSender created on each call. It reports
 * the outcome by writing a "success" or "fail" status and an error text back onto the same MailVO,
 * which each send method returns instead of throwing. invokeMethod picks one of the three send
 * variants by its name string. Each variant sets the sender, recipients, reply-to, subject, copy
 * recipients and body, then attaches the files listed on the VO. The two variants that take a flow
 * also add a configured signature and inline images for direct mails, and attachment streams stay
 * open until after send and are closed in the finally blocks.
 */
package com.bralevex.pas.mail.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.MailVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Callers reach the send methods either directly or through the name-based invokeMethod that
 * overrides the BaseService one.
 */
public class PASMailerService extends BaseService {
	
	private final static Logger logger = Logger.getLogger(PASMailerService.class);

	
	/**
	 * Routes the method invocation to appropriate implementation method
	 */
	@Override
	public Object invokeMethod(String methodName, Object...args){
		
	
		// Stays null when the method name matches none of the three branches, so an unknown name
		// returns null rather than failing.
		Object returnValue= null;
		
		if(methodName.equals("sendMail")){
			returnValue = sendMail((MailVO)args[0]);
		}else if(methodName.equals("sendMailImage")){
			// The name "sendMailImage" maps to the two-argument sendMail overload; args must hold
			// a MailVO and then a String, or the cast throws before any mail work starts.
			returnValue=sendMail((MailVO)args[0],(String)args[1]);
		}else if(methodName.equals("sendEmailWithImage")){
			returnValue=sendEmailWithImage((MailVO)args[0],(String)args[1]);
		}
		return returnValue;
	}

	public MailVO sendMail(MailVO mailVO)
	{
		// Holds the most recently opened attachment stream so the finally block can close it after
		// send; streams from files that already exist are also collected in inputs.
		InputStream input = null;
		List<InputStream> inputs = new ArrayList<InputStream>();
		// in and out belong to the latest sample-file copy; each copy closes its own pair, and the
		// finally block closes the last pair again, which has no effect on a stream already
		// closed.
		InputStream in = null;
	    OutputStream out = null;
		try
		{

			PASMailSender mailSender= new PASMailSender();

			mailSender.setFrom(mailVO.getFromAddress());						

			logger.debug("From Id:" + mailVO.getFromAddress());

			// A single To address takes precedence; the address array is used only when the single
			// address is empty, and if both are empty no recipient is set here.
			if(!Utils.isEmpty(mailVO.getToAddress())) {
				mailSender.setRecipient(mailVO.getToAddress());	

				logger.debug("To Id:" + mailVO.getToAddress());
			}

			else if(!Utils.isEmpty(mailVO.getToAddresses())) {
				mailSender.setRecipients(mailVO.getToAddresses());	

				logger.debug("To Id's:" + ArrayUtils.toString(mailVO.getToAddresses()));
			}



			// Replies go to the From address unless a separate reply-to address is given.
			if(!Utils.isEmpty(mailVO.getReplyToEmailID())){
				mailSender.setReplyTo(mailVO.getReplyToEmailID());
				logger.debug("REPLY TO Id:" + mailVO.getReplyToEmailID());
			}
			else{
				mailSender.setReplyTo(mailVO.getFromAddress());
				logger.debug("REPLY TO Id in else :" + mailVO.getFromAddress());
			}


			mailSender.setSubject(mailVO.getSubjectText());

			logger.debug("Subject:" + mailVO.getSubjectText());

			if(!Utils.isEmpty(mailVO.getCcAddress())) {
				mailSender.setCCRecipients(mailVO.getCcAddress());				

			}
			
			logger.debug("Content:" + mailVO.getMailContent());
			
			// The type must equal "HTML" or "Plain Text" exactly; any other value, or an empty
			// one, adds no body at all.
			if(!Utils.isEmpty(mailVO.getMailType())) {
				if(mailVO.getMailType().equals("HTML"))
					mailSender.addHtmlContent(mailVO.getMailContent().toString());
				else if(mailVO.getMailType().equals("Plain Text"))
					mailSender.addTextContent(mailVO.getMailContent().toString());

			}

			if(!Utils.isEmpty(mailVO.getFileNames())) {

				String[] filenames = mailVO.getFileNames();

				for (String fileName : filenames) {					

					File file = new File(fileName);
					// Only an existing regular file is attached directly; a directory or a missing
					// path goes to the else branch.
					if (file.isFile()) {
						logger.debug("PASMailer:"+"File Name_1" + fileName);
						input = new FileInputStream(file); 
						inputs.add(input);
						// The stream is left open here and is closed only in the finally block,
						// after send() has run.
						mailSender.addFileAttachment(input,file.getName());

					}
					else{
						// In document testing mode a sample PDF is copied to the missing file's path and attached
						if(Utils.getSingleValueAppConfig("DOC_EMAIL_TESTING").equals("Y")){
							File smpleFile = new File("C:/PASDocuments/Sample.pdf");
							
							File tempFileToSend = new File(fileName);
							
							in = new FileInputStream(smpleFile);
							out = new FileOutputStream(tempFileToSend);
							
							
							try {
								// Copies the sample in chunks of up to 1024 bytes; read returns -1
								// at end of file, which ends the loop.
								final byte[] buf = new byte[1024];
								int len;
								while ((len = in.read(buf)) > 0) {
									out.write(buf, 0, len);
								}
								
								// The path now holds the copied sample, so it is reopened and
								// attached under the requested file's name; only the input
								// variable refers to this stream, not the inputs list.
								input = new FileInputStream(file); 
								mailSender.addFileAttachment(input,file.getName());								
							} catch (Exception e) {
								// A failed copy or reopen marks the mail failed, but the loop and
								// the later send still go on.
								mailVO.setMailStatus("fail");
								mailVO.setError("File Not Found:"+fileName);
								logger.error("PAS Mailer Service Error _1File Not Found_1"+fileName);	
								in.close();
								out.close();
							}finally{
								try {
									if(in!=null)
										in.close();
								} catch (Exception e) {
									e.getMessage();
								}
								try {
									if(out!=null)
										out.close();
								} catch (Exception e) {
									e.getMessage();
								}  	
							}
						}else{
							// A missing attachment marks the status as fail, which the send keeps, but
							// does not stop the loop; the remaining files are still processed.
							mailVO.setMailStatus("fail");
							mailVO.setError("File Not Found:"+fileName);
							logger.error("PAS Mailer Service Error _2File Not Found_2"+fileName);
						}
					}					

				}
			}


			// send() runs even when some attachments were missing, so the mail goes out without
			// those files.
			mailSender.send();

			// A "fail" already on the VO, whether from a missing attachment in this call or set
			// before the call, is kept; otherwise the status becomes "success".
			if (!"fail".equals(mailVO.getMailStatus()))
				mailVO.setMailStatus("success");

		}
		catch(Exception e)
		{

			// Any exception from building or sending becomes a fail status with a generic error
			// text, which replaces any per-file error set earlier.
			mailVO.setMailStatus("fail");
			mailVO.setError("Error occured during Sending mail");			
			logger.error("PAS Mailer Service Error_1"+e.getMessage());	
		}
		finally{
			try {
				// input is closed on its own because a stream reopened after a sample copy is held
				// only by this variable; closing one that is also in inputs again has no effect.
				if(!Utils.isEmpty(input))
				{         
					input.close();  			        
				}


			} catch (Exception e) {
				// A close failure here turns the status to "fail" even if the send itself
				// succeeded.
				mailVO.setMailStatus("fail");
				mailVO.setError("Error occured during Sending mail");			
				logger.error("PAS Mailer Service Error_2"+e.getMessage());
			}
			closeAll(inputs);
			try {
				if(in!=null)
					in.close();
			} catch (Exception e) {
				e.getMessage();
			}
			try {
				if(out!=null)
					out.close();
			} catch (Exception e) {
				e.getMessage();
			}
		}

		return mailVO;

	}

/**
 * Builds the mail like the one-argument sendMail; for direct mails it also adds a signature and
 * inline images chosen by flow and by the VO's policy type.
 */
public MailVO sendMail(MailVO mailVO,String flow)
{
	
	String [] imageIds = null;
	InputStream input = null;
	List<InputStream> inputs = new ArrayList<InputStream>();
	InputStream in = null;
	OutputStream out = null;
  try
{

	PASMailSender mailSender= new PASMailSender();

	mailSender.setFrom(mailVO.getFromAddress());						

	logger.debug("From Id:" + mailVO.getFromAddress());

	if(!Utils.isEmpty(mailVO.getToAddress())) {
		mailSender.setRecipient(mailVO.getToAddress());	

		logger.debug("To Id:" + mailVO.getToAddress());
	}

	else if(!Utils.isEmpty(mailVO.getToAddresses())) {
		mailSender.setRecipients(mailVO.getToAddresses());	

		logger.debug("To Id's:" + ArrayUtils.toString(mailVO.getToAddresses()));
	}

	if(!Utils.isEmpty(mailVO.getReplyToEmailID())){
		mailSender.setReplyTo(mailVO.getReplyToEmailID());
		logger.debug("REPLY TO Id:" + mailVO.getReplyToEmailID());
	}
	else{
		mailSender.setReplyTo(mailVO.getFromAddress());
		logger.debug("REPLY TO Id in else :" + mailVO.getFromAddress());
	}

	mailSender.setSubject(mailVO.getSubjectText());

	logger.debug("Subject:" + mailVO.getSubjectText());

	// The signature is appended before the body is added below, so it is part of the text that
	// addHtmlContent or addTextContent receives.
	if(mailVO.isDirect()){
		// Short and long travel policy types share the TRAVEL_EMAIL_SIGNATURE_ prefix; the config
		// key is that prefix followed by flow.
		if(mailVO.getPolicyType().equalsIgnoreCase(SvcConstants.SHORT_TRAVEL_POL_TYPE)||mailVO.getPolicyType().equalsIgnoreCase(SvcConstants.LONG_TRAVEL_POL_TYPE)){
		mailVO.getMailContent().append(Utils.getSingleValueAppConfig("TRAVEL_EMAIL_SIGNATURE_" + flow));
		}
		else{
		mailVO.getMailContent().append(Utils.getSingleValueAppConfig("EMAIL_SIGNATURE_" + flow));
		}
	}
	
	logger.debug("Content:" + mailVO.getMailContent());
	if(!Utils.isEmpty(mailVO.getCcAddress())) {
		mailSender.setCCRecipients(mailVO.getCcAddress());				

	}
	if(!Utils.isEmpty(mailVO.getMailType())) {
	if(mailVO.getMailType().equals("HTML"))
		mailSender.addHtmlContent(mailVO.getMailContent().toString());
	else if(mailVO.getMailType().equals("Plain Text"))
		mailSender.addTextContent(mailVO.getMailContent().toString());

	}
	if(mailVO.isDirect()){
		// DEPLOYED_LOCATION is read and compared as text, ignoring case, against "20", "21" and
		// "30".
		if((mailVO.getPolicyType().equalsIgnoreCase(SvcConstants.SHORT_TRAVEL_POL_TYPE) || mailVO.getPolicyType().equalsIgnoreCase(SvcConstants.LONG_TRAVEL_POL_TYPE))
			&& (Utils.getSingleValueAppConfig("DEPLOYED_LOCATION").equalsIgnoreCase("20") || Utils.getSingleValueAppConfig("DEPLOYED_LOCATION").equalsIgnoreCase("21") || Utils.getSingleValueAppConfig("DEPLOYED_LOCATION").equalsIgnoreCase("30"))){
				imageIds = Utils.getMultiValueAppConfig("TRAVEL_IMAGE_ID_" + flow);
		}
	 // Travel policies at locations 20, 21 and 30 use TRAVEL_IMAGE_ID_; otherwise the
	 // BAH_TRAVEL_IMAGE_ID_ list is used for short travel policies at any location and for long
	 // travel policies only where DEPLOYED_LOCATION is "50"; every other case uses IMAGE_ID_.
	 else if(!mailVO.getPolicyType().equalsIgnoreCase(SvcConstants.SHORT_TRAVEL_POL_TYPE) && (!mailVO.getPolicyType().equalsIgnoreCase(SvcConstants.LONG_TRAVEL_POL_TYPE) || !Utils.getSingleValueAppConfig("DEPLOYED_LOCATION").equalsIgnoreCase("50"))){
		// For example, a long travel policy at location "40" fails the test above but passes this
		// one, because its location is not "50", so IMAGE_ID_ plus flow is read.
		imageIds = Utils.getMultiValueAppConfig("IMAGE_ID_" + flow);
		}else{
		imageIds = Utils.getMultiValueAppConfig("BAH_TRAVEL_IMAGE_ID_"+flow);
		}
		// Each image id names another config entry keyed by id, "_" and flow; its element 1 and
		// then element 0 go to getImageContent, and an entry with fewer than two values throws, so
		// the whole send is marked failed.
		for(String imageId: imageIds){
		String [] imageDetails = Utils.getMultiValueAppConfig(imageId+"_"+flow);
		mailSender.getImageContent(imageDetails[1], imageDetails[0]);
		}
	}

	if(!Utils.isEmpty(mailVO.getFileNames())) {

		String[] filenames = new String[mailVO.getFileNames().length];

		filenames = mailVO.getFileNames();

		for (String fileName : filenames) {					

			File file = new File(fileName);
			// Attachment handling from here to the send matches the one-argument sendMail,
			// including the sample copy in testing mode.
			if (file.isFile()) {
				logger.debug("PASMailer:"+"File Name_2" + fileName);
				input = new FileInputStream(file); 
				inputs.add(input);
				mailSender.addFileAttachment(input,file.getName());
			}
			else{
				if(Utils.getSingleValueAppConfig("DOC_EMAIL_TESTING").equals("Y")){
					File smpleFile = new File("C:/PASDocuments/Sample.pdf");
					
					File tempFileToSend = new File(fileName);
					
					in = new FileInputStream(smpleFile);
					out = new FileOutputStream(tempFileToSend);
					
					
					try {
						final byte[] buf = new byte[1024];
						int len;
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
						}
						
						input = new FileInputStream(file); 
						mailSender.addFileAttachment(input,file.getName());								
					} catch (Exception e) {
						mailVO.setMailStatus("fail");
						mailVO.setError("File Not Found:"+fileName);
						logger.error("PAS Mailer Service Error _3File Not Found_3"+fileName);	
						in.close();
						out.close();
					}finally{
						try {
							if(!Utils.isEmpty(in))
								in.close();
						} catch (Exception e) {
							e.getMessage();
						}
						try {
							if(!Utils.isEmpty(out))
								out.close();
						} catch (Exception e) {
							e.getMessage();
						}  	
					}
				}else{
					mailVO.setMailStatus("fail");
					mailVO.setError("File Not Found:"+fileName);
					logger.error("PAS Mailer Service Error _4File Not Found_4"+fileName);
				}
			}				
		}
	}
	// As in the other overload, the mail is sent even if some attachments failed, and a status
	// already set to fail is kept.
	mailSender.send();

	if (!"fail".equals(mailVO.getMailStatus()))
		mailVO.setMailStatus("success");

}
catch(Exception e)
{

	mailVO.setMailStatus("fail");
	mailVO.setError("Error occured during Sending mail");			
	logger.error("PAS Mailer Service Error_3"+e.getMessage());	
}
finally{
	try {
		if(!Utils.isEmpty(input))
		{         
			input.close();  			        
		}
	} catch (Exception e) {
		mailVO.setMailStatus("fail");
		mailVO.setError("Error occured during Sending mail");			
		logger.error("PAS Mailer Service Error_4"+e.getMessage());
	}
	closeAll(inputs);
	try {
		if(!Utils.isEmpty(in))
			in.close();
	} catch (Exception e) {
		e.getMessage();
	}
	try {
		if(!Utils.isEmpty(out))
			out.close();
	} catch (Exception e) {
		e.getMessage();
	}
}
return mailVO;

}


/**
 * Sends only to the single To address, without the address-array fallback; for direct mails it
 * adds the EMAIL_SIGNATURE_ signature whatever the policy type, plus inline images from the
 * IMAGE_ID_ list.
 */
public MailVO sendEmailWithImage(MailVO mailVO,String flow){

	String[] imageIds = null;
	InputStream input = null;
	List<InputStream> inputs = new ArrayList<InputStream>();
	InputStream in = null;
	OutputStream out = null;
	try {
		PASMailSender mailSender = new PASMailSender();

		mailSender.setFrom(mailVO.getFromAddress());
		// setRecipient is called even when the To address is empty, unlike the two sendMail
		// overloads, which check it first.
		mailSender.setRecipient(mailVO.getToAddress());

		mailSender.setSubject(mailVO.getSubjectText());

		if(!Utils.isEmpty(mailVO.getReplyToEmailID())){
			mailSender.setReplyTo(mailVO.getReplyToEmailID());
		}
		else{
			mailSender.setReplyTo(mailVO.getFromAddress());
		}
		
		// The signature is appended only when flow is non-empty; the image lookup further down has
		// no such check and reads IMAGE_ID_ followed by flow as given.
		if(mailVO.isDirect() && !Utils.isEmpty(flow))
		mailVO.getMailContent().append(Utils.getSingleValueAppConfig("EMAIL_SIGNATURE_" + flow));

		if(!Utils.isEmpty(mailVO.getCcAddress())) {
			mailSender.setCCRecipients(mailVO.getCcAddress());				

		}
		
		if(!Utils.isEmpty(mailVO.getMailType())) {
			if(mailVO.getMailType().equals("HTML"))
				mailSender.addHtmlContent(mailVO.getMailContent().toString());
			else if(mailVO.getMailType().equals("Plain Text"))
				mailSender.addTextContent(mailVO.getMailContent().toString());

		}

		if(mailVO.isDirect()){
			imageIds = Utils.getMultiValueAppConfig("IMAGE_ID_" + flow);
			// An image list that Utils.isEmpty reports as empty adds no images instead of entering
			// the loop.
			if (!Utils.isEmpty(imageIds)) {
				for (String imageId : imageIds) {
					String[] imageDetails = Utils.getMultiValueAppConfig(imageId + "_" + flow);
					mailSender.getImageContent(imageDetails[1], imageDetails[0]);
				}
			}
		}
		
		if(!Utils.isEmpty(mailVO.getFileNames())) {

			String[] filenames = mailVO.getFileNames();

			for (String fileName : filenames) {					

				File file = new File(fileName);
				if (file.isFile()) {
					logger.debug("PASMailer:File Name_3" + fileName);
					input = new FileInputStream(file); 
					inputs.add(input);
					mailSender.addFileAttachment(input,file.getName());
				}
				else{
					if(Utils.getSingleValueAppConfig("DOC_EMAIL_TESTING").equals("Y")){
						File smpleFile = new File("C:/PASDocuments/Sample.pdf");
						
						File tempFileToSend = new File(fileName);
						
						in = new FileInputStream(smpleFile);
						out = new FileOutputStream(tempFileToSend);						
						
						try {
							final byte[] buf = new byte[1024];
							int len;
							while ((len = in.read(buf)) > 0) {
								out.write(buf, 0, len);
							}
							
							input = new FileInputStream(file); 
							mailSender.addFileAttachment(input,file.getName());								
						} catch (Exception e) {
							mailVO.setMailStatus("fail");
							mailVO.setError("File Not Found:"+fileName);
							logger.error("PAS Mailer Service Error _5File Not Found_5"+fileName);	
							in.close();
							out.close();
						}finally{
							try {
								if(!Utils.isEmpty(in))
									in.close();
							} catch (Exception e) {
								e.getMessage();
							}
							try {
								if(!Utils.isEmpty(out))
									out.close();
							} catch (Exception e) {
								e.getMessage();
							}  	
						}
					}else{
						mailVO.setMailStatus("fail");
						mailVO.setError("File Not Found:"+fileName);
						logger.error("PAS Mailer Service Error for B2C:File Not Found_6"+fileName);
					}
				}					

			}
		}
		
		mailSender.send();
		if (!"fail".equals(mailVO.getMailStatus()))
			mailVO.setMailStatus("success");

	} catch (Exception ex) {
		// Failures here carry a B2C error text and log message, which differ from those of the two
		// sendMail overloads.
		mailVO.setMailStatus("fail");
		mailVO.setError("Error occured during Sending B2C emails");			
		logger.error("Error occured while sending B2C emails - "+ex.getMessage());	
	}
	finally{
		try {
			if(!Utils.isEmpty(input))
			{         
				input.close();  			        
			}
		} catch (Exception e) {
			mailVO.setMailStatus("fail");
			mailVO.setError("Error occured during Sending mail");			
			logger.error("PAS Mailer Service Error_5"+e.getMessage());
		}
		closeAll(inputs);
		try {
			if(!Utils.isEmpty(in))
				in.close();
		} catch (Exception e) {
			e.getMessage();
		}
		try {
			if(!Utils.isEmpty(out))
				out.close();
		} catch (Exception e) {
			e.getMessage();
		}
	}
	return mailVO;
}

/**
 * Closes every attachment stream a send opened; one that fails to close does not stop the others.
 */
private static void closeAll(List<InputStream> streams) {
	for (InputStream attached : streams) {
		try {
			attached.close();
		} catch (Exception e) {
			e.getMessage();
		}
	}
}

}
