/*
 * Carries a wide, flat set of user, organization, event, messaging and paging values, each held in
 * a private field and reached only through a plain getter and setter pair. No accessor validates,
 * converts or copies anything, and no method touches any field but its own, so fields can be
 * filled in any order and none depends on another. Only the implicit no-argument constructor
 * exists, so every String, List and Menu field starts null and every int field starts at zero. The
 * users list can hold further objects of this same type, so one instance can carry a whole group
 * of others.
 */
package com.dalteza.contentprovider.ws.dataobject;

import java.util.List;

/**
 * Every field is mutable and no accessor is synchronized, so an instance shared between threads
 * needs outside coordination if any setter is called after it is handed over.
 */
public class WUserInfo {

	/**
	 * Field order here has no effect on behavior; userInterest is declared first although its
	 * accessors are near the end of the class.
	 */
	private String userInterest;
	/**
	 * The explicit zero matches the default every int field gets, so fbStatus and rfpStatus behave
	 * like the other int fields. Because int is primitive, a getter returning 0 cannot show
	 * whether the value was set to 0 or never set, and this holds for every int field in the
	 * class.
	 */
	private int fbStatus = 0;
	private int rfpStatus = 0;
	private String url;
	private int paymentOption;
	private int noOfBooths;
	/**
	 * countryName and country_name are two separate fields with separate accessors: calling
	 * setCountryName leaves getCountry_name unchanged, so a reader must use the same accessor pair
	 * the writer used.
	 */
	private String countryName;
	private int industryId;
	private String eventTemplateName;
	private String subject;
	private String userStatus;
	private int emailStatus;
	/**
	 * wCount is separate from the count field further down; only setWCount and getWCount read or
	 * write it.
	 */
	private int wCount;
	private String associationName;
	private int invitedOrgId;
	private String invitedOrgName;
	private String language;
	private String powerUserStatus;
	private int industryCount;
	private String level_name;
	private String workfunction_name;
	private String country_name;
	private int countryCount;
	private int lookingFor_roleCount;
	private int lookingFor_industrycount;
	private int lookingFor_countryCount;
	private int lookingFor_companySizeCount;
	private String companyName;
	private String createdBy;
	/**
	 * sessionId and SessionID are two independent fields; a value set through setSessionId is
	 * never returned by getSessionID, and the reverse also holds.
	 */
	private String sessionId;
	private String eventAttendeeOrExhibitor;
	private int eventInvitationId;
	private String phonetype;
	private String phone;
	private String eventName;
	private String attendeeType;
	private int eventId;
	private String mobile;
	/**
	 * Each List field keeps the exact reference its setter received, with no copy, so later
	 * changes to the caller's list show through the getter and changes made through the getter's
	 * result reach the caller. Until set, each list is null rather than empty, so callers that
	 * iterate must check for null first.
	 */
	private List<String> listPMSettings;
	private int userId;
	private String userNewEmail;
	private int offset;
	private int lookingforSettingsStatus;
	private int relationshipId;
	private int flag;
	private String emailaccount;
	private String trgorganizationName;
	private String message;
	private String flagStatus;
	private List<String> listOppositeRoles;
	private List<String> listLookingfor;
	private int countryId;
	private int cityId;
	private int workFunctionId;
	private int levelId;
	private String organizationName;
	private String website;
	private String fileName;
	private int inviDetailsId;
	private int fileId;
	private Menu menu;
	private String optionValue;
	private int surveyDetailsId;
	private String surveyStatus;
	private String associationStatus;
	private int connectedOrgs;
	/**
	 * The capital first letter matters for the setter below, which assigns this field without the
	 * this prefix.
	 */
	private int VersionStatus;
	private String userResponsible;
	private int powerUserId;
	private int orgid;
	private String messageType;
	private int senderId;
	private int receiverId;
	private int senderOrgId;
	private int receiverOrgId;
	private String status;
	private String userFirstName;
	private String userLastName;
	private String userEmail;
	private String password;
	private String userDesignation;
	private String oldPassword;
	private String userTitle;
	private String statusMessage;
	private String createdUserName;
	private String updatedUserName;
	private String createdDate;
	/**
	 * Each element may itself carry its own users list, so nesting depth is limited only by what
	 * callers build; this class adds no count or depth limit, and the list is null until setUsers
	 * is called.
	 */
	private List<WUserInfo> users;
	/**
	 * count, limit and offset are plain ints with no range checks; negative or zero values are
	 * stored and returned exactly as given.
	 */
	private int count;
	private int limit;
	/**
	 * SessionID shares its meaning-bearing name with sessionId above but is stored separately; see
	 * the accessors further down for how the two differ.
	 */
	private String SessionID;
	private String invitationtoken;
	private int invitationTypeStatus;
	private int organizationId;
	private int userCount;
	private int adminUserId;
	private String userTimeZone;
	private int userEmailStatus;
	/**
	 * timestamp is a String, as is createdDate, so no parsing or format check happens here and
	 * whatever text is set is returned unchanged, including null or an empty string.
	 */
	private String timestamp;
	private int targetRelationTypeID;
	private String targetRelationTypeName;
	/**
	 * industryIdList is a single String, unlike the List<String> fields; any separators in it are
	 * kept as given and never split by this class.
	 */
	private String industryIdList;
	
