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
-- lookups (LookUpService; SvcUtils.getLookUpDescription): the schemes and branch locations
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('SCHEME', 'ALL', 'ALL', 1, 'Home standard')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('SCHEME', 'ALL', 'ALL', 2, 'Travel standard')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('LOCATION', 'ALL', 'ALL', 20, 'Dubai')
@@
-- schemes, tariffs (packages) and their covers (LoadCoverSvc): travel scheme 2 with tariffs 1 and 2
INSERT INTO T_MAS_SCHEME (SCH_CODE, SCH_DESC) VALUES (2, 'Travel standard')
@@
-- clauses (ViewClausesSvc): the header code of the home section (policy type 7, section 14) and the conditions of home
-- scheme 1 (class 15) under it
INSERT INTO T_MAS_PKG_POL_SECTION (SEC_PT_CODE, SEC_ID, SEC_TAR_CODE, SEC_PC_HDR) VALUES (7, 14, 1, 2)
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_PHR_CODE, PC_AMOUNT,
  PC_EFFECTIVE_DATE, PC_EXPIRY_DATE) VALUES (15, 7, 1, 0, 1, 'Smoke detectors fitted and working', 1, 2, NULL, TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_PHR_CODE, PC_AMOUNT,
  PC_EFFECTIVE_DATE, PC_EXPIRY_DATE) VALUES (15, 7, 2, 0, 1, 'Valuables above the limit kept in a safe', 0, 2, '5000', TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
INSERT INTO T_MAS_TARIFF (TAR_CODE, TAR_E_DESC, TAR_PRE_PKG_FLAG) VALUES (1, 'Silver', 'Y')
@@
INSERT INTO T_MAS_TARIFF (TAR_CODE, TAR_E_DESC, TAR_PRE_PKG_FLAG) VALUES (2, 'Gold', 'Y')
@@
INSERT INTO V_MAS_PRODUCT_CONFIG_PAS (PC_ID, PC_CL_CODE, PC_PT_CODE, PC_COV_CODE, PC_CT_CODE, PC_CST_CODE, PC_BASIC_RSK_CODE, PC_RSK_CODE,
  PC_RT_CODE, PC_RC_CODE, PC_RSC_CODE, PC_TARIFF, PC_SEC_ID, PC_SCHEME, PC_E_DESC, PC_DISP_ITEM, PC_DISPLAY_VALUE, PC_HELP_MSG,
  PC_MAPPING_FLD, PR_SUM_INSURED, PR_COMPULSORY_EXCESS, PR_MANDATORY_IND, PC_ORDER, PC_SUM_INSURED_CURR)
VALUES (1201, 6, 6, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 2, 'Medical expenses', 'CHECK_BOX', 'Medical expenses', 'Emergency medical costs abroad',
  'medical', 100000, 0, 1, 1, 1)
@@
INSERT INTO V_MAS_PRODUCT_CONFIG_PAS (PC_ID, PC_CL_CODE, PC_PT_CODE, PC_COV_CODE, PC_CT_CODE, PC_CST_CODE, PC_BASIC_RSK_CODE, PC_RSK_CODE,
  PC_RT_CODE, PC_RC_CODE, PC_RSC_CODE, PC_TARIFF, PC_SEC_ID, PC_SCHEME, PC_E_DESC, PC_DISP_ITEM, PC_DISPLAY_VALUE, PC_HELP_MSG,
  PC_MAPPING_FLD, PR_SUM_INSURED, PR_COMPULSORY_EXCESS, PR_MANDATORY_IND, PC_ORDER, PC_SUM_INSURED_CURR)
VALUES (1202, 6, 6, 2, 0, 0, 1, 1, 1, 1, 1, 1, 0, 2, 'Baggage loss', 'CHECK_BOX', 'Baggage loss', 'Lost or delayed baggage',
  'baggage', 2000, 100, 0, 2, 1)
@@
INSERT INTO V_MAS_PRODUCT_CONFIG_PAS (PC_ID, PC_CL_CODE, PC_PT_CODE, PC_COV_CODE, PC_CT_CODE, PC_CST_CODE, PC_BASIC_RSK_CODE, PC_RSK_CODE,
  PC_RT_CODE, PC_RC_CODE, PC_RSC_CODE, PC_TARIFF, PC_SEC_ID, PC_SCHEME, PC_E_DESC, PC_DISP_ITEM, PC_DISPLAY_VALUE, PC_HELP_MSG,
  PC_MAPPING_FLD, PR_SUM_INSURED, PR_COMPULSORY_EXCESS, PR_MANDATORY_IND, PC_ORDER, PC_SUM_INSURED_CURR)
VALUES (1203, 6, 6, 1, 0, 0, 1, 1, 1, 1, 1, 2, 0, 2, 'Medical expenses', 'CHECK_BOX', 'Medical expenses', 'Emergency medical costs abroad',
  'medical', 500000, 0, 1, 1, 1)
@@

-- SBS risk sections: choose, list, load, delete, special covers, premium summary, package prefill

-- PAR, BI and Money sections

-- WC, MB, EE, Fidelity, GIT, GPA and travel-baggage sections, PA persons

-- Monoline lines of business: WC monoline, home and travel

-- Referrals, rules and rating steps, task inbox

-- Diary, recent activity, view transactions, SMS and mail

-- Reports

-- Renewals and the quote-expiry batch

-- Endorsements, quote to policy, payments

-- Common operations, motor claims and small helpers
