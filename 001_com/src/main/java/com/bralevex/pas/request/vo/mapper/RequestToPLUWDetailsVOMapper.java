package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.vo.bus.PLUWDetails;

import javax.servlet.http.HttpServletRequest;

/**
 * The Class RequestToPLUWDetailsVOMapper.
 */
public class RequestToPLUWDetailsVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, PLUWDetails>{

	/** Logger instance for this class. */
	private final Logger log = Logger.getLogger(getClass());
	
	/**
	 * Default constructor RequestToPLUWDetailsVOMapper.
	 */
	public RequestToPLUWDetailsVOMapper()
	{

	}
	
	/**
	 * RequestToPLUWDetailsVOMapper argument constructor.
	 *
	 * @param src the src
	 * @param dest the dest
	 */
	public RequestToPLUWDetailsVOMapper(HttpServletRequest src,
			PLUWDetails dest) {

		super(src, dest);
	}

	/* (non-Javadoc)
	 * @see com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper#mapBean()
	 */
	@Override
	public PLUWDetails mapBean() {
		
		if(Utils.isEmpty(this.src)){
			return null;
		}
		
		if(Utils.isEmpty(this.dest)){
			this.dest = Utils.<PLUWDetails>newInstance("com.bralevex.pas.vo.bus.PLUWDetails");
		}
		
		final HttpServletRequest request = (HttpServletRequest) this.src;
		PLUWDetails pluwDetails = (PLUWDetails) this.dest;
		
		pluwDetails = initializeDeepVO(request, pluwDetails);
		
		
		if( ! Utils.isEmpty( ((HttpServletRequest)src).getParameter( "hazardLevel" ) ) ){
			IntegerStringConverter converter = ConverterFactory.getInstance( IntegerStringConverter.class, "" ,"" );
			pluwDetails.setHazardLevel( converter.getTypeOfA().cast( converter.getAFromB( request.getParameter( "hazardLevel" ) ) ) );
		}
		
		return ((PLUWDetails) this.dest);
	
	}
	
	/**
	 * Initialize deep vo.
	 *
	 * @param request the request
	 * @param pluwDetails the pLUWDetails
	 * @return the pLUWDetails
	 */
	private static PLUWDetails initializeDeepVO(final HttpServletRequest request, PLUWDetails pluwDetails){
		
		return pluwDetails;
	}
}
