/*
 * Wraps a single TransactionVO as a request object, readable through getTransaction or by name
 * through getFieldValue.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class ViewTransactionRequestVO extends BaseVO {

        private static final long serialVersionUID = 1L;

        private TransactionVO transaction;


        /* (non-Javadoc)
         * @see com.mindtree.ruc.cmn.base.BaseVO#getFieldValue(java.lang.String)
         */
        @Override
        public Object getFieldValue(String fieldName) {
                Object fieldValue = null;

                // Only the key "transaction" is recognised; any other name, including null, leaves
                // fieldValue null.
                if ("transaction".equals(fieldName)) {
                        fieldValue = getTransaction();
                }
                return fieldValue;
        }


        /**
         * @return the transaction
         */
        public TransactionVO getTransaction() {
                return transaction;
        }


        /**
         * @param transaction the transaction to set
         */
        public void setTransaction(TransactionVO transaction) {
                // Stores the reference as given, so later changes to that TransactionVO are seen
                // through this request.
                this.transaction = transaction;
        }


}
