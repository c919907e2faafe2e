/*
 * Carries one relationship between a source and a target organization as a mutable bean, with most
 * data held in paired source and target fields: organization ids, relationship type ids and names,
 * statuses, users, countries and shared or association statuses. Alongside these it holds counts,
 * detail maps and fields named for offset and pagination. Every getter returns its field as stored
 * and every setter assigns directly, with no validation, copying or cross-field checks. Callers
 * set whichever fields their path needs, and the rest keep Java defaults: 0 for ints and null for
 * references.
 */
package com.dalteza.contentprovider.persist;

import java.util.List;
import java.util.Map;

public class RelationShip {
	
	
	private int assRemoveStatus;
	
	/**
	 * offset is stored as given; nothing here keeps it non-negative or relates it to
	 * paginationCount or paginationLimit.
	 */
	private int offset;
	
	
	public int getAssRemoveStatus() {
		return assRemoveStatus;
	}
	public void setAssRemoveStatus(int assRemoveStatus) {
		this.assRemoveStatus = assRemoveStatus;
	}
	public int getOffset() {
		return offset;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	  /**
	   * These status fields are free-form Strings; no set of allowed values is enforced, and an
	   * unset one reads null.
	   */
	  private  String paymentStatus;
	    private String relationshipType;
	    private String message;
	    private String flagStatus;
	    /**
	     * sourceCountry and targetCountry are separate references from the field named Country
	     * used by getCountry and setCountry, so setting one never changes the others.
	     */
	    private Country sourceCountry;
	    private	Country targetCountry;
	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getRelationshipType() {
		return relationshipType;
	}

	public void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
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

	public Country getSourceCountry() {
		return sourceCountry;
	}

	/**
	 * The setter keeps the caller's Country reference itself, so later changes made through that
	 * reference show through this object as well.
	 */
	public void setSourceCountry(Country sourceCountry) {
		this.sourceCountry = sourceCountry;
	}

	public Country getTargetCountry() {
		return targetCountry;
	}

	public void setTargetCountry(Country targetCountry) {
		this.targetCountry = targetCountry;
	}

	public String getReaprroveStatus() {
		return reaprroveStatus;
	}

	public void setReaprroveStatus(String reaprroveStatus) {
		this.reaprroveStatus = reaprroveStatus;
	}

	public int getTargetEndorsementStatus() {
		return targetEndorsementStatus;
	}

	public void setTargetEndorsementStatus(int targetEndorsementStatus) {
		this.targetEndorsementStatus = targetEndorsementStatus;
	}

	public int getConnectionID() {
		return connectionID;
	}

	public void setConnectionID(int connectionID) {
		this.connectionID = connectionID;
	}

	private	String reaprroveStatus;
	    private int targetEndorsementStatus;
	private int connectionID;
	    /**
	     * parentRelationShip is a raw List, so its element type is not checked at compile time;
	     * callers must cast each element, and a wrong type fails only at that cast with a
	     * ClassCastException.
	     */
	    public List getParentRelationShip() {
		return parentRelationShip;
	}

	/**
	 * The list reference is kept as passed, so the caller and this object share one list and a
	 * change made by either is seen by both.
	 */
	public void setParentRelationShip(List parentRelationShip) {
		this.parentRelationShip = parentRelationShip;
	}

		/**
		 * The org1 and org2 shared statuses are kept apart from sourceSharedStatus and
		 * targetSharedStatus; no method here copies or reconciles one pair into the other.
		 */
		public String getOrg1SahredStatus() {
		return org1SahredStatus;
	}

	/**
	 * parentRelationshipId is an int that reads 0 until set, while parentRelationShip is a List
	 * that reads null until set; neither is derived from the other.
	 */
	public int getParentRelationshipId() {
		return parentRelationshipId;
	}

	public void setParentRelationshipId(int parentRelationshipId) {
		this.parentRelationshipId = parentRelationshipId;
	}

	public String getSourceSharedStatus() {
		return sourceSharedStatus;
	}

	public void setSourceSharedStatus(String sourceSharedStatus) {
		this.sourceSharedStatus = sourceSharedStatus;
	}

	public String getTargetSharedStatus() {
		return targetSharedStatus;
	}

	public void setTargetSharedStatus(String targetSharedStatus) {
		this.targetSharedStatus = targetSharedStatus;
	}

	public void setOrg1SahredStatus(String org1SahredStatus) {
		this.org1SahredStatus = org1SahredStatus;
	}

	public String getOrg2SahredStatus() {
		return org2SahredStatus;
	}

	public void setOrg2SahredStatus(String org2SahredStatus) {
		this.org2SahredStatus = org2SahredStatus;
	}

	private String org1SahredStatus;
	    private String org2SahredStatus;
	
	    private String sourceSharedStatus;
	    private String targetSharedStatus;
	    
	public String getDenyStatus() {
		return denyStatus;
	}

	public void setDenyStatus(String denyStatus) {
		this.denyStatus = denyStatus;
	}

	/**
	 * denyCount is independent of denyStatus; setting one never updates the other, so a caller
	 * that tracks both must set both.
	 */
	public int getDenyCount() {
		return denyCount;
	}

	public void setDenyCount(int denyCount) {
		this.denyCount = denyCount;
	}

	private	String denyStatus;
	    private int denyCount;
	/**
	 * These ids default to 0, which cannot be told apart from an explicitly stored 0.
	 */
	private int relationShipID;
	private int sourceOrganizationID;
	private int targetOrganizationID;
	private int sourceRelationShipTypeID;
	private int targetRelationShipTypeID;
	private String sourceStatus;
	private	String targetStatus;
	private int parentRelationshipId;
	
	/**
	 * listOfRelationShipDetails is a raw List, so nothing here restricts the element type it
	 * holds.
	 */
	private List listOfRelationShipDetails;
	private String sourceOrgName;
	private String targetOrgName;
	private String sourceRelationtypeName;
	private String targetRelationtypeName;
	private String updatedUserName;
	private String createdUserName;
	private Organization organization;
	/**
	 * sentRelations and receivedRelations are stored as given and are not computed from the sizes
	 * of the two detail maps, so the counts and the maps can disagree unless the caller keeps them
	 * in step.
	 */
	private int sentRelations;
	private int receivedRelations;
	/**
	 * Both maps are raw, so key and value types are unchecked and every lookup returns Object that
	 * the caller must cast.
	 */
	private Map sentRelationDetails;
	private Map receivedRelationsDetails;
	private User sourceUser;
	private User targetUser;
	private String relationShipTypeStatus;
	private String connectionStatus;
	private List relationTypes;
	private int messageDetailsID;
	private String coStatus;
	
	private String organizationStatus;
	private String statusMessage;
	private String relationName;
	/**
	 * paginationCount and paginationLimit are plain ints with no check of sign or of which one is
	 * larger.
	 */
	private int paginationCount;
	private int paginationLimit;
		
	public int getRelationShipID() {
		return relationShipID;
	}
	public void setRelationShipID(int relationShipID) {
		this.relationShipID = relationShipID;
	}
	public int getSourceOrganizationID() {
		return sourceOrganizationID;
	}
	public void setSourceOrganizationID(int sourceOrganizationID) {
		this.sourceOrganizationID = sourceOrganizationID;
	}
	public int getTargetOrganizationID() {
		return targetOrganizationID;
	}
	public void setTargetOrganizationID(int targetOrganizationID) {
		this.targetOrganizationID = targetOrganizationID;
	}
	public int getSourceRelationShipTypeID() {
		return sourceRelationShipTypeID;
	}
	public void setSourceRelationShipTypeID(int sourceRelationShipTypeID) {
		this.sourceRelationShipTypeID = sourceRelationShipTypeID;
	}
	public int getTargetRelationShipTypeID() {
		return targetRelationShipTypeID;
	}
	public void setTargetRelationShipTypeID(int targetRelationShipTypeID) {
		this.targetRelationShipTypeID = targetRelationShipTypeID;
	}
	public String getSourceStatus() {
		return sourceStatus;
	}
	public void setSourceStatus(String sourceStatus) {
		this.sourceStatus = sourceStatus;
	}
	public String getTargetStatus() {
		return targetStatus;
	}
	public void setTargetStatus(String targetStatus) {
		this.targetStatus = targetStatus;
	}
	
	public List getListOfRelationShipDetails() {
		return listOfRelationShipDetails;
	}
	public void setListOfRelationShipDetails(List listOfRelationShipDetails) {
		this.listOfRelationShipDetails = listOfRelationShipDetails;
	}
	public String getSourceOrgName() {
		return sourceOrgName;
	}
	public void setSourceOrgName(String sourceOrgName) {
		this.sourceOrgName = sourceOrgName;
	}
	public String getTargetOrgName() {
		return targetOrgName;
	}
	public void setTargetOrgName(String targetOrgName) {
		this.targetOrgName = targetOrgName;
	}
	public String getSourceRelationtypeName() {
		return sourceRelationtypeName;
	}
	public void setSourceRelationtypeName(String sourceRelationtypeName) {
		this.sourceRelationtypeName = sourceRelationtypeName;
	}
	public String getTargetRelationtypeName() {
		return targetRelationtypeName;
	}
	public void setTargetRelationtypeName(String targetRelationtypeName) {
		this.targetRelationtypeName = targetRelationtypeName;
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
	
	public Organization getOrganization() {
		return organization;
	}
	public void setOrganization(Organization organization) {
		this.organization = organization;
	}
	public int getSentRelations() {
		return sentRelations;
	}
	public void setSentRelations(int sentRelations) {
		this.sentRelations = sentRelations;
	}
	public int getReceivedRelations() {
		return receivedRelations;
	}
	public void setReceivedRelations(int receivedRelations) {
		this.receivedRelations = receivedRelations;
	}
	
	/**
	 * Returns the stored map itself, so a caller that modifies it also changes the state of this
	 * object.
	 */
	public Map getSentRelationDetails() {
		return sentRelationDetails;
	}
	public void setSentRelationDetails(Map sentRelationDetails) {
		this.sentRelationDetails = sentRelationDetails;
	}
	public Map getReceivedRelationsDetails() {
		return receivedRelationsDetails;
	}
	public void setReceivedRelationsDetails(Map receivedRelationsDetails) {
		this.receivedRelationsDetails = receivedRelationsDetails;
	}
	
	public User getSourceUser() {
		return sourceUser;
	}
	public void setSourceUser(User sourceUser) {
		this.sourceUser = sourceUser;
	}
	public User getTargetUser() {
		return targetUser;
	}
	public void setTargetUser(User targetUser) {
		this.targetUser = targetUser;
	}
	public String getRelationShipTypeStatus() {
		return relationShipTypeStatus;
	}
	public void setRelationShipTypeStatus(String relationShipTypeStatus) {
		this.relationShipTypeStatus = relationShipTypeStatus;
	}
	public String getConnectionStatus() {
		return connectionStatus;
	}
	public void setConnectionStatus(String connectionStatus) {
		this.connectionStatus = connectionStatus;
	}
	public List getRelationTypes() {
		return relationTypes;
	}
	public void setRelationTypes(List relationTypes) {
		this.relationTypes = relationTypes;
	}
	
	
	public String getOrganizationStatus() {
		return organizationStatus;
	}
	public void setOrganizationStatus(String organizationStatus) {
		this.organizationStatus = organizationStatus;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	public String getRelationName() {
		return relationName;
	}
	public void setRelationName(String relationName) {
		this.relationName = relationName;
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
	
	public int getMessageDetailsID() {
		return messageDetailsID;
	}
	public void setMessageDetailsID(int messageDetailsID) {
		this.messageDetailsID = messageDetailsID;
	}
	public String getCoStatus() {
		return coStatus;
	}
	public void setCoStatus(String coStatus) {
		this.coStatus = coStatus;
	}
	/**
	 * getCountry and setCountry work on the field named Country declared below; in an expression,
	 * a simple name that matches both a field and a type resolves to the field, so Country =
	 * country assigns the field.
	 */
	public Country getCountry() {
		return Country;
	}
	public void setCountry(Country country) {
		Country = country;
	}
	private List parentRelationShip;
	
	/**
	 * The sister association statuses are kept apart from both the shared statuses and the org
	 * association statuses; nothing here links them.
	 */
	public String getSourceSisterAssociationStatus() {
		return sourceSisterAssociationStatus;
	}
	public void setSourceSisterAssociationStatus(String sourceSisterAssociationStatus) {
		this.sourceSisterAssociationStatus = sourceSisterAssociationStatus;
	}
	public String getTargetSisterAssociationStatus() {
		return targetSisterAssociationStatus;
	}
	public void setTargetSisterAssociationStatus(String targetSisterAssociationStatus) {
		this.targetSisterAssociationStatus = targetSisterAssociationStatus;
	}
	private String sourceSisterAssociationStatus;
	private String targetSisterAssociationStatus;
	private Country Country;

	/**
	 * @return the inviTypeStatus
	 */
	public int getInviTypeStatus() {
		return inviTypeStatus;
	}
	/**
	 * @param inviTypeStatus the inviTypeStatus to set
	 */
	public void setInviTypeStatus(int inviTypeStatus) {
		this.inviTypeStatus = inviTypeStatus;
	}
	/**
	 * @return the sourceOrgAssStatus
	 */
	public String getSourceOrgAssStatus() {
		return sourceOrgAssStatus;
	}
	/**
	 * @param sourceOrgAssStatus the sourceOrgAssStatus to set
	 */
	public void setSourceOrgAssStatus(String sourceOrgAssStatus) {
		this.sourceOrgAssStatus = sourceOrgAssStatus;
	}
	/**
	 * @return the targetOrgAssStatus
	 */
	public String getTargetOrgAssStatus() {
		return targetOrgAssStatus;
	}
	/**
	 * @param targetOrgAssStatus the targetOrgAssStatus to set
	 */
	public void setTargetOrgAssStatus(String targetOrgAssStatus) {
		this.targetOrgAssStatus = targetOrgAssStatus;
	}
	/**
	 * inviTypeStatus is an int, unlike most statuses in this class, so an unset value reads 0
	 * rather than null.
	 */
	private int inviTypeStatus;
	private String sourceOrgAssStatus;
	private String targetOrgAssStatus;
	public String getAssocEcomConfirmStatus() {
		return assocEcomConfirmStatus;
	}
	public void setAssocEcomConfirmStatus(String assocEcomConfirmStatus) {
		this.assocEcomConfirmStatus = assocEcomConfirmStatus;
	}
	private String assocEcomConfirmStatus;
	/**
	 * transcationCount is an int counter, and requestStatus and paymentConfirmStatus are Strings
	 * independent of paymentStatus; no method keeps these values consistent with one another.
	 */
	private int transcationCount;
	private String requestStatus;
	private String paymentConfirmStatus;
	public int getTranscationCount() {
		return transcationCount;
	}
	public String getRequestStatus() {
		return requestStatus;
	}
	public String getPaymentConfirmStatus() {
		return paymentConfirmStatus;
	}
	public void setTranscationCount(int transcationCount) {
		this.transcationCount = transcationCount;
	}
	public void setRequestStatus(String requestStatus) {
		this.requestStatus = requestStatus;
	}
	/**
	 * Like every other setter here it overwrites without checks, so only the value from the last
	 * call is kept.
	 */
	public void setPaymentConfirmStatus(String paymentConfirmStatus) {
		this.paymentConfirmStatus = paymentConfirmStatus;
	}
	
	
	
}
