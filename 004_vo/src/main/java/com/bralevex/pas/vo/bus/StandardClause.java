/*
 * A selectable standard clause extending ClauseVO, with a clause code, an amount kept as text, a
 * section id, a selection flag, and the isDeletedInCurrentEndt and existingSelection flags.
 * Equality and hashing use only amount, clauseCode, isSelected and sectionID. The static
 * StdClauseCode comparator orders clauses by clause code.
 */
package com.bralevex.pas.vo.bus;

import java.io.Serializable;
import java.util.Comparator;

public class StandardClause extends ClauseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean isSelected;
    private Long clauseCode;
    private String amount;
    private Long sectionID;
    private boolean isDeletedInCurrentEndt;
	private boolean existingSelection;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Long getClauseCode() {
        return clauseCode;
    }

    public void setClauseCode(Long clauseCode) {
        this.clauseCode = clauseCode;
    }

    public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public Long getSectionID() {
		return sectionID;
	}

	public void setSectionID(Long sectionID) {
		this.sectionID = sectionID;
	}

	public boolean isDeletedInCurrentEndt() {
		return isDeletedInCurrentEndt;
	}

	public void setDeletedInCurrentEndt(boolean isDeletedInCurrentEndt) {
		this.isDeletedInCurrentEndt = isDeletedInCurrentEndt;
	}

	@Override
	public String toString() {
		// Shows the four fields used for equality but neither of the two other flags.
		return "StandardClause [isSelected=" + isSelected + ", sectionID=" + sectionID + ", amount=" + amount + ", clauseCode=" + clauseCode + "]";
	}

	/**
	 * Combines the same four fields that equals compares; 1231 and 1237 are the values
	 * Boolean.hashCode uses for true and false.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((amount == null) ? 0 : amount.hashCode());
		result = prime * result + ((clauseCode == null) ? 0 : clauseCode.hashCode());
		result = prime * result + (isSelected ? 1231 : 1237);
		result = prime * result + ((sectionID == null) ? 0 : sectionID.hashCode());
		return result;
	}

	/**
	 * The getClass comparison means a subclass instance never equals a plain StandardClause.
	 * isDeletedInCurrentEndt, existingSelection and fields inherited from ClauseVO take no part,
	 * so clauses that differ only there are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StandardClause other = (StandardClause) obj;
		if (amount == null) {
			if (other.amount != null)
				return false;
		} else if (!amount.equals(other.amount))
			return false;
		if (clauseCode == null) {
			if (other.clauseCode != null)
				return false;
		} else if (!clauseCode.equals(other.clauseCode))
			return false;
		if (isSelected != other.isSelected)
			return false;
		if (sectionID == null) {
			if (other.sectionID != null)
				return false;
		} else if (!sectionID.equals(other.sectionID))
			return false;
		return true;
	}
	
	public void  setExistingSelection(boolean existingSelection){
		this.existingSelection=existingSelection;
	}
	
	public boolean isExistingSelection(){
		return existingSelection;
	}

	/**
	 * Sorts ascending by clause code, so codes 10 and 3 come out as 3, 10. Long.compare unboxes
	 * both codes, so a clause with a null code throws NullPointerException.
	 */
	public static Comparator<StandardClause> StdClauseCode = new Comparator<StandardClause>() {
		@Override
		public int compare(StandardClause s1, StandardClause s2) {
			Long clno1 = s1.getClauseCode();
			Long clno2 = s2.getClauseCode();
			
			/* For ascending order */
			return Long.compare(clno1, clno2);

		}
	};

}
