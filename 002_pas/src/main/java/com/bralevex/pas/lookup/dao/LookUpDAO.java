package com.bralevex.pas.lookup.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.cache.CacheManagerFactory;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.cache.PASCache;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Reads the lookup view SS_V_MAS_LOOKUP: the entries of a category at a pair of levels, each a
 * code and a description. The entries of a category and levels are kept in the LOOKUP cache until
 * refreshCache drops them.
 */
public class LookUpDAO extends BaseDAO implements ILookUpDAO {

	private static final String LOOKUP_QUERY = "select CODE, DESCRIPTION from SS_V_MAS_LOOKUP where CATEGORY = ? and LEVEL_1 = ? and LEVEL_2 = ? order by CODE";

	/** The entries of the category at level1 and level2, in code order. */
	public BaseVO getListOfDescription(BaseVO baseVO) throws DataAccessException {
		LookUpListVO listVO = new LookUpListVO();
		listVO.setLookUpList(getEntries((LookUpVO) baseVO));
		return listVO;
	}

	/** The input with the description of its code set, or null when the code has no entry. */
	public BaseVO getDescription(BaseVO baseVO) throws DataAccessException {
		LookUpVO lookUpVO = (LookUpVO) baseVO;
		for (LookUpVO entry : getEntries(lookUpVO)) {
			if (!Utils.isEmpty(lookUpVO.getCode()) && !Utils.isEmpty(entry.getCode()) && lookUpVO.getCode().compareTo(entry.getCode()) == 0) {
				lookUpVO.setDescription(entry.getDescription());
				return lookUpVO;
			}
		}
		return null;
	}

	/** The input with the code of its description set, or null when the description has no entry. */
	public BaseVO getCode(BaseVO baseVO) throws DataAccessException {
		LookUpVO lookUpVO = (LookUpVO) baseVO;
		for (LookUpVO entry : getEntries(lookUpVO)) {
			if (!Utils.isEmpty(lookUpVO.getDescription()) && lookUpVO.getDescription().equals(entry.getDescription())) {
				lookUpVO.setCode(entry.getCode());
				return lookUpVO;
			}
		}
		return null;
	}

	/** Drops the cached entries of the category and levels, so the next lookup reads them again. */
	public void refreshCache(BaseVO baseVO) throws DataAccessException {
		CacheManagerFactory.getCacheManager().put(PASCache.LOOKUP, cacheKey((LookUpVO) baseVO), null);
	}

	private static String cacheKey(LookUpVO lookUpVO) {
		return lookUpVO.getCategory() + "|" + lookUpVO.getLevel1() + "|" + lookUpVO.getLevel2();
	}

	@SuppressWarnings("unchecked")
	private List<LookUpVO> getEntries(final LookUpVO lookUpVO) {
		String key = cacheKey(lookUpVO);
		List<LookUpVO> entries = (List<LookUpVO>) CacheManagerFactory.getCacheManager().get(PASCache.LOOKUP, key);
		if (entries == null) {
			List<Object[]> rows = (List<Object[]>) getHibernateTemplateMislive().execute(new HibernateCallback<Object>() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					return session.createSQLQuery(LOOKUP_QUERY).setParameter(0, lookUpVO.getCategory())
							.setParameter(1, lookUpVO.getLevel1()).setParameter(2, lookUpVO.getLevel2()).list();
				}
			});
			entries = new ArrayList<LookUpVO>();
			for (Object[] row : rows) {
				LookUpVO entry = new LookUpVO();
				entry.setCategory(lookUpVO.getCategory());
				entry.setLevel1(lookUpVO.getLevel1());
				entry.setLevel2(lookUpVO.getLevel2());
				entry.setCode(Utils.isEmpty(row[0]) ? null : new BigDecimal(row[0].toString()));
				entry.setDescription(Utils.isEmpty(row[1]) ? null : row[1].toString());
				entries.add(entry);
			}
			CacheManagerFactory.getCacheManager().put(PASCache.LOOKUP, key, entries);
		}
		return entries;
	}
}
