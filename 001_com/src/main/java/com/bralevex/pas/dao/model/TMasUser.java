/*
 * Holds one user record: an int userId plus login, naming, contact, status, password and
 * default-setting fields, most of them nullable wrapper types. Values go in through the
 * constructors or setters and come out unchanged through the getters. The class does no
 * validation, formatting or derivation. It does not override equals or hashCode, so two instances
 * with the same userId are distinct in collections.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TMasUser implements Serializable {


     /**
      * Primitive, so it is 0 rather than null when the no-argument constructor is used.
      */
     private int userId;
     private String loginId;
     /**
      * The Short, Integer, Byte, Long and Boolean fields here may hold null, and unboxing a null
      * one into a primitive throws NullPointerException.
      */
     private Short country;
     private Integer branch;
     private String profile;
     private String userEName;
     private String userAName;
     private Integer employeeId;
     /**
      * A Short holds only -32768 to 32767, so a larger number must be narrowed by the caller
      * before it can be set.
      */
     private Short brokerId;
     private Long agentId;
     /**
      * A Byte holds only -128 to 127.
      */
     private Byte defaultModule;
     private Integer defaultApprover;
     private String password;
     /**
      * Typed Boolean, so it holds only true, false or null.
      */
     private Boolean loginAttempts;
     private String userEmailId;
     private String userMobNo;
     private Byte statusId;
     private Date passwordModifiedDt;
    private Integer defDistributionChnl;
     private Short usrFgnRoundMin;
     private Short usrFgnRoundMax;


    /**
     * Every field keeps its default: userId is 0 and every other field is null.
     */
    public TMasUser() {
    }

	
    /**
     * Sets only userId; the other twenty fields stay null.
     */
    public TMasUser(int userId) {
        this.userId = userId;
    }
    /**
     * Takes all 21 values positionally, in field order. Adjacent parameters of the same type, such
     * as userEName and userAName or usrFgnRoundMin and usrFgnRoundMax, are not checked against
     * each other, so a swapped pair compiles and is stored silently.
     */
    public TMasUser(int userId, String loginId, Short country, Integer branch, String profile, String userEName, String userAName, Integer employeeId, Short brokerId, Long agentId, Byte defaultModule, Integer defaultApprover, String password, Boolean loginAttempts, String userEmailId, String userMobNo, Byte statusId, Date passwordModifiedDt, Integer defDistributionChnl, Short usrFgnRoundMin, Short usrFgnRoundMax) {
       this.userId = userId;
       this.loginId = loginId;
       this.country = country;
       this.branch = branch;
       this.profile = profile;
       this.userEName = userEName;
       this.userAName = userAName;
       this.employeeId = employeeId;
       this.brokerId = brokerId;
       this.agentId = agentId;
       this.defaultModule = defaultModule;
       this.defaultApprover = defaultApprover;
       this.password = password;
       this.loginAttempts = loginAttempts;
       this.userEmailId = userEmailId;
       this.userMobNo = userMobNo;
       this.statusId = statusId;
       this.passwordModifiedDt = passwordModifiedDt;
       this.defDistributionChnl = defDistributionChnl;
       this.usrFgnRoundMin = usrFgnRoundMin;
       this.usrFgnRoundMax = usrFgnRoundMax;
    }
   
    public int getUserId() {
        return this.userId;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getLoginId() {
        return this.loginId;
    }
    
    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
    public Short getCountry() {
        return this.country;
    }
    
    public void setCountry(Short country) {
        this.country = country;
    }
    public Integer getBranch() {
        return this.branch;
    }
    
    public void setBranch(Integer branch) {
        this.branch = branch;
    }
    public String getProfile() {
        return this.profile;
    }
    
    public void setProfile(String profile) {
        this.profile = profile;
    }
    public String getUserEName() {
        return this.userEName;
    }
    
    public void setUserEName(String userEName) {
        this.userEName = userEName;
    }
    public String getUserAName() {
        return this.userAName;
    }
    
    public void setUserAName(String userAName) {
        this.userAName = userAName;
    }
    public Integer getEmployeeId() {
        return this.employeeId;
    }
    
    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
    public Short getBrokerId() {
        return this.brokerId;
    }
    
    public void setBrokerId(Short brokerId) {
        this.brokerId = brokerId;
    }
    public Long getAgentId() {
        return this.agentId;
    }
    
    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }
    public Byte getDefaultModule() {
        return this.defaultModule;
    }
    
    public void setDefaultModule(Byte defaultModule) {
        this.defaultModule = defaultModule;
    }
    public Integer getDefaultApprover() {
        return this.defaultApprover;
    }
    
    public void setDefaultApprover(Integer defaultApprover) {
        this.defaultApprover = defaultApprover;
    }
    /**
     * Returns exactly the string that was stored; nothing in this class transforms it on the way
     * in or out.
     */
    public String getPassword() {
        return this.password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    public Boolean getLoginAttempts() {
        return this.loginAttempts;
    }
    
    public void setLoginAttempts(Boolean loginAttempts) {
        this.loginAttempts = loginAttempts;
    }
    public String getUserEmailId() {
        return this.userEmailId;
    }
    
    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }
    public String getUserMobNo() {
        return this.userMobNo;
    }
    
    public void setUserMobNo(String userMobNo) {
        this.userMobNo = userMobNo;
    }
    public Byte getStatusId() {
        return this.statusId;
    }
    
    public void setStatusId(Byte statusId) {
        this.statusId = statusId;
    }
    /**
     * Hands back the stored Date object itself, so changes the caller makes to it show up here.
     */
    public Date getPasswordModifiedDt() {
        return this.passwordModifiedDt;
    }
    
    public void setPasswordModifiedDt(Date passwordModifiedDt) {
        this.passwordModifiedDt = passwordModifiedDt;
    }
    public Integer getDefDistributionChnl() {
        return this.defDistributionChnl;
    }
    
    public void setDefDistributionChnl(Integer defDistributionChnl) {
        this.defDistributionChnl = defDistributionChnl;
    }
    public Short getUsrFgnRoundMin() {
        return this.usrFgnRoundMin;
    }
    
    /**
     * Nothing ties usrFgnRoundMin to usrFgnRoundMax, so a minimum above the maximum is stored as
     * given.
     */
    public void setUsrFgnRoundMin(Short usrFgnRoundMin) {
        this.usrFgnRoundMin = usrFgnRoundMin;
    }
    public Short getUsrFgnRoundMax() {
        return this.usrFgnRoundMax;
    }
    
    public void setUsrFgnRoundMax(Short usrFgnRoundMax) {
        this.usrFgnRoundMax = usrFgnRoundMax;
    }

}
