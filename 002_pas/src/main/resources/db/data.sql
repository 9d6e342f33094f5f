-- The master rows the jobs need. Each statement ends with a line holding only @@.

INSERT INTO T_MAS_USER (USER_ID, LOGIN_ID, COUNTRY, BRANCH, PROFILE, USER_E_NAME, EMPLOYEE_ID, USER_EMAIL_ID, STATUS_ID)
VALUES (1, 'underwriter', 1, 20, 'SBS', 'Sample Underwriter', 1, 'underwriter@localhost', 1)
@@
INSERT INTO T_TRN_USER_ROLE_MAP (USER_ID_FK, ROLE_FK) VALUES (1, 'UNDERWRITER')
@@