	/**
	 * Getters return the stored field directly with no fallback, so a String or List getter
	 * returns null and an int getter returns 0 when the matching setter was never called.
	 */
	public int getFbStatus() {
		return fbStatus;
	}
	public void setFbStatus(int fbStatus) {
		this.fbStatus = fbStatus;
	}
	public int getRfpStatus() {
		return rfpStatus;
	}
	public void setRfpStatus(int rfpStatus) {
		this.rfpStatus = rfpStatus;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public int getPaymentOption() {
		return paymentOption;
	}
	public void setPaymentOption(int paymentOption) {
		this.paymentOption = paymentOption;
	}
	public int getNoOfBooths() {
		return noOfBooths;
	}
	public void setNoOfBooths(int noOfBooths) {
		this.noOfBooths = noOfBooths;
	}
	public String getCountryName() {
		return countryName;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public int getIndustryId() {
		return industryId;
	}
	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getEventTemplateName() {
		return eventTemplateName;
	}
	public void setEventTemplateName(String eventTemplateName) {
		this.eventTemplateName = eventTemplateName;
	}
	public String getUserStatus() {
		return userStatus;
	}
	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}
	public int getEmailStatus() {
		return emailStatus;
	}
	public void setEmailStatus(int emailStatus) {
		this.emailStatus = emailStatus;
	}
	public int getWCount() {
		return wCount;
	}
	/**
	 * The parameter is named count, which shadows the count field inside this method; the
	 * assignment therefore stores the argument in wCount and leaves the count field untouched, as
	 * getCount will show.
	 */
	public void setWCount(int count) {
		this.wCount = count;
	}
	public String getAssociationName() {
		return associationName;
	}
	public void setAssociationName(String associationName) {
		this.associationName = associationName;
	}
	public int getInvitedOrgId() {
		return invitedOrgId;
	}
	public void setInvitedOrgId(int invitedOrgId) {
		this.invitedOrgId = invitedOrgId;
	}
	public String getInvitedOrgName() {
		return invitedOrgName;
	}
	public void setInvitedOrgName(String invitedOrgName) {
		this.invitedOrgName = invitedOrgName;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getPowerUserStatus() {
		return powerUserStatus;
	}
	public void setPowerUserStatus(String powerUserStatus) {
		this.powerUserStatus = powerUserStatus;
	}
	public int getIndustryCount() {
		return industryCount;
	}
	public void setIndustryCount(int industryCount) {
		this.industryCount = industryCount;
	}
	/**
	 * Accessor names keep the field's underscore, so under JavaBeans naming the property is
	 * level_name rather than a camel-case form; the same applies to workfunction_name,
	 * country_name and the lookingFor_ counters.
	 */
	public String getLevel_name() {
		return level_name;
	}
	public void setLevel_name(String level_name) {
		this.level_name = level_name;
	}
	public String getWorkfunction_name() {
		return workfunction_name;
	}
	public void setWorkfunction_name(String workfunction_name) {
		this.workfunction_name = workfunction_name;
	}
	public String getCountry_name() {
		return country_name;
	}
	public void setCountry_name(String country_name) {
		this.country_name = country_name;
	}
	public int getCountryCount() {
		return countryCount;
	}
	public void setCountryCount(int countryCount) {
		this.countryCount = countryCount;
	}
	public int getLookingFor_roleCount() {
		return lookingFor_roleCount;
	}
	public void setLookingFor_roleCount(int lookingFor_roleCount) {
		this.lookingFor_roleCount = lookingFor_roleCount;
	}
	public int getLookingFor_industrycount() {
		return lookingFor_industrycount;
	}
	public void setLookingFor_industrycount(int lookingFor_industrycount) {
		this.lookingFor_industrycount = lookingFor_industrycount;
	}
	public int getLookingFor_countryCount() {
		return lookingFor_countryCount;
	}
	public void setLookingFor_countryCount(int lookingFor_countryCount) {
		this.lookingFor_countryCount = lookingFor_countryCount;
	}
	public int getLookingFor_companySizeCount() {
		return lookingFor_companySizeCount;
	}
	public void setLookingFor_companySizeCount(int lookingFor_companySizeCount) {
		this.lookingFor_companySizeCount = lookingFor_companySizeCount;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getEventAttendeeOrExhibitor() {
		return eventAttendeeOrExhibitor;
	}
	public void setEventAttendeeOrExhibitor(String eventAttendeeOrExhibitor) {
		this.eventAttendeeOrExhibitor = eventAttendeeOrExhibitor;
	}
	public int getEventInvitationId() {
		return eventInvitationId;
	}
	public void setEventInvitationId(int eventInvitationId) {
		this.eventInvitationId = eventInvitationId;
	}
	public String getPhonetype() {
		return phonetype;
	}
	public void setPhonetype(String phonetype) {
		this.phonetype = phonetype;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEventName() {
		return eventName;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	public String getAttendeeType() {
		return attendeeType;
	}
	public void setAttendeeType(String attendeeType) {
		this.attendeeType = attendeeType;
	}
	public int getEventId() {
		return eventId;
	}
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public List<String> getListPMSettings() {
		return listPMSettings;
	}
	/**
	 * The list passed here is stored as is; calling the setter with null clears the field back to
	 * its starting state.
	 */
	public void setListPMSettings(List<String> listPMSettings) {
		this.listPMSettings = listPMSettings;
	}
	public String getUserNewEmail() {
		return userNewEmail;
	}
	public void setUserNewEmail(String userNewEmail) {
		this.userNewEmail = userNewEmail;
	}
	public int getOffset() {
		return offset;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public int getLookingforSettingsStatus() {
		return lookingforSettingsStatus;
	}
	public void setLookingforSettingsStatus(int lookingforSettingsStatus) {
		this.lookingforSettingsStatus = lookingforSettingsStatus;
	}
	public int getRelationshipId() {
		return relationshipId;
	}
	public void setRelationshipId(int relationshipId) {
		this.relationshipId = relationshipId;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public String getEmailaccount() {
		return emailaccount;
	}
	public void setEmailaccount(String emailaccount) {
		this.emailaccount = emailaccount;
	}
	public String getTrgorganizationName() {
		return trgorganizationName;
	}
	public void setTrgorganizationName(String trgorganizationName) {
		this.trgorganizationName = trgorganizationName;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getFlagStatus() {
		return flagStatus;
	}
	public void setFlagStatus(String flagStatus) {
		this.flagStatus = flagStatus;
	}
	/**
	 * getListLookingfor and its setter are separated by the listOppositeRoles accessors; the order
	 * of methods has no effect, and each pair still reads and writes only its own field.
	 */
	public List<String> getListLookingfor() {
		return listLookingfor;
	}
	public List<String> getListOppositeRoles() {
		return listOppositeRoles;
	}
	public void setListOppositeRoles(List<String> listOppositeRoles) {
		this.listOppositeRoles = listOppositeRoles;
	}
	public void setListLookingfor(List<String> listLookingfor) {
		this.listLookingfor = listLookingfor;
	}
	public int getCountryId() {
		return countryId;
	}
	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public int getWorkFunctionId() {
		return workFunctionId;
	}
	public void setWorkFunctionId(int workFunctionId) {
		this.workFunctionId = workFunctionId;
	}
	public int getLevelId() {
		return levelId;
	}
	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	public String getWebsite() {
		return website;
	}
	public void setWebsite(String website) {
		this.website = website;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public int getInviDetailsId() {
		return inviDetailsId;
	}
	public void setInviDetailsId(int inviDetailsId) {
		this.inviDetailsId = inviDetailsId;
	}
	public int getFileId() {
		return fileId;
	}
	public void setFileId(int fileId) {
		this.fileId = fileId;
	}
	/**
	 * menu is stored and returned by reference like the List fields; it is null until setMenu is
	 * called.
	 */
	public Menu getMenu() {
		return menu;
	}
	public void setMenu(Menu menu) {
		this.menu = menu;
	}
	public String getOptionValue() {
		return optionValue;
	}
	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}
	public int getSurveyDetailsId() {
		return surveyDetailsId;
	}
	public void setSurveyDetailsId(int surveyDetailsId) {
		this.surveyDetailsId = surveyDetailsId;
	}
	public String getSurveyStatus() {
		return surveyStatus;
	}
	public void setSurveyStatus(String surveyStatus) {
		this.surveyStatus = surveyStatus;
	}
	public String getAssociationStatus() {
		return associationStatus;
	}
	public void setAssociationStatus(String associationStatus) {
		this.associationStatus = associationStatus;
	}
	public int getConnectedOrgs() {
		return connectedOrgs;
	}
	public void setConnectedOrgs(int connectedOrgs) {
		this.connectedOrgs = connectedOrgs;
	}
	public int getVersionStatus() {
		return VersionStatus;
	}
	/**
	 * The assignment has no this prefix yet still writes the field, because the parameter
	 * versionStatus starts with a lower-case letter and so does not shadow the field
	 * VersionStatus. Renaming the parameter to VersionStatus would shadow the field and turn this
	 * line into a self-assignment that leaves the field at 0.
	 */
	public void setVersionStatus(int versionStatus) {
		VersionStatus = versionStatus;
	}
	public String getUserResponsible() {
		return userResponsible;
	}
	public void setUserResponsible(String userResponsible) {
		this.userResponsible = userResponsible;
	}
	public int getPowerUserId() {
		return powerUserId;
	}
	public void setPowerUserId(int powerUserId) {
		this.powerUserId = powerUserId;
	}
	public int getOrgid() {
		return orgid;
	}
	public void setOrgid(int orgid) {
		this.orgid = orgid;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public int getSenderId() {
		return senderId;
	}
	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}
	public int getReceiverId() {
		return receiverId;
	}
	public void setReceiverId(int receiverId) {
		this.receiverId = receiverId;
	}
	public int getSenderOrgId() {
		return senderOrgId;
	}
	public void setSenderOrgId(int senderOrgId) {
		this.senderOrgId = senderOrgId;
	}
	public int getReceiverOrgId() {
		return receiverOrgId;
	}
	public void setReceiverOrgId(int receiverOrgId) {
		this.receiverOrgId = receiverOrgId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getUserFirstName() {
		return userFirstName;
	}
	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}
	public String getUserLastName() {
		return userLastName;
	}
	public void setUserLastName(String userLastName) {
		this.userLastName = userLastName;
	}
	public String getUserEmail() {
		return userEmail;
	}
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	public String getPassword() {
		return password;
	}
	/**
	 * The value is stored exactly as passed and getPassword returns that same String; nothing here
	 * transforms it, and oldPassword is handled the same way.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	public String getUserDesignation() {
		return userDesignation;
	}
	public void setUserDesignation(String userDesignation) {
		this.userDesignation = userDesignation;
	}
	public String getOldPassword() {
		return oldPassword;
	}
	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
	public String getUserTitle() {
		return userTitle;
	}
	public void setUserTitle(String userTitle) {
		this.userTitle = userTitle;
	}	
	/**
	 * Under JavaBeans naming this getter maps to the property targetRelationTypeID, since only the
	 * first letter of TargetRelationTypeID is lowered.
	 */
	public int getTargetRelationTypeID()
	{
		return targetRelationTypeID;
	}
	public void setTargetRelationTypeID(int targetRelationTypeID)
	{
		this.targetRelationTypeID = targetRelationTypeID;
	}
	public String getTargetRelationTypeName()
	{
		return targetRelationTypeName;
	}
	public void setTargetRelationTypeName(String targetRelationTypeName)
	{
		this.targetRelationTypeName = targetRelationTypeName;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	public String getCreatedUserName() {
		return createdUserName;
	}
	public void setCreatedUserName(String createdUserName) {
		this.createdUserName = createdUserName;
	}
	public String getUpdatedUserName() {
		return updatedUserName;
	}
	public void setUpdatedUserName(String updatedUserName) {
		this.updatedUserName = updatedUserName;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	/**
	 * Returns the live list held by this object, not a copy, so adding or removing elements
	 * through the result changes what later calls see.
	 */
	public List<WUserInfo> getUsers() {
		return users;
	}
	public void setUsers(List<WUserInfo> users) {
		this.users = users;
	}
	/**
	 * count is independent of the size of users; nothing here keeps the two in step, so a caller
	 * that wants them to match must set both.
	 */
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getLimit() {
		return limit;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	/**
	 * Under JavaBeans naming this getter maps to the property sessionID while getSessionId maps to
	 * sessionId; the two names differ only in case and refer to separate fields.
	 */
	public String getSessionID() {
		return SessionID;
	}
	/**
	 * As in setVersionStatus, the assignment needs no this prefix because the lower-case parameter
	 * sessionID does not shadow the field SessionID; giving the parameter the field's exact name
	 * would make this a self-assignment.
	 */
	public void setSessionID(String sessionID) {
		SessionID = sessionID;
	}
	public String getInvitationtoken() {
		return invitationtoken;
	}
	public void setInvitationtoken(String invitationtoken) {
		this.invitationtoken = invitationtoken;
	}
	public int getInvitationTypeStatus() {
		return invitationTypeStatus;
	}
	public void setInvitationTypeStatus(int invitationTypeStatus) {
		this.invitationTypeStatus = invitationTypeStatus;
	}
	public int getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}
	public int getUserCount() {
		return userCount;
	}
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
	public int getAdminUserId() {
		return adminUserId;
	}
	public void setAdminUserId(int adminUserId) {
		this.adminUserId = adminUserId;
	}
	public String getUserInterest() {
		return userInterest;
	}
	public void setUserInterest(String userInterest) {
		this.userInterest = userInterest;
	}
	public String getUserTimeZone() {
		return userTimeZone;
	}
	public void setUserTimeZone(String userTimeZone) {
		this.userTimeZone = userTimeZone;
	}
	public int getUserEmailStatus() {
		return userEmailStatus;
	}
	public void setUserEmailStatus(int userEmailStatus) {
		this.userEmailStatus = userEmailStatus;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * Returns the String exactly as stored; a caller that needs individual ids must split and
	 * parse it itself, and must handle null when setIndustryIdList was never called.
	 */
	public String getIndustryIdList() {
		return industryIdList;
	}
	public void setIndustryIdList(String industryIdList) {
		this.industryIdList = industryIdList;
	}
		
}
