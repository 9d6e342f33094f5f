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
-- The documents of the comments in the insured 360 view, and the ledger's transaction types.
INSERT INTO T_MAS_DOCUMENT (DOC_CODE, DOC_E_DESC) VALUES (1, 'Policy')
@@
INSERT INTO T_MAS_DOCUMENT (DOC_CODE, DOC_E_DESC) VALUES (2, 'Quotation')
@@
INSERT INTO T_MAS_DOCUMENT (DOC_CODE, DOC_E_DESC) VALUES (6, 'Renewal Quotation')
@@
INSERT INTO T_MAS_TRANSACTION (TR_CODE, TR_E_DESC) VALUES (1, 'Premium')
@@
INSERT INTO T_MAS_TRANSACTION (TR_CODE, TR_E_DESC) VALUES (2, 'Receipt')
@@
-- Insured master (InsuredDetailsDAO.saveOrUpdateTmasInsured): the customer id of schemes 1 and 2 (travel).
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE_DESC) VALUES ('PAS_PC_MAP', 1, '100')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE_DESC) VALUES ('PAS_PC_MAP', 2, '100')
@@

-- Generic save and load: UW questions, clauses, co-insurance, lookups and cover lists
-- clauses of an SBS quote (ViewClausesSvc, PolicyVO side): the header code (3) of the PAR section (1) of SBS policies (50)
-- and, under it, two conditions, an exclusion and a warranty of scheme 1 and the PAR class (2); none is a default (1) that
-- a PAR save puts on the quote
INSERT INTO T_MAS_PKG_POL_SECTION (SEC_PT_CODE, SEC_ID, SEC_TAR_CODE, SEC_PC_HDR) VALUES (50, 1, 1, 3)
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_PHR_CODE, PC_AMOUNT,
  PC_EFFECTIVE_DATE, PC_EXPIRY_DATE) VALUES (2, 50, 11, 0, 1, 'Fire alarm linked to the civil defence', 2, 3, NULL, TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_PHR_CODE, PC_AMOUNT,
  PC_EFFECTIVE_DATE, PC_EXPIRY_DATE) VALUES (2, 50, 12, 0, 1, 'Stock kept 10 cm above the floor', 0, 3, '20000', TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
INSERT INTO T_MAS_POLICY_EXCLUSION (PEX_CL_CODE, PEX_PT_CODE, PEX_CODE, PEX_COV_CODE, PEX_SCH_CODE, PEX_E_TEXT, PEX_DEFAULT_IND, PEX_PHR_CODE,
  PEX_AMOUNT, PEX_EFFECTIVE_DATE, PEX_EXPIRY_DATE) VALUES (2, 50, 21, 0, 1, 'Flood damage', 0, 3, NULL, TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
INSERT INTO T_MAS_POLICY_WARRANTY (PW_CL_CODE, PW_PT_CODE, PW_CODE, PW_COV_CODE, PW_SCH_CODE, PW_E_TEXT, PW_DEFAULT_IND, PW_PHR_CODE, PW_AMOUNT,
  PW_EFFECTIVE_DATE, PW_EXPIRY_DATE) VALUES (2, 50, 31, 0, 1, 'Premises guarded at night', 2, 3, NULL, TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
-- lookups (LookUpService; SvcUtils.getLookUpDescription): the schemes and branch locations
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('SCHEME', 'ALL', 'ALL', 1, 'Home standard')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('SCHEME', 'ALL', 'ALL', 2, 'Travel standard')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('LOCATION', 'ALL', 'ALL', 20, 'Dubai')
@@
-- schemes, tariffs (packages) and their covers (LoadCoverSvc): home scheme 1, travel scheme 2 with tariffs 1 and 2
INSERT INTO T_MAS_SCHEME (SCH_CODE, SCH_DESC) VALUES (1, 'Home standard')
@@
INSERT INTO T_MAS_SCHEME (SCH_CODE, SCH_DESC) VALUES (2, 'Travel standard')
@@
-- clauses (ViewClausesSvc): the header code of the home section (policy type 7, section 14) and the conditions of home
-- scheme 1 (class 2) under it
INSERT INTO T_MAS_PKG_POL_SECTION (SEC_PT_CODE, SEC_ID, SEC_TAR_CODE, SEC_PC_HDR) VALUES (7, 14, 1, 2)
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_PHR_CODE, PC_AMOUNT,
  PC_EFFECTIVE_DATE, PC_EXPIRY_DATE) VALUES (2, 7, 1, 0, 1, 'Smoke detectors fitted and working', 1, 2, NULL, TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_PHR_CODE, PC_AMOUNT,
  PC_EFFECTIVE_DATE, PC_EXPIRY_DATE) VALUES (2, 7, 2, 0, 1, 'Valuables above the limit kept in a safe', 0, 2, '5000', TIMESTAMP '2020-01-01 00:00:00',
  TIMESTAMP '2049-12-31 00:00:00')
@@
-- and those of the travel section (policy type 6, section 15) and travel scheme 2 (class 5), under a header code of their own
INSERT INTO T_MAS_PKG_POL_SECTION (SEC_PT_CODE, SEC_ID, SEC_TAR_CODE, SEC_PC_HDR) VALUES (6, 15, 1, 4)
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_PHR_CODE, PC_AMOUNT,
  PC_EFFECTIVE_DATE, PC_EXPIRY_DATE) VALUES
(5, 6, 1, 0, 2, 'Trip booked before the cover starts', 1, 4, NULL, TIMESTAMP '2020-01-01 00:00:00', TIMESTAMP '2049-12-31 00:00:00'),
(5, 6, 2, 0, 2, 'Winter sports covered up to the limit', 0, 4, '10000', TIMESTAMP '2020-01-01 00:00:00', TIMESTAMP '2049-12-31 00:00:00')
@@
-- tariff 1 is prepackaged, tariff 2 is not
INSERT INTO T_MAS_TARIFF (TAR_CODE, TAR_E_DESC, TAR_PRE_PKG_FLAG, TAR_LOC_CODE) VALUES (1, 'Silver', 'Y', '20')
@@
INSERT INTO T_MAS_TARIFF (TAR_CODE, TAR_E_DESC, TAR_PRE_PKG_FLAG, TAR_LOC_CODE) VALUES (2, 'Gold', 'N', '30')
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
-- SectionDAO premium summary: the government tax rate (CODE, %) of a class (LEVEL_1, the SEC_<id> setting) of a
-- quote, and the policy fee (DESCRIPTION) of a scheme (CODE) of a pending quote.
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('GOVTTAX', '2', 'ALL', 2, 'Government tax 2%')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('GOVTTAX', '9', 'ALL', 1, 'Government tax 1%')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('POLICY_FEE', 'ALL', 'ALL', 1, '75')
@@

-- FetchPPPValSvc (views V_MAS_PAS_FETCH_BASIC_DTLS / _INFO): pre-packaged tariff 131, whose package holds Money (section
-- 8, class 9; cash in safe, the money-in-safes slot 1-2-1 of MONEY_RISK_TYPES_5) and Fidelity (section 9, class 10)
-- covers with their sums insured, limits and excess.
INSERT INTO T_MAS_TARIFF (TAR_CODE, TAR_E_DESC, TAR_PRE_PKG_FLAG, TAR_LOC_CODE) VALUES (131, 'Shop package', 'Y', '20')
@@
INSERT INTO V_MAS_PRODUCT_CONFIG_PAS (PC_ID, PC_CL_CODE, PC_PT_CODE, PC_COV_CODE, PC_CT_CODE, PC_CST_CODE, PC_RSK_CODE, PC_TARIFF, PC_SEC_ID,
  PC_E_DESC) VALUES (1301, 9, 50, 1, 0, 0, 5, 131, 8, 'Cash in safe')
@@
INSERT INTO V_MAS_PRODUCT_CONFIG_PAS (PC_ID, PC_CL_CODE, PC_PT_CODE, PC_COV_CODE, PC_CT_CODE, PC_CST_CODE, PC_RSK_CODE, PC_TARIFF, PC_SEC_ID,
  PC_E_DESC) VALUES (1302, 10, 50, 1, 0, 0, 10, 131, 9, 'Employee dishonesty')
@@
INSERT INTO T_MAS_POLICY_RATING (PR_CL_CODE, PR_PT_CODE, PR_COV_CODE, PR_CT_CODE, PR_CST_CODE, PR_RSK_CODE, PR_RT_CODE, PR_RC_CODE,
  PR_RSC_CODE, PR_TARIFF, PR_SUM_INSURED, PR_LIMIT, PR_AGG_LIMIT, PR_COMPULSORY_EXCESS) VALUES (9, 50, 1, 0, 0, 5, 1, 2, 1, 131, 20000, 5000, 0, 0)
@@
INSERT INTO T_MAS_POLICY_RATING (PR_CL_CODE, PR_PT_CODE, PR_COV_CODE, PR_CT_CODE, PR_CST_CODE, PR_RSK_CODE, PR_TARIFF, PR_SUM_INSURED,
  PR_LIMIT, PR_AGG_LIMIT, PR_COMPULSORY_EXCESS) VALUES (10, 50, 1, 0, 0, 10, 131, 10000, 2, 50000, 500)
@@

-- PAR, BI and Money sections

-- the default condition of the PAR class (2) of SBS policies (50), which a PAR save puts on the quote
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_E_TEXT, PC_DEFAULT_IND) VALUES (2, 50, 1, 'Sprinklers to be maintained', 1)
@@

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
-- GIT: the voyage ends, stored on the transit row by their descriptions and mapped back to their codes by the load
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES
('VOYAGE_FROM', 'ALL', 'ALL', 1, 'Jebel Ali'),
('VOYAGE_FROM', 'ALL', 'ALL', 2, 'Abu Dhabi'),
('VOYAGE_TO', 'ALL', 'ALL', 1, 'Jebel Ali'),
('VOYAGE_TO', 'ALL', 'ALL', 2, 'Muscat')
@@

