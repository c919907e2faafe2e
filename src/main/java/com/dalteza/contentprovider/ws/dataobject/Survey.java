/*
 * Holds survey data as a plain mutable bean: every private field has one getter and one setter
 * that pass the value in or out with no validation, defaulting or derived values. Until a setter
 * runs, int fields read as 0 and String, List, Map and Date fields read as null, so callers must
 * check for null before use. List and Map fields are raw types stored by reference, so later
 * changes a caller makes to a passed collection show through the getter.
 */
package com.dalteza.contentprovider.ws.dataobject;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declares no constructor, so only the implicit no-argument one exists. Unlike Testimonial it does
 * not implement Serializable, so default Java serialization does not apply to it.
 */
public class Survey {
	private int surveyId;
	private String surveyName;
	private int flag;
	/**
	 * paginationCount, paginationLimit and offset are stored independently. Nothing here derives
	 * one from another or checks that offset stays within the count, so a caller that pages must
	 * set all three itself.
	 */
	private int paginationCount;
	private int paginationLimit;
	private int offset;
	/**
	 * receivedUsers, rUsers and receivedUsersIDs (declared further down) are three separate raw
	 * lists. Setting one leaves the others untouched, and element types are not checked.
	 */
	private List receivedUsers;
	private List rUsers;
	/**
	 * Kept as one String, separate from the list fields; this class never splits or parses it.
	 */
	private String receiverOrgIds;
	private String messageSubject;
	private String message;
	private int questionid;
	private String optionString;
	private String question;
	private int quetionTypeID;
	private String responseStatus;
	/**
	 * Both counts are plain ints set by callers. Neither is computed from the size of
	 * receivedUsers or any other list here, so they can disagree with the lists.
	 */
	private int requestedUsersCount;
	private int submitedUsersCount;
	private String sendingStatus;
	private String status;
	private String submitedOrgName;
	private int submitedOrgid;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSendingStatus() {
		return sendingStatus;
	}

	

	public int getSubmitedOrgid() {
		return submitedOrgid;
	}

	public void setSubmitedOrgid(int submitedOrgid) {
		this.submitedOrgid = submitedOrgid;
	}

	public void setSendingStatus(String sendingStatus) {
		this.sendingStatus = sendingStatus;
	}

	public int getRequestedUsersCount() {
		return requestedUsersCount;
	}

	public void setRequestedUsersCount(int requestedUsersCount) {
		this.requestedUsersCount = requestedUsersCount;
	}

	public int getSubmitedUsersCount() {
		return submitedUsersCount;
	}

