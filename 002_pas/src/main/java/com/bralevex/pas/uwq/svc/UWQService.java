package com.bralevex.pas.uwq.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.bralevex.pas.uwq.dao.UnderwriterQDAO;
import com.bralevex.pas.vo.app.UWQInputsVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

/**
 * This is a base UnderwriterService service class. This is the entry point for these important services.
 * {@code getListOfDescription} - This method retrieve the list of questions based tar code
 */
public class UWQService extends BaseService {
	
	static UnderwriterQDAO uwqDAO;
	  /**
     * This method receives  TarCode from strategy, decide which service to
     * invoke
     * 
     * @param methodName
     * @param objs
     * @return
     * @throws SystemException
     */

	@Override
	public Object invokeMethod(String methodName, Object... objs)
			  {
		Object oMethodName = null;

		// Only "getListOfDescription" is dispatched, and objs[0] must be a BaseVO; any other name
		// returns null, and a null methodName throws NullPointerException.
		if (methodName.equals("getListOfDescription")) {
			oMethodName = this.getListOfDescription((BaseVO) objs[0]);
		}
		
		return oMethodName;
	}
	
	 /**
     * This method receives  TarCode from strategy, delegate the call DAO Layer
     * for data retrieval
     * 
     * @param baseT
     * @return
     * @throws SystemException
     */
	public static BaseVO getListOfDescription(BaseVO baseT) throws SystemException
	{
		// The static DAO field is replaced on every call. The DAO result must be a UWQuestionsVO
		// or the cast fails.
		uwqDAO = new UnderwriterQDAO();
		UWQuestionsVO questionListVO = (UWQuestionsVO)uwqDAO.getListOfUWQuestionDescription(baseT);
		
		return questionListVO;
	}
	/**
	 * Runs one lookup with section id 1 and tar code 1, then prints each returned question.
	 */
	public static void main (String [] args )
	{

		UWQInputsVO uwqVO = new UWQInputsVO ();
		uwqVO.setSectionId(1);
		uwqVO.setTarCode( 1);
		UWQuestionsVO questionListVO = (UWQuestionsVO)getListOfDescription(uwqVO);
						
		for (UWQuestionVO quest : questionListVO.getQuestions())
		{
			System.out.println ("question: "+ quest.getQDesc()+ " answer: "+ quest.getResponse()+ " responsetype: "+ quest.getResponseType());
		}
		
	}
	
	
}