-- Monoline lines of business: WC monoline, home and travel
-- the default and an optional condition of WC monoline (policy type 1, class 8)
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_EFFECTIVE_DATE,
  PC_EXPIRY_DATE) VALUES (8, 1, 1, 0, 1, 'Employees on the payroll only', 1, TIMESTAMP '2020-01-01 00:00:00', TIMESTAMP '2049-12-31 00:00:00')
@@
INSERT INTO T_MAS_POLICY_CONDITION (PC_CL_CODE, PC_PT_CODE, PC_CODE, PC_COV_CODE, PC_SCH_CODE, PC_E_TEXT, PC_DEFAULT_IND, PC_EFFECTIVE_DATE,
  PC_EXPIRY_DATE) VALUES (8, 1, 2, 0, 1, 'Sub-contractors covered', 0, TIMESTAMP '2020-01-01 00:00:00', TIMESTAMP '2049-12-31 00:00:00')
@@
-- WC monoline: the trade group of business type 1, the hazard (a number in the description) of employee types 1 and 2,
-- and the wageroll above which a negative minimum premium counts as none (tariff 1)
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_B_TYP_TRADE_GROUP', '1', 'ALL', 3, 'Trading')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_EMP_HAZARD_CODE', '1', 'ALL', 1, '1')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_EMP_HAZARD_CODE', '2', 'ALL', 2, '3')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_WC_MIN_PRM_LIMIT', '1', 'ALL', 50000, 'Wageroll')
@@
-- minimum premiums: home (section HOME_SEC_ID 14, policy type 7) and WC monoline (section 7, policy type 1), tariff 1
UPDATE T_MAS_PKG_POL_SECTION SET SEC_MIN_PRM = 500 WHERE SEC_ID = 14 AND SEC_PT_CODE = 7 AND SEC_TAR_CODE = 1
@@
INSERT INTO T_MAS_PKG_POL_SECTION (SEC_ID, SEC_PT_CODE, SEC_TAR_CODE, SEC_MIN_PRM) VALUES (7, 1, 1, 750)
@@
-- home building lookups: emirate, building (directorate), area and mortgagee names and their codes
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('CITY', 'ALL', 'ALL', 2, 'Dubai')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('DIRECTORATE', 'ALL', 'ALL', 7, 'Marina Tower')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_AREA', 'ALL', 'ALL', 5, 'Jumeirah')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_AREA', 'ALL', 'ALL', 999, 'Others')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_MORTGAGEE_NAME', 'ALL', 'ALL', 3, 'Gulf Bank')
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_MORTGAGEE_NAME', 'ALL', 'ALL', 99, 'Others')
@@
-- travel: the final destination of a trip outside the worldwide-including-USA-and-Canada location (category 2), kept on the
-- traveller rows by its description
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('FINAL_DEST', 'ALL', '2', 1, 'Europe')
@@

