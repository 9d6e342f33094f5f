-- The master rows the jobs need. Each statement ends with a line holding only @@.

INSERT INTO T_MAS_USER (USER_ID, LOGIN_ID, COUNTRY, BRANCH, PROFILE, USER_E_NAME, EMPLOYEE_ID, USER_EMAIL_ID, STATUS_ID)
VALUES (1, 'underwriter', 1, 20, 'SBS', 'Sample Underwriter', 1, 'underwriter@localhost', 1)
@@
INSERT INTO T_TRN_USER_ROLE_MAP (USER_ID_FK, ROLE_FK) VALUES (1, 'UNDERWRITER')
@@

-- Data rows (for db/data.sql; need T_MAS_CODE_MASTER): DAOUtils.VatCodeAndVatRateFromCodeMaster / getVATRateSBS read
-- the rate of a VAT code (CDM_CODE) from CDM_CODE2; VAT_DEFAULT_CODE is 1.
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE2, CDM_CODE_DESC) VALUES ('PAS_VAT', 1, '5', 'VAT 5%')
@@

-- DAOUtils.getControlDetails (DerivePolicyDetails): country (CDM_CODE1) and region (CDM_CODE2) codes of the deployed
-- location (CDM_CODE, DEPLOYED_LOCATION).
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE1, CDM_CODE2, CDM_CODE_DESC) VALUES ('PAS_CONTROL', 20, 1, '1', 'Control details')
@@

-- helpers: SvcUtils.populateVatDt (WCMonolineSvc) and DAOUtils (VAT live date) read the date VAT applies from,
-- in DEFAULT_DATE_FORMAT (dd-MM-yyyy). Data row; needs T_MAS_CODE_MASTER.
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE2, CDM_CODE_DESC) VALUES ('VAT_LIVEDT', 1, '01-01-2018', 'VAT live date')
@@

-- data.sql: sample underwriting questions of section 1 for tariff 1
INSERT INTO T_MAS_UW_QUESTIONS (UWQ_CODE, UWQ_SEC_ID, UWQ_SEC_PT_CODE, UWQ_E_DESCRIPTION, UWQ_DEF_ANSWER, UWQ_RESPONSE_TYPE, UWQ_PREPARED_BY, UWQ_PREPARED_DT)
VALUES (1, 1, 50, 'Is the premises protected by a sprinkler system?', 'N', 'RADIO', 1, SYSDATE)
@@

INSERT INTO T_MAS_UW_QUESTIONS (UWQ_CODE, UWQ_SEC_ID, UWQ_SEC_PT_CODE, UWQ_E_DESCRIPTION, UWQ_DEF_ANSWER, UWQ_RESPONSE_TYPE, UWQ_PREPARED_BY, UWQ_PREPARED_DT)
VALUES (2, 1, 50, 'Describe any losses in the last three years', NULL, 'TEXT', 1, SYSDATE)
@@

INSERT INTO T_MAS_UW_MAPPING (UWM_UWQ_CODE, UWM_TAR_CODE) VALUES (1, 1)
@@

INSERT INTO T_MAS_UW_MAPPING (UWM_UWQ_CODE, UWM_TAR_CODE) VALUES (2, 1)
@@

-- Quote general info, the insured and its 360 view

-- Generic save and load: UW questions, clauses, co-insurance, lookups and cover lists

-- SBS risk sections: choose, list, load, delete, special covers, premium summary, package prefill

-- PAR, BI and Money sections

-- WC, MB, EE, Fidelity, GIT, GPA and travel-baggage sections, PA persons
-- The WC rating criteria (WC_CRITERIA_CODE of section 7) and the trade codes of employee types 1 and 2 under it
INSERT INTO T_MAS_CRITERIA (CRI_CODE, CRI_SEC_ID, CRI_E_DESC) VALUES (1, 7, 'Employee type')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE1, CDM_CODE2, CDM_CODE_DESC) VALUES ('PAS_OCCTRD', 1, 1, '11', 'Office staff')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE1, CDM_CODE2, CDM_CODE_DESC) VALUES ('PAS_OCCTRD', 2, 1, '12', 'Manual workers')
@@
-- The occupancy of a location (its trade group), whose risk codes the WC, EE, Fidelity, GPA and travel-baggage rows take
INSERT INTO T_MAS_OCCUPANCY (OCP_CODE, OCP_E_DESC, OCP_RI_RSK_CODE, OCP_RSK_CODE, OCP_RT_CODE, OCP_RC_CODE, OCP_RSC_CODE, OCP_TRADE_CODE)
VALUES (101, 'Offices', 101, 101, 1, 1, 1, 11)
@@

-- Monoline lines of business: WC monoline, home and travel

-- Referrals, rules and rating steps, task inbox

-- Diary, recent activity, view transactions, SMS and mail

-- Reports

-- Renewals and the quote-expiry batch

-- Endorsements, quote to policy, payments

-- Common operations, motor claims and small helpers
