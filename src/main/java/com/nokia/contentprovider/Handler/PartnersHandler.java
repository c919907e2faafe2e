/*
 * For each relationship row holding two organization IDs, adds the ID of the side that is not the
 * given orgid to a list. Rows that do not involve orgid are skipped.
 */
package com.nokia.contentprovider.Handler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class PartnersHandler implements RowCallbackHandler {

	private int userid;
	private int orgid;
	private List<Integer>  partnersIds;
	public PartnersHandler(int userid, int orgid) {
		super();
		this.userid = userid;
		this.orgid = orgid;
		partnersIds = new ArrayList<Integer>();
	}

	@Override
	public void processRow(ResultSet rs) throws SQLException {
	
		// The first side is checked first. With orgid 3, row (3, 8) adds 8, row (5, 3) adds 5 and
		// row (5, 6) adds nothing. Row (3, 3) adds 3.
		if(orgid == rs.getInt("ORGANIZATION1_ID")){
			System.out.println("orgid == ORGANIZATION1_ID");
			partnersIds.add(rs.getInt("ORGANIZATION2_ID"));
		}else if(orgid == rs.getInt("ORGANIZATION2_ID")){
			System.out.println("orgid == ORGANIZATION2_ID");
			partnersIds.add( rs.getInt("ORGANIZATION1_ID"));
		}
		
	}
	
	/**
	 * Returns the handler's own list, not a copy, in row order, and duplicates are kept.
	 */
	public List<Integer> getPartnersList(){
		return this.partnersIds;
	}
}