-- Referrals, rules and rating steps, task inbox
-- TaskDAO and V_TASK_LIST_PAS: the names of task statuses, categories, priorities, tran types and users
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES
('TASK_STATUS', 'ALL', 'ALL', 1, 'Open'),
('TASK_STATUS', 'ALL', 'ALL', 2, 'In Progress'),
('TASK_STATUS', 'ALL', 'ALL', 4, 'Closed'),
('TASK_CATEGORY', 'ALL', 'ALL', 2, 'Task'),
('TASK_CATEGORY', 'ALL', 'ALL', 4, 'Referral'),
('TASK_PRIORITY', 'ALL', 'ALL', 1, 'High'),
('TASK_PRIORITY', 'ALL', 'ALL', 2, 'Medium'),
('TASK_PRIORITY', 'ALL', 'ALL', 3, 'Low'),
('TASK_TYPE', 'ALL', 'ALL', 2, 'Policy'),
('TASK_TYPE', 'ALL', 'ALL', 6, 'Quote'),
('USER', 'ALL', 'ALL', 1, 'Sample Underwriter')
@@

-- Diary, recent activity, view transactions, SMS and mail

-- Reports
-- ReportsDAO: the lines of business (PAS_LOBMAP: policy type, its LOB group in CDM_CODE1; the
-- class-wise report reads it by CDM_ENTITY_DESC), the groups user 1 reports on (PAS_LOB: the user
-- id in CDM_ENTITY_DESC) and the channel a report's business line picks (PAS_APPMAP: CDM_CODE2 ->
-- POL_DISTRIBUTION_CHNL in CDM_CODE1).
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_ENTITY_DESC, CDM_CODE, CDM_CODE1, CDM_CODE_DESC) VALUES ('PAS_LOBMAP', 'PAS_LOBMAP', 7, 1, 'Home')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_ENTITY_DESC, CDM_CODE, CDM_CODE1, CDM_CODE_DESC) VALUES ('PAS_LOBMAP', 'PAS_LOBMAP', 6, 2, 'Short travel')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_ENTITY_DESC, CDM_CODE, CDM_CODE1, CDM_CODE_DESC) VALUES ('PAS_LOBMAP', 'PAS_LOBMAP', 31, 2, 'Long travel')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_ENTITY_DESC, CDM_CODE, CDM_CODE1, CDM_CODE_DESC) VALUES ('PAS_LOBMAP', 'PAS_LOBMAP', 50, 3, 'SBS')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_ENTITY_DESC, CDM_CODE, CDM_CODE1, CDM_CODE_DESC) VALUES ('PAS_LOBMAP', 'PAS_LOBMAP', 1, 3, 'Workmen compensation')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_ENTITY_DESC, CDM_CODE, CDM_CODE1, CDM_CODE_DESC) VALUES ('PAS_LOB', '1', 1, 1, 'Home')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_ENTITY_DESC, CDM_CODE, CDM_CODE1, CDM_CODE_DESC) VALUES ('PAS_LOB', '1', 2, 2, 'Travel')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE1, CDM_CODE2, CDM_CODE_DESC) VALUES ('PAS_APPMAP', 5, 5, '5', 'Direct web')
@@
INSERT INTO T_MAS_BROKER (BR_CODE, BR_E_NAME, BR_E_ADDRESS1, BR_FAX, BR_TELEPHONE, BR_FACIN_IND, BR_STATUS) VALUES (101, 'Gulf Brokers', 'PO Box 101', 17000101, 17100101, 'N', 1)
@@
INSERT INTO T_MAS_BROKER (BR_CODE, BR_E_NAME, BR_E_ADDRESS1, BR_FAX, BR_TELEPHONE, BR_FACIN_IND, BR_STATUS) VALUES (202, 'Coast Insurance Brokers', 'PO Box 202', 17000202, 17100202, 'N', 1)
@@
INSERT INTO T_MAS_CLASS (CL_CODE, CL_E_DESC) VALUES (1, 'Property')
@@
INSERT INTO T_MAS_CLASS (CL_CODE, CL_E_DESC) VALUES (2, 'Miscellaneous')
@@
INSERT INTO T_MAS_CLASS (CL_CODE, CL_E_DESC) VALUES (5, 'Travel')
@@
INSERT INTO T_MAS_CLASS (CL_CODE, CL_E_DESC) VALUES (8, 'Workmen compensation')
@@
INSERT INTO T_MAS_LOCATION (LOC_CODE, LOC_E_DESC) VALUES (20, 'Head office')
@@
INSERT INTO T_MAS_CURRENCY (CUR_CODE, CUR_E_DESC) VALUES (1, 'Local currency')
@@

