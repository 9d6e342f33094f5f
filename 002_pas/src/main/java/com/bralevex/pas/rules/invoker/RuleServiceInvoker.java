/*
 * Sends policy data to a rules engine and maps the engine's answer back, over either a SOAP web
 * service or a REST endpoint. The SOAP path builds a RuleExecutionRequest, reads its endpoint from
 * an environment file through getURL, calls the generated service port, and turns the response
 * into a referral VO. The REST path builds an ExecuteRuleRequest, posts it to a configured URL
 * with RestTemplate, and maps the response onto the policy VO, picking the mapper overload by line
 * of business. The remaining static and private helpers only print requests and responses, to
 * System.out or the debug log.
 */
package com.bralevex.pas.rules.invoker;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.rules.mapper.RESTfulRuleServiceRequestMapper;
import com.bralevex.pas.rules.mapper.RuleServiceRequestMapper;
import com.bralevex.pas.rules.mapper.RuleServiceResponseMapper;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.ReferralListVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.rulesengine.client.Fact;
import com.bralevex.rulesengine.client.RuleAttribute;
import com.bralevex.rulesengine.client.RuleExecutionRequest;
import com.bralevex.rulesengine.client.RuleExecutionResponse;
import com.bralevex.rulesengine.client.RuleInfo;
import com.bralevex.rulesengine.client.RuleKey;
import com.bralevex.rulesengine.client.RuleServiceImpl;
import com.bralevex.rulesengine.client.RuleServiceImplService;
import com.bralevex.rulesengine.client.RuleSet;
import com.rsame.rulesengine.restfulclient.request.ExecuteRuleRequest;
import com.rsame.rulesengine.restfulclient.response.ExecuteRuleResponse;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class RuleServiceInvoker
{
  private static final Logger logger = Logger.getLogger(RuleServiceInvoker.class);
  
  /**
   * Runs request mapping, endpoint lookup, the remote call and response mapping in that order. Any
   * exception, including one from the mappers or the debug printers, is wrapped in a
   * SystemException carrying the cmn.systemError message, with the cause kept.
   */
  public BaseVO callRuleService(BaseVO policyBaseVO, Integer[] sectArray, String policyFlag)
  {
    RuleServiceRequestMapper reqMapper = null;
    RuleServiceResponseMapper resMapper = null;
    RuleExecutionRequest rulReq = null;
    RuleExecutionResponse ruleRes = null;
    BaseVO referralVO = null;
    try
    {
      logger.info(new String[] { "Calling RuleServiceRequestMapper for creating the rules engine request*****" });
      reqMapper = new RuleServiceRequestMapper();
      rulReq = reqMapper.createRuleRequest(policyBaseVO, sectArray, policyFlag);
      if (logger.isDebug()) {
        printRequestObject(rulReq);
      }
      logger.info(new String[] { "*****Invoking Rules Engine*****" });        
      
      URL wsdlLocation = RuleServiceImplService.class.getResource(".");
      String urlLoc = getURL("RULES_SERVICE_URL");
      System.out.println("--------------------rulesUrl--------------------------" + urlLoc);
      // With new URL(context, spec), an absolute URL from the environment file replaces the
      // class-relative context, while a relative one resolves against the package directory of
      // RuleServiceImplService.
      URL baseUrl =new URL(wsdlLocation, urlLoc);               
      // The namespace and local name must match the service name declared in the service's WSDL,
      // or the generated client cannot locate the port.
      RuleServiceImplService service = new RuleServiceImplService(baseUrl,new QName("http://service.rulesengine.bralevex.com/", "RuleServiceImplService"));
      RuleServiceImpl RuleServiceImplProxy = service.getRuleServiceImplPort();
      ruleRes = RuleServiceImplProxy.executeRule(rulReq);     
      
      logger.info(new String[] {ruleRes.toString() });
      
      logger.info(new String[] { "Calling RuleServiceResponseMapper for mapping the rules engine response and generating the referral messages*****" });
      resMapper = new RuleServiceResponseMapper();
      referralVO = resMapper.mapRuleServiceResponse(policyBaseVO, ruleRes);
      if (logger.isDebug()) {
        printReferralVOResponseObject(referralVO);
      }
      return referralVO;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new SystemException(Utils.getAppErrorMessage("cmn.systemError"), ex, new String[] { "Exception while calling rules engine." });
    }
  }
  
  /**
   * Unlike the SOAP path, nothing is wrapped here: BusinessException is rethrown as is, and
   * runtime errors from RestTemplate or the mappers pass through unchanged. The result is the VO
   * returned by the chosen mapper overload.
   */
  public BaseVO callRestFulRuleService(BaseVO policyBaseVO, Integer[] sectArray, String policyFlag)
  {
   
    RuleServiceResponseMapper resMapper = new RuleServiceResponseMapper(); 
    RestTemplate restT = new  RestTemplate(); 
	ExecuteRuleResponse ruleEngineRes = null;
    
	RESTfulRuleServiceRequestMapper restfuleRuleReqMapper = new RESTfulRuleServiceRequestMapper();
	ExecuteRuleRequest executeRuleRequest = null;		
    try
    {
    	logger.info(new String[] { "Calling RuleServiceRequestMapper for creating the rules engine request*****" });
    	executeRuleRequest = restfuleRuleReqMapper.createRestFulRuleRequest(policyBaseVO, sectArray, policyFlag);
    	
    	// Written to System.out at every log level; a marshalling failure is only printed and
    	// never stops the call.
    	printXml(ExecuteRuleRequest.class,executeRuleRequest);    	
    	
    	 //create http entity				 
		 HttpEntity<ExecuteRuleRequest> httpEntity = new HttpEntity<ExecuteRuleRequest>(executeRuleRequest);		
		
		 logger.debug(new String[] { "---------- invoking service ----------" });
		 long  startTimeBFLight=System.currentTimeMillis();
		 logger.debug(new String[] { "Calling Rule Start time:"+new Date(startTimeBFLight) });
		 
		 ResponseEntity<ExecuteRuleResponse> rulresEntity = restT.postForEntity(
				 	Utils.getSingleValueAppConfig("RESTFUL_RULE_SERVICE_URL"),httpEntity, ExecuteRuleResponse.class);		
		
         long endTimeBFLight=System.currentTimeMillis();
         logger.debug(new String[] { "Calling Rule End time:"+new Date(endTimeBFLight) });         
         // Integer division gives whole seconds, so a call of 1999 ms logs 1.
         logger.debug(new String[] { "Time taken for rule"+(endTimeBFLight-startTimeBFLight)/1000});
		
		 ruleEngineRes = rulresEntity.getBody();
		 
		 // Response Object
		 logger.debug(new String[] { " --- Response received ---\n Details are : " + ruleEngineRes });
		 
		 printXml(ExecuteRuleResponse.class, ruleEngineRes );
		    
		 // Map the rules engine response back onto the policy VO
		 if (policyBaseVO instanceof HomeInsuranceVO || policyBaseVO instanceof TravelInsuranceVO || (policyBaseVO instanceof PolicyDataVO && (((PolicyDataVO) policyBaseVO).getCommonVO().getLob() == LOB.HOME || ((PolicyDataVO) policyBaseVO).getCommonVO().getLob() == LOB.TRAVEL)) ) {
			 // fail with the first fault returned by the rules engine, if any
			 if (! Utils.isEmpty(ruleEngineRes) && ! Utils.isEmpty(ruleEngineRes.getFault()) && ruleEngineRes.getFault().size() > 0) {
				 // Only the first fault's text becomes the message and any further faults are not
				 // reported; because this runs before mapping, the mapper is never called for a
				 // faulted response.
				 throw new BusinessException("", null, ruleEngineRes.getFault().get(0).toString());
			 }
			 // Home and travel requests, whether sent as their own VO types or as a PolicyDataVO
			 // whose common LOB is HOME or TRAVEL, use the overload that also takes policyFlag.
			 policyBaseVO = resMapper.mapRestFulRuleResponse(policyBaseVO, sectArray, policyFlag, ruleEngineRes, executeRuleRequest);
		 }
		 else {
			 // Every other VO type or LOB maps without policyFlag and without the fault check
			 // above.
			 policyBaseVO = resMapper.mapRestFulRuleResponse(policyBaseVO, sectArray, ruleEngineRes, executeRuleRequest);
		 }		 
    } 
    catch (BusinessException be){
		 throw be;
    }    
    return policyBaseVO;    
  }
  
  /**
   * Builds a new JAXBContext on each call; obj must be something JAXB can marshal for clazz, and
   * any error is printed rather than thrown.
   */
  public static void printXml(Class<?> clazz, Object obj) {
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
	 
			// output pretty printed
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		
			jaxbMarshaller.marshal(obj, System.out);
 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
  
  private void printRequestObject(RuleExecutionRequest rulreq)
  {
    // Expects a rule header with a key and at least one section; the key fields are joined without
    // separators, so the line is read by position only.
    RuleKey key = rulreq.getRuleHeader().getRuleKey();
    RuleInfo info = rulreq.getRuleInfo();
     
    logger.debug(new String[] { "*****Printing key*****" });
    logger.debug(new String[] { key.getCountry() + key.getLocation() + key.getClazz() + key.getPolicyType() + key.getTariff() + (String)key.getSectionList().getSection().get(0) });
    
    logger.debug(new String[] { "*****Printing Info*****" });
    for (RuleSet rset : info.getRuleSet())
    {
      logger.debug(new String[] { "Risk Id: " + rset.getRiskId() });
      logger.debug(new String[] { "RuleSet Name: " + rset.getRuleSetName() });
      for (Fact fact : rset.getFact())
      {
        logger.debug(new String[] { "Fact Name: " + fact.getFactName() });
        for (RuleAttribute att : fact.getRuleSetAttribute()) {
          logger.debug(new String[] { "Attribute Details: " + att.getAttributeName() + " : " + att.getAttributeValue() });
        }
      }
    }
  }
  
  private void printReferralVOResponseObject(BaseVO referralVO1)
  {
    logger.debug(new String[] { "*****Back in RuleServiceInvoker: printReferralVOResponseObject. Printing Referral Messages*****" });
    ArrayList<ReferralVO> references = null;
    // The cast expects the SOAP response mapper's result to be a ReferralListVO; a
    // ClassCastException here happens inside callRuleService's try and becomes a SystemException.
    ReferralListVO listref = (ReferralListVO)referralVO1;
    if ((!Utils.isEmpty(listref)) && (!Utils.isEmpty(listref.getReferrals())))
    {
      references = (ArrayList<ReferralVO>)listref.getReferrals();
      for (ReferralVO refvo : references)
      {
        logger.debug(new String[] { "RiskID: " + refvo.getRiskGroupId() });
        for (String msg : refvo.getReferralText()) {
          logger.debug(new String[] { msg });
        }
      }
    }
  }
   /**
    * Reads the file named by the PASEnvFileLocation config entry line by line and returns the
    * second token of the first line whose key part contains key, or an empty string if no line
    * matches or the file cannot be read.
    */
   private String getURL(String key) {
		    BufferedReader dbReader = null;
		    
		    String thisLine = "", thisLine1 = "";    
		    String result = new String();
		    String[] value = new String[5];
		    try {
		        dbReader = new BufferedReader(new FileReader(Utils.getSingleValueAppConfig(
		        		"PASEnvFileLocation")));        
		        while ((thisLine = dbReader.readLine()) != null) {           
		            thisLine1 = thisLine;
		            // Lines holding the "~``~" marker are skipped before the "~`~" marker is
		            // looked for.
		            if ((thisLine1.trim().indexOf("~``~") != -1)) {
		                continue;
		            }
		            int odir = thisLine1.trim().indexOf("~`~"); 
		            if (odir == -1) {
		                continue;
		            }
		            String s1 = thisLine1.trim().substring(0, odir);
		            // This is a substring test, so a short key also matches any longer key that
		            // contains it, and the earliest such line wins.
		            if (!s1.contains(key)) {
		                continue;
		            }
		            // StringTokenizer treats "~`~" as a set of the delimiter characters '~' and
		            // '`', and runs of them collapse, so "KEY~`~value" gives the tokens "KEY" and
		            // "value".
		            StringTokenizer st = new StringTokenizer(thisLine1, "~`~"); 
		            int i = 0;
		            while (st.hasMoreTokens()) {
		                value[i] = st.nextToken();
		                if (i == 1)
		                    result = value[i]; 
		                i++;
		            }
		            // Stops at the first matching line, so later lines with the same key are never
		            // read.
		            break; 
		        }

		    } catch (FileNotFoundException e) {
		        e.printStackTrace();
		    } catch (IOException e) {
		        e.printStackTrace();
		    } finally {
		        // Closes the reader even when reading failed; a close error is only printed, so
		        // the result is still returned.
		        if (dbReader != null) {
		            try {
		            	dbReader.close();
		            } catch (IOException ex) {
		                ex.printStackTrace();
		            }
		        }
		    }    
		    return result;
		    
		}
}
