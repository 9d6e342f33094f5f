package com.bralevex.pas.vo.app;

/**
 * One PAR content row of a ParContentHolder: a Contents row of the PAR section.
 */
public class ParContent extends Contents {

	private static final long serialVersionUID = 1L;
}