-- Renewals and the quote-expiry batch
-- RenewalsDAO/RenewalCommonDAO.savePoliciesForBatchPrint: the printer (PRINT_LOC code) of each print location
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PRINT_LOC', '20', 'ALL', 20, 'Head office printer')
@@
-- the classes user 1 sees (LEVEL_2, the user id) in the renewal searches and the renewal status report (class 0):
-- SBS and home (2), travel (5), WC (8)
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES
('CLASS', 'ALL', '1', 2, 'Miscellaneous'),
('CLASS', 'ALL', '1', 5, 'Travel'),
('CLASS', 'ALL', '1', 8, 'Workmen compensation')
@@
-- RenewalCommonDAO.sendRenewalMessage: the active renewal SMS templates (HOME_ and TRAVEL_Renewal_SMS_ID), sent up to level 2
INSERT INTO T_MAS_SMS (SMS_ID, SMS_MODE, SMS_STATUS, SMS_LEVEL, SMS_FREQUENCY, SMS_ENG_BODY, SMS_ARABIC_BODY)
VALUES (9001, 'A', 1, 2, 1, 'Your home insurance renewal quote is ready', 'Home renewal (Arabic)')
@@
INSERT INTO T_MAS_SMS (SMS_ID, SMS_MODE, SMS_STATUS, SMS_LEVEL, SMS_FREQUENCY, SMS_ENG_BODY, SMS_ARABIC_BODY)
VALUES (9002, 'A', 1, 2, 1, 'Your travel insurance renewal quote is ready', 'Travel renewal (Arabic)')
@@
-- SmsDao (SEARCH_TRANSACTION_SMS): the names of a renewal quote's scheme (ALL_SCHEME, LEVEL_2 the user id), branch
-- (BRANCH, LEVEL_1 the user id) and insured's nationality, and of its SMS status (PAS_SMSSTS; 1 submitted)
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES
('ALL_SCHEME', 'ALL', '1', 1, 'Home standard'),
('ALL_SCHEME', 'ALL', '1', 2, 'Travel standard'),
('BRANCH', '1', 'ALL', 20, 'Dubai'),
('NATIONALITY', 'ALL', 'ALL', 7, 'Emirati')
@@
INSERT INTO T_MAS_CODE_MASTER (CDM_ENTITY_TYPE, CDM_CODE, CDM_CODE_DESC) VALUES ('PAS_SMSSTS', 1, 'Submitted')
@@