	public void setSubmitedUsersCount(int submitedUsersCount) {
		this.submitedUsersCount = submitedUsersCount;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public int getQuetionTypeID() {
		return quetionTypeID;
	}

	public void setQuetionTypeID(int quetionTypeID) {
		this.quetionTypeID = quetionTypeID;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public int getQuestionid() {
		return questionid;
	}

	public void setQuestionid(int questionid) {
		this.questionid = questionid;
	}

	public String getOptionString() {
		return optionString;
	}

	public void setOptionString(String optionString) {
		this.optionString = optionString;
	}

	public String getMessageSubject() {
		return messageSubject;
	}

	public void setMessageSubject(String messageSubject) {
		this.messageSubject = messageSubject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getReceiverOrgIds() {
		return receiverOrgIds;
	}

	public void setReceiverOrgIds(String receiverOrgIds) {
		this.receiverOrgIds = receiverOrgIds;
	}

	public List getRUsers() {
		return rUsers;
	}

	/**
	 * The parameter name differs from the field, so the unqualified assignment still targets
	 * rUsers. Under the JavaBeans naming rule, getRUsers/setRUsers map to a property named RUsers,
	 * because its first two letters are capitals.
	 */
	public void setRUsers(List users) {
		rUsers = users;
	}

	public String getConfirmStatus() {
		return confirmStatus;
	}

	public void setConfirmStatus(String confirmStatus) {
		this.confirmStatus = confirmStatus;
	}

	public int getSurveyDetailsId() {
		return surveyDetailsId;
	}

	public void setSurveyDetailsId(int surveyDetailsId) {
		this.surveyDetailsId = surveyDetailsId;
	}

	public List getReceivedUsers() {
		return receivedUsers;
	}

	public void setReceivedUsers(List receivedUsers) {
		this.receivedUsers = receivedUsers;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getSurveyName() {
		return surveyName;
	}

	public void setSurveyName(String surveyName) {
		this.surveyName = surveyName;
	}

	public List getReceivedUsersIDs() {
		return receivedUsersIDs;
	}

	public void setReceivedUsersIDs(List receivedUsersIDs) {
		this.receivedUsersIDs = receivedUsersIDs;
	}

	public int getPaginationCount() {
		return paginationCount;
	}

	public void setPaginationCount(int paginationCount) {
		this.paginationCount = paginationCount;
	}

	public int getPaginationLimit() {
		return paginationLimit;
	}

	public void setPaginationLimit(int paginationLimit) {
		this.paginationLimit = paginationLimit;
	}

	/**
	 * Returns the stored Date object itself, so calling setTime on the result changes this
	 * Survey's value. creationDate, by contrast, is held as a String.
	 */
	public Date getUpdatationDate() {
		return updatationDate;
	}

	public void setUpdatationDate(Date updatationDate) {
		this.updatationDate = updatationDate;
	}

	public int getSurveyId() {
		return surveyId;
	}

	public Map getMapQuestion() {
		return mapQuestion;
	}

	public void setMapQuestion(Map mapQuestion) {
		this.mapQuestion = mapQuestion;
	}

	public void setSurveyId(int surveyId) {
		this.surveyId = surveyId;
	}

	public List getListOfSurveyQuestions() {
		return listOfSurveyQuestions;
	}

	public void setListOfSurveyQuestions(List listOfSurveyQuestions) {
		this.listOfSurveyQuestions = listOfSurveyQuestions;
	}

	public int getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(int createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedUserName() {
		return createdUserName;
	}

	public void setCreatedUserName(String createdUserName) {
		this.createdUserName = createdUserName;
	}

	public int getCretedOrganizationid() {
		return cretedOrganizationid;
	}

	public void setCretedOrganizationid(int cretedOrganizationid) {
		this.cretedOrganizationid = cretedOrganizationid;
	}

	public String getCreatedOrganizationName() {
		return createdOrganizationName;
	}

	public void setCreatedOrganizationName(String createdOrganizationName) {
		this.createdOrganizationName = createdOrganizationName;
	}

	/**
	 * creationDate is free text; no date format is applied or checked here.
	 */
	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public Map getRankMap() {
		return rankMap;
	}

	public void setRankMap(Map rankMap) {
		this.rankMap = rankMap;
	}

	public String getSubmitedOrgName() {
		return submitedOrgName;
	}

	public void setSubmitedOrgName(String submitedOrgName) {
		this.submitedOrgName = submitedOrgName;
	}

	public String getReciepientEmail() {
		return reciepientEmail;
	}

	public void setReciepientEmail(String reciepientEmail) {
		this.reciepientEmail = reciepientEmail;
	}

	public String getUserFname() {
		return userFname;
	}

	public void setUserFname(String userFname) {
		this.userFname = userFname;
	}

	public String getUserLname() {
		return userLname;
	}

	public void setUserLname(String userLname) {
		this.userLname = userLname;
	}

	public String getSurveyTargetOrgId() {
		return surveyTargetOrgId;
	}

	public void setSurveyTargetOrgId(String surveyTargetOrgId) {
		this.surveyTargetOrgId = surveyTargetOrgId;
	}

	public String getSurveyTargetOrgName() {
		return surveyTargetOrgName;
	}

	public void setSurveyTargetOrgName(String surveyTargetOrgName) {
		this.surveyTargetOrgName = surveyTargetOrgName;
	}

	public int getSurveytargetUserId() {
		return surveytargetUserId;
	}

	public void setSurveytargetUserId(int surveytargetUserId) {
		this.surveytargetUserId = surveytargetUserId;
	}

	public int getSurveyDetPublicID() {
		return surveyDetPublicID;
	}

	public void setSurveyDetPublicID(int surveyDetPublicID) {
		this.surveyDetPublicID = surveyDetPublicID;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * These fields are declared after the accessors. Java resolves field names anywhere in the
	 * class, so this order has no effect on the methods above.
	 */
	private List receivedUsersIDs;
	private int surveyDetailsId;
	private String confirmStatus;
	private List listOfSurveyQuestions;
	private int createdBy;
	private String createdUserName;
	private int cretedOrganizationid;
	private String createdOrganizationName;
	private String creationDate;
	/**
	 * Written with its full package name, this is the same java.util.Date type as the imported
	 * Date used by the accessors.
	 */
	private java.util.Date updatationDate;
	private Map mapQuestion;
	private Map rankMap;
	private String reciepientEmail;
	private String userFname;
	private String userLname;
	private String surveyTargetOrgId;
	private String surveyTargetOrgName;
	private int surveytargetUserId;
	private int surveyDetPublicID;
	private int userId;

}
