/*
 * Looks up a tariff location code through a Hibernate named query, and returns a fixed default
 * when nothing matches.
 */
package com.bralevex.pas.tariff.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.utils.Utils;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class TariffDAO extends BaseDBDAO implements ITariffDAO {

  @SuppressWarnings({ "rawtypes" })
  public String getTarLocation(String tarCode) throws DataAccessException {
    String[] ids = {"tarrifCode"};

    // Short.parseShort throws NumberFormatException for a null, non-numeric or out-of-range code,
    // such as "40000".
    Object[] values = {Short.parseShort(tarCode)};

    HibernateTemplate ht = getHibernateTemplate();
    List tariffLocList =
        ht.findByNamedQueryAndNamedParam("getTarLocationCode", ids, values);
    String tariffLocCode = null;
    // No rows give "20"; a first row that Utils.isEmpty rejects leaves null; otherwise the first
    // row's text is returned, so 15 gives "15".
    if (Utils.isEmpty(tariffLocList)) {
      tariffLocCode = "20";
    } else if (!Utils.isEmpty(tariffLocList.get(0))) {
      tariffLocCode = tariffLocList.get(0).toString();
    }

    return tariffLocCode;
  }
}
