/*
 * Builds one RelationShip per RELATIONSHIP_ID from rows that Spring's JdbcTemplate passes to
 * processRow. The first row for an id sets both organizations, their names, association statuses
 * and relationship types. Every row, including the first, adds one RelationShipDetails holding
 * that row's RELATIONSHIP_NAME and RELATIONSHIP_VALUE. getList returns the grouped relationships
 * once the query is done.
 */
package com.nokia.contentprovider.Handler;

import com.dalteza.contentprovider.persist.RelationShip;
import com.dalteza.contentprovider.persist.RelationShipDetails;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

public class NewsRelationshipHandler implements RowCallbackHandler{

	/**
	 * This map has package access, so other classes in this package can read or change it
	 * directly.
	 */
	Map<Integer,RelationShip> map = new HashMap<Integer,RelationShip>();
	
	@Override
	public void processRow(ResultSet rs) throws SQLException {
		int id = rs.getInt("RELATIONSHIP_ID");
		RelationShip relationShip = map.get(id);
		// For a repeat id, only the name/value pair is read. For example, rows (4, a, 1) and (4,
		// b, 2) give one relationship with the details [(a,1), (b,2)].
		if(relationShip != null){
			List<RelationShipDetails>  list = relationShip.getListOfRelationShipDetails();
			RelationShipDetails rd = new RelationShipDetails();
			rd.setRelationName(rs.getString("RELATIONSHIP_NAME"));
			rd.setRelationValue(rs.getString("RELATIONSHIP_VALUE"));
			list.add(rd);
		}else{
			// The organization fields come only from the first row seen for this id.
			relationShip = new RelationShip();
			try{
			relationShip.setConnectionID(rs.getInt("CONNECTION_ID"));
			}catch (Exception e) {
			}
			relationShip.setRelationShipID(rs.getInt("RELATIONSHIP_ID"));
			relationShip.setSourceOrganizationID(rs.getInt("ORGANIZATION1_ID"));
			relationShip.setSourceOrgName(rs.getString("ORG1_NAME"));
			relationShip.setTargetOrganizationID(rs.getInt("ORGANIZATION2_ID"));
			relationShip.setTargetOrgName(rs.getString("ORG2_NAME"));
			relationShip.setSourceOrgAssStatus(rs.getString("ASS1_STATUS"));
			relationShip.setTargetOrgAssStatus(rs.getString("ASS2_STATUS"));
			relationShip.setSourceRelationtypeName(rs.getString("RELATIONSHIP_TYPE1"));
			relationShip.setTargetRelationtypeName(rs.getString("RELATIONSHIP_TYPE2"));
			List<RelationShipDetails>  list = new ArrayList<RelationShipDetails>();
			RelationShipDetails rd = new RelationShipDetails();
			rd.setRelationName(rs.getString("RELATIONSHIP_NAME"));
			rd.setRelationValue(rs.getString("RELATIONSHIP_VALUE"));
			list.add(rd);
			relationShip.setListOfRelationShipDetails(list);
			map.put(id, relationShip);
		}
		
	}
	/**
	 * Returns a new list in HashMap order. The RelationShip objects in it are the ones stored in
	 * the map.
	 */
	public List<RelationShip> getList(){
		return new ArrayList<RelationShip>(map.values());
	}

}
