package com.dalteza.contentprovider.persist;

/**
 * <P>
 * Entity class for Field value.
 * </p>
 */
public class FieldValue {
	/**
	 * fieldValueId represents the id.
	 */
	private int fieldValueId;

	/**
	 * fieldValue represents the value.
	 */
	private String fieldValue;

	/**
	 * fieldBinary represents whether it's binary or not.
	 */
	private boolean fieldBinary;

	/**
	 * fieldBinaryValue represents the binary value.
	 */
	private byte[] fieldBinaryValue;

	/**
	 * entityType represents the entitytype.
	 */
	private String entityType;

	/**
	 * fieldEntityId represents the entityId.
	 */
	private int fieldEntityId;

	/**
	 * FileName represents the name of the file
	 */
	private String fileName;

	/**
	 * parentMapId represents the parent map id
	 */

	private String parentMapId;

	/**
	 * user represents the user info
	 */
	private User user;

	/**
	 * updatedOn represents the update date.
	 */
	private String updatedOn;

	/**
	 * The trade, lead, expiry and date fields below are plain strings. Nothing here parses or
	 * checks them, so any format or null is kept exactly as given.
	 */
	private String tradeIndustryID;

	private String tradeCountryID;
	private String tradeLeadType;

	private String tradeIndustryName;
	private String tradeCountryName;

	private String leadposting;

	/**
	 * Accessors may come before the fields they use. Java resolves members regardless of
	 * declaration order, so moving a declaration changes no behaviour.
	 */
	public String getCreationDate1() {
		return creationDate1;
	}

	public void setCreationDate1(String creationDate1) {
		this.creationDate1 = creationDate1;
	}

	private String expirydate;

	/**
	 * Unset int fields such as id and messageDetailsID read as 0, so a stored 0 cannot be told
	 * apart from a value never set.
	 */
	private int id;

	public String getProfileLogo() {
		return profileLogo;
	}

	public void setProfileLogo(String profileLogo) {
		this.profileLogo = profileLogo;
	}

	private String creationDate1;

	private String profileLogo;

	public String getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(String updatedOn) {
		this.updatedOn = updatedOn;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getFileName() {
		return fileName;
	}

	public String getParentMapId() {
		return parentMapId;
	}

	public void setParentMapId(String parentMapId) {
		this.parentMapId = parentMapId;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Returns the fieldValueId.
	 * 
	 * @return int
	 */
	public int getFieldValueId() {
		return fieldValueId;
	}

	/**
	 * Set the fieldValueId.
	 * 
	 * @param fieldValueId
	 *            The fieldValueId to set
	 */
	public void setFieldValueId(int fieldValueId) {
		this.fieldValueId = fieldValueId;
	}

	/**
	 * Returns the fieldValue.
	 * 
	 * @return String
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	/**
	 * Set the fieldValue.
	 * 
	 * @param fieldValue
	 *            The fieldValue to set
	 */
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	/**
	 * Returns the fieldBinary.
	 * 
	 * @return boolean
	 */
	public boolean getFieldBinary() {
		// This flag is independent of fieldBinaryValue. Setting one never changes the other, so
		// callers must keep the two consistent themselves.
		return fieldBinary;
	}

	/**
	 * Set the fieldBinary.
	 * 
	 * @param fieldBinary
	 *            The fieldBinary to set
	 */
	public void setFieldBinary(boolean fieldBinary) {
		this.fieldBinary = fieldBinary;
	}

	/**
	 * Returns the fieldEntityId.
	 * 
	 * @return int
	 */
	public int getFieldEntityId() {
		return fieldEntityId;
	}

	/**
	 * Set the fieldEntityId.
	 * 
	 * @param fieldEntityId
	 *            The fieldEntityId to set
	 */
	public void setFieldEntityId(int fieldEntityId) {
		this.fieldEntityId = fieldEntityId;
	}

	/**
	 * Returns the fieldBinaryValue.
	 * 
	 * @return byte[]
	 */
	public byte[] getFieldBinaryValue() {
		// Returns the stored array itself, not a copy. Writes into it by a caller change this
		// object's value.
		return fieldBinaryValue;
	}

	/**
	 * Set the fieldBinaryValue.
	 * 
	 * @param fieldBinaryValue
	 *            The fieldBinaryValue to set
	 */
	public void setFieldBinaryValue(byte[] fieldBinaryValue) {
		// Keeps a reference to the caller's array, so later changes to that array show through
		// this object.
		this.fieldBinaryValue = fieldBinaryValue;
	}

	/**
	 * Returns the entityType.
	 * 
	 * @return String
	 */
	public String getEntityType() {
		return entityType;
	}

	/**
	 * Set the entityType.
	 * 
	 * @param entityType
	 *            The entityType to set
	 */
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getTradeLeadType() {
		return tradeLeadType;
	}

	public void setTradeLeadType(String tradeLeadType) {
		this.tradeLeadType = tradeLeadType;
	}

	public String getTradeIndustryID() {
		return tradeIndustryID;
	}

	public void setTradeIndustryID(String tradeIndustryID) {
		this.tradeIndustryID = tradeIndustryID;
	}

	public String getTradeCountryID() {
		return tradeCountryID;
	}

	public void setTradeCountryID(String tradeCountryID) {
		this.tradeCountryID = tradeCountryID;
	}

	public String getTradeIndustryName() {
		return tradeIndustryName;
	}

	public void setTradeIndustryName(String tradeIndustryName) {
		this.tradeIndustryName = tradeIndustryName;
	}

	public String getTradeCountryName() {
		return tradeCountryName;
	}

	public void setTradeCountryName(String tradeCountryName) {
		this.tradeCountryName = tradeCountryName;
	}

	public String getLeadposting() {
		return leadposting;
	}

	public void setLeadposting(String leadposting) {
		this.leadposting = leadposting;
	}

	public String getExpirydate() {
		return expirydate;
	}

	public void setExpirydate(String expirydate) {
		this.expirydate = expirydate;
	}

	public int getMessageDetailsID() {
		return messageDetailsID;
	}

	public void setMessageDetailsID(int messageDetailsID) {
		this.messageDetailsID = messageDetailsID;
	}

	private int messageDetailsID;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the mobileTime
	 */
	public String getMobileTime() {
		return mobileTime;
	}

	/**
	 * @param mobileTime
	 *            the mobileTime to set
	 */
	public void setMobileTime(String mobileTime) {
		this.mobileTime = mobileTime;
	}

	private String mobileTime;

	/**
	 * Width and height are stored as given. Zero and negative values are not rejected.
	 */
	private int adImageWidth;

	private int adImageHeight;

	public int getAdImageWidth() {
		return adImageWidth;
	}

	public void setAdImageWidth(int adImageWidth) {
		this.adImageWidth = adImageWidth;
	}

	public int getAdImageHeight() {
		return adImageHeight;
	}

	public void setAdImageHeight(int adImageHeight) {
		this.adImageHeight = adImageHeight;
	}

}
