package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.List;
import java.util.Map;

/**
 * The notice board of the signed-in user: broadcast message texts grouped by category description.
 */
public class NoticeBoardVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Map<String, List<String>> noticeBoardItems;

	public Map<String, List<String>> getNoticeBoardItems() {
		return noticeBoardItems;
	}

	public void setNoticeBoardItems(Map<String, List<String>> noticeBoardItems) {
		this.noticeBoardItems = noticeBoardItems;
	}
}
