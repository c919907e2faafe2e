/*
 * Holds one industry record together with sub-industry detail fields as a plain mutable bean,
 * where every field is private and reached only through its own getter and setter. Each getter and
 * setter returns or stores its value unchanged, with no checks. No method ties one field to
 * another, so the class keeps no invariant between them and callers fill and read whichever fields
 * they need.
 */
package com.dalteza.contentprovider.persist;

public class Industry {
	
	
	/**
	 * industryId and details_id are the only int fields, so after the implicit no-argument
	 * constructor both read 0 until set, and an unset id cannot be told apart from an explicitly
	 * stored 0.
	 */
	private int industryId;
	private String industryName;
	private String unspsc_code;
	private String status;
	private String createdBy;
	private String updatedBy;
	/**
	 * The four date fields are plain Strings, so no format is parsed or enforced here and no
	 * ordering between startActiveDate and endActiveDate is checked.
	 */
	private String createdDate;
	private String updationDate;
	private String startActiveDate;
	private String endActiveDate;
	private int details_id;
	private String subIndustryName;
	private String subIndustry_size;
	private String subIndustry_graph;
	private String top_regions;
	private String subIndustry_organization;
	private String keyChallengne;
	private String trends;
	private String file_Content;
	private String description;	
	/**
	 * subIndustryId is a String while industryId is an int, so comparing the two identifiers needs
	 * a conversion by the caller.
	 */
	private String subIndustryId;
	public String getSubIndustryId() {
		return subIndustryId;
	}

	public void setSubIndustryId(String subIndustryId) {
		this.subIndustryId = subIndustryId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
		
	public String getSubIndustry_size() {
		return subIndustry_size;
	}

	public void setSubIndustry_size(String subIndustry_size) {
		this.subIndustry_size = subIndustry_size;
	}

	public int getDetails_id() {
		return details_id;
	}

	public void setDetails_id(int details_id) {
		this.details_id = details_id;
	}

	public String getSubIndustryName() {
		return subIndustryName;
	}

	public void setSubIndustryName(String subIndustryName) {
		this.subIndustryName = subIndustryName;
	}

	public String getSubIndustry_graph() {
		return subIndustry_graph;
	}

	public void setSubIndustry_graph(String subIndustry_graph) {
		this.subIndustry_graph = subIndustry_graph;
	}

	public String getTop_regions() {
		return top_regions;
	}

	public void setTop_regions(String top_regions) {
		this.top_regions = top_regions;
	}

	public String getSubIndustry_organization() {
		return subIndustry_organization;
	}

	public void setSubIndustry_organization(String subIndustry_organization) {
		this.subIndustry_organization = subIndustry_organization;
	}

	public String getKeyChallengne() {
		return keyChallengne;
	}

	public void setKeyChallengne(String keyChallengne) {
		this.keyChallengne = keyChallengne;
	}

	public String getTrends() {
		return trends;
	}

	public void setTrends(String trends) {
		this.trends = trends;
	}

	public String getFile_Content() {
		return file_Content;
	}

	public void setFile_Content(String file_Content) {
		this.file_Content = file_Content;
	}

	
	
	
	
	
	public int getIndustryId() {
		return industryId;
	}
	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}
	/**
	 * Each String getter in this class returns null, not an empty string, for a field that was
	 * never set.
	 */
	public String getIndustryName() {
		return industryName;
	}
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}
	public String getUnspsc_code() {
		return unspsc_code;
	}
	public void setUnspsc_code(String unspsc_code) {
		this.unspsc_code = unspsc_code;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * status is free text; no set of allowed values is checked, and each call to the setter simply
	 * overwrites the previous value.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getUpdationDate() {
		return updationDate;
	}
	public void setUpdationDate(String updationDate) {
		this.updationDate = updationDate;
	}
	public String getStartActiveDate() {
		return startActiveDate;
	}
	public void setStartActiveDate(String startActiveDate) {
		this.startActiveDate = startActiveDate;
	}
	public String getEndActiveDate() {
		return endActiveDate;
	}
	public void setEndActiveDate(String endActiveDate) {
		this.endActiveDate = endActiveDate;
	}
	
	

}
