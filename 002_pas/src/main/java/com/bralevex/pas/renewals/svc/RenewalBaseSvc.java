/*
 * Builds an online renewal quote for a policy and runs it through beans chosen by line of
 * business. The DAO creates the quote and returns its key fields as a map, which populateCommonVO
 * turns into a CommonVO. processRenewedQuote then copies trade licence files from the old quote,
 * loads the quote through a load_ bean, runs the renmatx_ matrix, saves through a save_ bean,
 * applies any hard stop and may send an SMS. Every bean name is built from the LOB, so all these
 * steps need populateCommonVO to have set it.
 */
package com.bralevex.pas.renewals.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnSms;
import com.bralevex.pas.renewals.dao.IRenewalCommonDAO;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RenewalBaseSvc extends BaseService{
	
	private static final Logger LOGGER = Logger.getLogger(RenewalBaseSvc.class);
	private IRenewalCommonDAO renewalCommonDAO;
	/**
	 * Package-private and set through setRenewalCommonSvc; it is used only to update the quotation
	 * status on a hard stop.
	 */
	RenewalCommonSvc renewalCommonSvc;
	
	public void setRenewalCommonDAO(IRenewalCommonDAO renewalCommonDAO) {
		this.renewalCommonDAO = renewalCommonDAO;
	}
	
	/**
	 * Dispatches by method name. Unmatched names return null. processRenewedQuote expects a
	 * CommonVO at args[0] and the raw renewal input array at args[1].
	 */
	@Override	
	public Object invokeMethod(String method, Object... args) {
		if("generateOnlineRenewal".equals(method)) {
			return generateOnlineRenewal((BaseVO)args[0]);
		}
		if("processRenewedQuote".equals(method)) {
			return processRenewedQuote((CommonVO)args[0],(Object[])args[1]);
		}
		if("checkTradeLicenseorRenewal".equals(method)) {
			return checkTradeLicenseorRenewal((CommonVO)args[0]);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private BaseVO generateOnlineRenewal(BaseVO baseVO) {
		UserProfile userProfile = null;
		
		DataHolderVO<Object[]> inputVO = (DataHolderVO<Object[]>)baseVO;
		Object[] renInputData = inputVO.getData();
		
		// When index 2 is empty the profile stays null, and sendRenewalSms then leaves the
		// submitted-by field unset.
		if(!Utils.isEmpty(renInputData[2])){
			userProfile = (UserProfile)renInputData[2];
		}
		
		// The DAO creates the renewal quote first; the returned map supplies the new quote number
		// and policy fields that every later step needs.
		DataHolderVO<HashMap<String, Object>> holderVO = (DataHolderVO<HashMap<String, Object>>) renewalCommonDAO.generateOnlineRenewalMonoline(baseVO);

		HashMap<String,Object> commonVoMap = holderVO.getData();
		LOGGER.debug("*****renQuotationNo = "+commonVoMap.get("renewalQuoteNo")+"");
		LOGGER.debug("*****renPolicyId = "+commonVoMap.get("policyId")+"");
		try{
			CommonVO commonVO = populateCommonVO(commonVoMap,userProfile);
			processRenewedQuote(commonVO, renInputData);
			// The DAO's holder is returned, not the PolicyDataVO built by processRenewedQuote, so
			// callers see only the map fields.
			return holderVO;
		} catch(BusinessException be) {
			// The wrap keeps the cause but replaces the message with the cmn.unknownError key.
			throw new BusinessException("cmn.unknownError",be,new String[]{"error Occured during Renewal Quote generatation"});
		}
	}
	
	@SuppressWarnings("unchecked")
	private BaseVO processRenewedQuote(CommonVO commonVO, Object[] renInputData)  {
		
		// Looks up the quote by the policy id at index 0; its quotation number names the old trade
		// licence folder to copy from.
		TTrnPolicyQuo toBeRenewedQuoteDetails = renewalCommonDAO.getQuoteDetails(new Object[]{renInputData[0]});
		
		copyTradelicence(commonVO,renInputData,toBeRenewedQuoteDetails.getPolQuotationNo());
		
		//invoke load hepler by passing created command VO
		PolicyDataVO policyDataVO = (PolicyDataVO) loadHelper(commonVO);
		DataHolderVO<HashMap<String, Boolean>> output = (DataHolderVO<HashMap<String, Boolean>>)renewalMatrix(policyDataVO,(Long)renInputData[0]);
		//invoke the save helper
		saveHelper(policyDataVO);
		
		// HardStop is checked for null before it is unboxed. For example, WCRenewalMatrix returns
		// an empty map, so get("HardStop") is null and no hard stop is applied.
		if(!Utils.isEmpty(output) && !Utils.isEmpty((Map<String,Boolean>)output.getData())){
			HashMap<String, Boolean>  renMatrixResult = (HashMap<String, Boolean>)output.getData();
			if(!Utils.isEmpty(renMatrixResult) && !Utils.isEmpty(renMatrixResult.get("HardStop")) && renMatrixResult.get("HardStop")){
				DataHolderVO<Object[]> input = new DataHolderVO<Object[]>();
				// The status update receives the PolicyDataVO plus the QUOTE_HARD_STOP config
				// value. The same value, parsed as an int, becomes the CommonVO status, so the
				// config must hold an integer.
				Object[] claimInputData = new Object[]{policyDataVO,Utils.getSingleValueAppConfig("QUOTE_HARD_STOP")};
				input.setData(claimInputData);
				
				renewalCommonSvc.invokeMethod("updateQuotationStatus", input);
				policyDataVO.getCommonVO().setStatus(Integer.parseInt(Utils.getSingleValueAppConfig("QUOTE_HARD_STOP")));
				
			}
		}        
		
		
		
		// The LOB is matched by its string form, so a null LOB throws NullPointerException here.
		if(SvcConstants.SEND_RENEWAL_SMS_LOBS.contains(commonVO.getLob().toString()))
		{	
			//send a renewal SMS to the customer
			sendRenewalSms(policyDataVO);
		}
		return policyDataVO;
	}
	
	/**
	 * Resolves the bean named "load_" plus the LOB; for example, a LOB whose string form is HOME
	 * gives load_HOME. It then asks that bean for LOAD_RENEWAL_QUOTE on a fresh PolicyDataVO that
	 * carries only the CommonVO.
	 */
	private BaseVO loadHelper(final CommonVO commonVO) {				
		String loadClass = "load_" + commonVO.getLob();							
		BaseService load = (BaseService) Utils.getBean(loadClass);
		
		PolicyDataVO polVO = new PolicyDataVO();
		polVO.setCommonVO(commonVO);
		return (BaseVO) load.invokeMethod("LOAD_RENEWAL_QUOTE", polVO);
	}
	
	/**
	 * The matrix bean is named "renmatx_" plus the LOB. The bean must implement IRenewalMatrix, or
	 * the cast fails.
	 */
	private BaseVO renewalMatrix(final PolicyDataVO polData, final Long policyId) {	
		String matrixClass = "renmatx_" + polData.getCommonVO().getLob();
		IRenewalMatrix renMatrix = (IRenewalMatrix) Utils.getBean(matrixClass);
		return renMatrix.executeRenMatrix(polData, policyId);
	}
	
	/**
	 * The save bean's return value is ignored; only side effects of SAVE_RENEWAL_QUOTE matter
	 * here.
	 */
	private void saveHelper(PolicyDataVO polData) {
		String saveClass = "save_" + polData.getCommonVO().getLob();
		BaseService save = (BaseService) Utils.getBean(saveClass);
		save.invokeMethod("SAVE_RENEWAL_QUOTE", polData);
	}
	
	/**
	 * Home maps to HOME, short or long travel to TRAVEL, and the WC type, compared through its
	 * toString, to WC. Any other type returns null.
	 */
	private LOB deriveLOBfromPolicyType(final String polType) {
		
		if(polType.equals(SvcConstants.HOME_POL_TYPE))
		{
			return LOB.HOME;
		}
		else if(polType.equals(SvcConstants.SHORT_TRAVEL_POL_TYPE) || polType.equals(SvcConstants.LONG_TRAVEL_POL_TYPE))
		{
			return LOB.TRAVEL;
		}
		else if(polType.equals(SvcConstants.WC_POLICY_TYPE.toString())) {
			return LOB.WC;
		}
		
		return null;
	}
	
	/**
	 * The quote number and location code go through String.valueOf before parsing, so any numeric
	 * type works; for example, Integer 1001 becomes "1001", then 1001L. The other fields are cast
	 * directly and must already be Long, Date or Short, or a ClassCastException follows.
	 */
	private CommonVO populateCommonVO(final HashMap<String,Object> commonVoMap, final UserProfile userProfile)
	{	
		CommonVO commonVO = new CommonVO();
		
		commonVO.setQuoteNo(Long.valueOf(String.valueOf(commonVoMap.get("renewalQuoteNo"))));
		commonVO.setPolicyId((Long)commonVoMap.get("policyId"));
		commonVO.setLocCode(Integer.parseInt(String.valueOf(commonVoMap.get("locCode"))));
		commonVO.setPolEffectiveDate((Date)commonVoMap.get("effectiveDate"));
		commonVO.setEndtNo((Long)commonVoMap.get("EndtNo"));
		commonVO.setDocCode((Short)commonVoMap.get("polDocCode"));
		commonVO.setVsd((Date)commonVoMap.get("polVSD"));
		// A missing policyType becomes the string "null", which deriveLOBfromPolicyType maps to a
		// null LOB rather than throwing.
		String polType = String.valueOf(commonVoMap.get("policyType"));
		commonVO.setPolicyNo((Long)commonVoMap.get("PolicyNo"));
		commonVO.setConcatPolicyNo((String)commonVoMap.get("cnocPolicyNo"));
		
		//Commonly required
		commonVO.setIsQuote(true);
		commonVO.setStatus(Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_PENDING")));
		commonVO.setEndtId(0L);
		commonVO.setAppFlow(Flow.CREATE_QUO);
		
		commonVO.setLoggedInUser(userProfile);
		
		// VAT fields are optional; each one is set only when the map holds a non-empty value.
		if(!Utils.isEmpty(commonVoMap.get("polvatCode"))) {
			commonVO.setVatCode((Integer) commonVoMap.get("polvatCode"));
		}
		if(!Utils.isEmpty(commonVoMap.get("polVatRegNo"))) {
			commonVO.setVatRegNo(commonVoMap.get("polVatRegNo").toString());
		}

		// The VAT percentage and amount are passed through BigDecimalDoubleConverter before they
		// go on the PremiumVO.
		BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter)ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
		PremiumVO premiumVO = new PremiumVO();
		if(!Utils.isEmpty(commonVoMap.get("polVatTaxPerc"))) {
			premiumVO.setVatTaxPerc(converter.getBFromA(commonVoMap.get("polVatTaxPerc")));
		}
		
		if(!Utils.isEmpty(commonVoMap.get("polVatTax"))) {
			premiumVO.setVatTax(converter.getBFromA(commonVoMap.get("polVatTax")));
		}
		
		if(!Utils.isEmpty(commonVoMap.get("polvatCode"))) {
			premiumVO.setVatCode((Integer) commonVoMap.get("polvatCode"));
		}
		
		
		LOB lob = deriveLOBfromPolicyType(polType);
		commonVO.setLob(lob);
		commonVO.setPremiumVO(premiumVO);
		return commonVO;
	}
	
	//send a renewal SMS to the customer
	void sendRenewalSms(PolicyDataVO policyDataVO)
	{
		DataHolderVO<Object[]> input = new DataHolderVO<>();		
		
		TTrnSms tTrnSms= new TTrnSms();
		tTrnSms.setTrnSmsPolicyId(policyDataVO.getCommonVO().getPolicyId());
		tTrnSms.setTrnSmsEndtId(policyDataVO.getCommonVO().getEndtId());
		// The location code is narrowed to short, so it must fit in that range; for example, 40000
		// would become -25536.
		tTrnSms.setTrnSmsLocCode(policyDataVO.getCommonVO().getLocCode().shortValue());
		tTrnSms.setTrnSmsGsmNo(policyDataVO.getGeneralInfo().getInsured().getMobileNo()); // Mobile No
		tTrnSms.setTrnSmsStatus(Byte.valueOf(Utils.getSingleValueAppConfig("SUBMITTED")));
		tTrnSms.setTrnSmsLangType("E");
		tTrnSms.setTrnSmsMode("A");
		tTrnSms.setTrnSmsLevel((byte)1);
		// The logged-in user can be null when generateOnlineRenewal received no profile, so
		// submitted-by is set only when a user is present.
		if(policyDataVO.getCommonVO().getLoggedInUser() != null){
			tTrnSms.setTrnSmsSubmittedBy(policyDataVO.getCommonVO().getLoggedInUser().getUserId());
		}
		tTrnSms.setTrnSmsSentDate(new java.util.Date());
		tTrnSms.setTrnSmsSubDate(new java.util.Date());
		
		Object[] renewalSmsData = new Object[2];
		renewalSmsData[0] = tTrnSms;
		renewalSmsData[1] = policyDataVO.getCommonVO();
		
		input.setData(renewalSmsData);	
		
		renewalCommonDAO.sendRenewalMessage(input);
	}
	
	
	
	/**
	 * Method to copy the trade licence TL file on renewal 
	 * @param commonVO
	 * @param renInputData
	 * @param toBeRenewedQuoteNo
	 */
	private void copyTradelicence(CommonVO commonVO, Object[] renInputData, Long toBeRenewedQuoteNo) {
	 
		try{
				// Runs only for LOBs in COPY_TL_RENEWAL_LOBS. An IOException is logged and
				// swallowed, so a failed copy never stops the renewal.
				if(SvcConstants.COPY_TL_RENEWAL_LOBS.contains(commonVO.getLob().toString())){
					//Code to write the file to shared path
					LOGGER.debug("------- Copy Trade License for renewed quote --------" + commonVO.getQuoteNo());
				 		
					// Both folders are built as root//licence folder//quote number, one for the
					// old quote and one for the new.
					File orginalTLfile = new File(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT") +"//"+Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER")+ "//" + toBeRenewedQuoteNo);
					
					File renewedFile = new File(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT") +"//"+ Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER")+ "//" + commonVO.getQuoteNo());
			 				
					LOGGER.debug("-------Old file-----------" + orginalTLfile.getPath());
					LOGGER.debug("---New file is writable---" + renewedFile.canWrite()+"--------path of new file-------" + renewedFile.getPath());
		 				
					SvcUtils.copyTradeLicense(orginalTLfile,renewedFile);
		 					
					String renewedFilePath=Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT") +"//"+ Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER")+ "//" + commonVO.getQuoteNo();
					 				
		 					
					//go through the copied files in the new folder
					File folder = new File(renewedFilePath);
					// listFiles returns null when the path is not a readable directory, so the
					// empty check guards the loop.
					File[] listOfFiles = folder.listFiles();
					String oldFilename = null;
					String newFilename = null;
					if(!Utils.isEmpty(listOfFiles))
					{
						for (int cnt = 0; cnt < listOfFiles.length; cnt++)
						{
							if (listOfFiles[cnt].isFile()) 
							{
								//get the file  name
								System.out.println("The file name is:" + listOfFiles[cnt].getName());	
								oldFilename = listOfFiles[cnt].getName();
								// This strips the extension. A name without a dot is skipped.
								if(oldFilename.lastIndexOf(".") < 0){
									continue;
								}
								oldFilename = oldFilename.substring(0,oldFilename.lastIndexOf("."));
								// Only files whose base name contains the old quote number are
								// renamed. The part up to and including the last underscore is
								// kept and the new quote number appended; for example, TL_1001
								// with new quote 2002 becomes TL_2002. A name without an
								// underscore becomes just the new quote number.
								if(oldFilename.contains(toBeRenewedQuoteNo.toString())){
									newFilename = oldFilename.substring(0,oldFilename.lastIndexOf("_")+1) +commonVO.getQuoteNo();
									//rename the file to match the new quote
									SvcUtils.renameFile(renewedFile,oldFilename, newFilename);
								}
						 	}
						}
					}
		 		}	  
		 }
		 catch(IOException e) {
			 e.printStackTrace();
			 LOGGER.debug("-------Trade license Files Copied failure------");
			 LOGGER.trace("Copying of trade licence failed.");
			 
		 }
	}
	
	/**
	 * This method will check whether this is a new deal or an old deal and based on that trade license will
	 * be copied
	 * */
	@SuppressWarnings("unchecked")
	private BaseVO checkTradeLicenseorRenewal(CommonVO commonVO) {
		
		//Check whether a TL folder is present or not
		String path = Utils.concat(Utils.getSingleValueAppConfig("FILE_UPLOAD_ROOT"),"/",Utils.getSingleValueAppConfig("FILE_UPLOAD_TRADE_LICENCE_FOLDER"),"/",commonVO.getQuoteNo().toString());
		File theFile = new File(path);
		if(Utils.isEmpty(theFile.list())){
			Long originalLinkingId = null;
			//check whether the deal is new or renewed to get the link id for previous year
			DataHolderVO<Long> result = (DataHolderVO<Long>)renewalCommonDAO.getPreviousYearQuoteNo(commonVO);
			Long quoteNo = result.getData();
			if(!Utils.isEmpty(quoteNo)){
				//Invoke the copy licence method
				copyTradelicence(commonVO,null,quoteNo);				
			}
		}
		return null;
	}
	
	public RenewalCommonSvc getRenewalCommonSvc() {
		return renewalCommonSvc;
	}

	public void setRenewalCommonSvc(RenewalCommonSvc renewalCommonSvc) {
		this.renewalCommonSvc = renewalCommonSvc;
	}
}
