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
-- SectionDAO premium summary: the government tax rate (CODE, %) of a class (LEVEL_1, the SEC_<id> setting) of a
-- quote, and the policy fee (DESCRIPTION) of a scheme (CODE) of a pending quote.
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('GOVTTAX', '2', 'ALL', 2, 'Government tax 2%')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('GOVTTAX', '9', 'ALL', 1, 'Government tax 1%')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('POLICY_FEE', 'ALL', 'ALL', 1, '75')
@@

-- FetchPPPValSvc (views V_MAS_PAS_FETCH_BASIC_DTLS / _INFO): pre-packaged tariff 131, whose package holds Money (section
-- 8, class 9) and Fidelity (section 9, class 10) covers with their sums insured, limits and excess.
INSERT INTO T_MAS_TARIFF (TAR_CODE, TAR_E_DESC, TAR_PRE_PKG_FLAG, TAR_LOC_CODE) VALUES (131, 'Shop package', 'Y', '20')
@@
INSERT INTO V_MAS_PRODUCT_CONFIG_PAS (PC_ID, PC_CL_CODE, PC_PT_CODE, PC_COV_CODE, PC_CT_CODE, PC_CST_CODE, PC_RSK_CODE, PC_TARIFF, PC_SEC_ID,
  PC_E_DESC) VALUES (1301, 9, 50, 1, 0, 0, 5, 131, 8, 'Cash in safe')
@@
INSERT INTO V_MAS_PRODUCT_CONFIG_PAS (PC_ID, PC_CL_CODE, PC_PT_CODE, PC_COV_CODE, PC_CT_CODE, PC_CST_CODE, PC_RSK_CODE, PC_TARIFF, PC_SEC_ID,
  PC_E_DESC) VALUES (1302, 10, 50, 1, 0, 0, 10, 131, 9, 'Employee dishonesty')
@@
INSERT INTO T_MAS_POLICY_RATING (PR_CL_CODE, PR_PT_CODE, PR_COV_CODE, PR_CT_CODE, PR_CST_CODE, PR_RSK_CODE, PR_TARIFF, PR_SUM_INSURED,
  PR_LIMIT, PR_AGG_LIMIT, PR_COMPULSORY_EXCESS) VALUES (9, 50, 1, 0, 0, 5, 131, 20000, 5000, 0, 0)
@@
INSERT INTO T_MAS_POLICY_RATING (PR_CL_CODE, PR_PT_CODE, PR_COV_CODE, PR_CT_CODE, PR_CST_CODE, PR_RSK_CODE, PR_TARIFF, PR_SUM_INSURED,
  PR_LIMIT, PR_AGG_LIMIT, PR_COMPULSORY_EXCESS) VALUES (10, 50, 1, 0, 0, 10, 131, 10000, 2, 50000, 500)
@@

-- PAR, BI and Money sections

-- WC, MB, EE, Fidelity, GIT, GPA and travel-baggage sections, PA persons

-- Monoline lines of business: WC monoline, home and travel

-- Referrals, rules and rating steps, task inbox

-- Diary, recent activity, view transactions, SMS and mail

-- Reports

-- Renewals and the quote-expiry batch

-- Endorsements, quote to policy, payments

-- Common operations, motor claims and small helpers