-- Endorsements, quote to policy, payments

-- Common operations, motor claims and small helpers
INSERT INTO T_MAS_POLICY_TYPE (PT_CODE, PT_CL_CODE, PT_E_DESC, PT_DECIMAL_VALUE) VALUES (50, 2, 'SBS', 100)
@@
INSERT INTO T_MAS_POLICY_TYPE (PT_CODE, PT_CL_CODE, PT_E_DESC, PT_DECIMAL_VALUE) VALUES (7, 2, 'Home', 100)
@@
INSERT INTO T_MAS_POLICY_TYPE (PT_CODE, PT_CL_CODE, PT_E_DESC, PT_DECIMAL_VALUE) VALUES (6, 5, 'Short travel', 1000)
@@
INSERT INTO T_MAS_POLICY_TYPE (PT_CODE, PT_CL_CODE, PT_E_DESC, PT_DECIMAL_VALUE) VALUES (1, 7, 'Workmen compensation', 100)
@@
-- the commission of the SBS sections for scheme 1 through broker 5
INSERT INTO T_MAS_COMMISION_TYPE (COM_CODE, COM_CL_CODE, COM_PT_CODE, COM_E_DESC, COM_PERC, COM_SCHEME, COM_CHANNEL_NAME)
VALUES (1, 2, 50, 'Property all risks', 12.5, 1, '5')
@@
INSERT INTO T_MAS_COMMISION_TYPE (COM_CODE, COM_CL_CODE, COM_PT_CODE, COM_E_DESC, COM_PERC, COM_SCHEME, COM_CHANNEL_NAME)
VALUES (2, 2, 50, 'Business interruption', 10, 1, '5')
@@
-- a tariff that is not prepackaged, of location 30
INSERT INTO T_MAS_TARIFF (TAR_CODE, TAR_E_DESC, TAR_PRE_PKG_FLAG, TAR_LOC_CODE) VALUES (4, 'Standard tariff', 'N', '30')
@@
-- notice board: one message for every employee of location 20, one past its end date
INSERT INTO T_MAS_BROADCAST_MSG (BRD_MSG_ID, BRD_MSG_USR_ID, BRD_LOC_CODE, BRD_MSG_TEXT, BRD_MSG_EFF_DATE, BRD_MSG_EXP_DATE, BRD_RSA_USERS_FLAG, BRD_MSG_CATEGORY)
VALUES (1, 0, 20, 'Renewal rates change on the first of the month', SYSDATE - 1, SYSDATE + 30, 'Y', 1)
@@
INSERT INTO T_MAS_BROADCAST_MSG (BRD_MSG_ID, BRD_MSG_USR_ID, BRD_LOC_CODE, BRD_MSG_TEXT, BRD_MSG_EFF_DATE, BRD_MSG_EXP_DATE, BRD_RSA_USERS_FLAG, BRD_MSG_CATEGORY)
VALUES (2, 0, 20, 'Old message', SYSDATE - 30, SYSDATE - 2, 'Y', 1)
@@
INSERT INTO SS_V_MAS_LOOKUP (CATEGORY, LEVEL_1, LEVEL_2, CODE, DESCRIPTION) VALUES ('PAS_BRDMSG', 'ALL', 'ALL', 1, 'Announcements')
@@
-- promotional code HOME10 for home policies (type 7) this year, with its discounted cover
INSERT INTO T_MAS_PROMOTIONAL_CODE (PRO_CODE, PRO_PT_CODE, PRO_START_DATE, PRO_END_DATE) VALUES ('HOME10', 7, SYSDATE - 10, SYSDATE + 355)
@@
INSERT INTO T_MAS_PROMO_DISC_COVER (PDC_PRO_CODE) VALUES ('HOME10')
@@
