/*
 * Implements ContentTransferDAO with Spring JDBC over customer_1_tbl, and with java.io.File for
 * directory listings. setDataSource must run first, since it builds both the named-parameter
 * template and the plain template from one DataSource. Rows map into MailerBean through inline
 * mappers, or into UserBean through UserDetailsRowMapper. The list queries print failures and
 * return an empty list, while the two subscription updates and userDetails rethrow.
 */
package com.dalteza.contentprovider.dao;

import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.UserBean;
import com.nokia.contentprovider.Handler.UserDetailsRowMapper;

import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class ContentTransferDAOImpl implements ContentTransferDAO {
	
	
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;
	private JdbcTemplate jdbcTemplate;
	
	/**
	 * Until this runs, both template fields are null, so every query fails.
	 */
	public void setDataSource(DataSource ds) {
		this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(ds);
		this.jdbcTemplate = new JdbcTemplate(ds);
	}
	
	/**
	 * Returns the rows for one customer_id, or an empty list when none match or anything fails.
	 * The int id is written into the SQL text, so paramMap stays empty. DATE_FORMAT returns dates
	 * as dd/mm/yyyy text, and MySQL's CONCAT makes CONTACT_NAME NULL if either name is NULL.
	 */
	@Override
	public List<MailerBean> getEmailLeadDetails(final int contact_id) {
		System.out.println("inside  getEmailLeadDetails ========================");
		List<MailerBean> getEmailLeadDetail = new ArrayList<MailerBean>();
		try{
		MapSqlParameterSource paramMap = new MapSqlParameterSource();
		System.out.println("in dao transfer for getEmailLeadDetails");
		String sql = "SELECT EMAIL,CONCAT(FIRSTNAME,' '," +
				"LASTNAME) AS CONTACT_NAME,DATE_FORMAT(CREATION_DATE,'%d/%m/%Y') AS CREATION_DATE, "
				+ "DATE_FORMAT(CHANGE_DATE,'%d/%m/%Y') AS CHANGE_DATE ,company_country,company_industry,"
				+ "company_name,encrypted_key,unsubscribe_status,company_or_association FROM customer_1_tbl "
				+ "where " +
				"customer_id='"+contact_id+"'";
		System.out.println("checking ========================");
		getEmailLeadDetail = namedParameterJdbcTemplate.query(sql,paramMap,
			    new RowMapper() {

	              public Object mapRow(ResultSet rs, int arg1) throws SQLException {
	            	  MailerBean services = new MailerBean();
	            	    services.setEmailid(rs.getString("EMAIL"));
	            	    services.setRecipientsName(rs.getString("CONTACT_NAME"));
	            	    services.setSubscriberCreationDate(rs.getString("CREATION_DATE"));
	            	    services.setSubscriberUpdateDATE(rs.getString("CHANGE_DATE"));
	            		// company_country goes into the bean's ASSOCIATION_NAME field.
	            		services.setASSOCIATION_NAME(rs.getString("company_country"));
	            		services.setCompany_industry(rs.getString("company_industry"));
	            		services.setCompany_name(rs.getString("company_name"));
	            		services.setEncrypted_key(rs.getString("encrypted_key"));
	            		services.setUnsubscribe_status(rs.getString("unsubscribe_status"));
	            		services.setCompany_or_association(rs.getString("company_or_association"));
	            		return services;
	              }
				
			    });
		System.out.println("getEmailLeadDetail sql==>"+sql+"\n getEmailLeadDetail size---->"+getEmailLeadDetail.size());
		}catch(Exception e){
			e.printStackTrace();
		}
		return getEmailLeadDetail;
  }
	/**
	 * Sets unsubscribe_status to 'u' only when customer_id and the trimmed key both match, and
	 * returns the updated-row count, so 0 means no match. A null key fails at trim; that failure
	 * and any database error are printed and rethrown.
	 */
	@Override
	public int unsubscribeUser(final int customer_id, final String encryptedKey) {
		int result1 = 0;
		try{
		MapSqlParameterSource paramMap = new MapSqlParameterSource();
		paramMap.addValue("customer_id",customer_id);
		paramMap.addValue("encryptedKey",encryptedKey.trim());
		
		String sql1 = "update customer_1_tbl set unsubscribe_status='u' where encrypted_key=:encryptedKey and customer_id=:customer_id ;";
		result1 = namedParameterJdbcTemplate.update(sql1,paramMap);
		} catch (Exception e) {
        	e.printStackTrace();  
        	throw e;
        	}
		return result1;
	}
	/**
	 * Runs caller-built SQL with no parameters. The query must select CONTACT_ID, CONTACT_NAME and
	 * EMAIL, or mapping fails and the empty list is returned.
	 */
	@Override
	public List<MailerBean> getCategoryEmailList(final String sql) {
		List<MailerBean> emailList = new ArrayList<MailerBean>();
		MapSqlParameterSource paramMap = new MapSqlParameterSource();
		try{
			System.out.println("in content transfer dao getCategoryEmailList-->"+sql);
			emailList =namedParameterJdbcTemplate.query(sql,paramMap,
				    new RowMapper() {
	
		              public Object mapRow(ResultSet rs, int arg1) throws SQLException {
		            	  MailerBean services = new MailerBean();
		            	  services.setContact_id(rs.getInt("CONTACT_ID"));
		            	  services.setRecipientsName(rs.getString("CONTACT_NAME"));
		      		      services.setEmailid(rs.getString("EMAIL"));
		              return services;
		             }
					
				    });
			System.out.println("emailList size--->"+emailList.size());
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return emailList;
	}
	@Override
	public List<MailerBean> getEmailListDetails(final String customerIDs) {
		List<MailerBean> emailList = new ArrayList<MailerBean>();
		MapSqlParameterSource paramMap = new MapSqlParameterSource();
		try{
			List<String> idList = new ArrayList<String>();
			// Splits on commas and trims, so "3, 7,9" gives ["3","7","9"], and Spring expands the
			// list into one placeholder per id inside IN. An empty string yields one empty id. A
			// null fails at split, and the method returns the empty list.
			for (String id : customerIDs.split(",")) {
				idList.add(id.trim());
			}
			paramMap.addValue("customerIDs", idList);
			String sql = "select  customer_id,email, concat(firstname,' ',lastname) as contact_name , encrypted_key,unsubscribe_status "
					+ " from customer_1_tbl where customer_id in (:customerIDs)";
			System.out.println("content transfer dao getEmailListDetails---->"+sql);
			emailList =namedParameterJdbcTemplate.query(sql,paramMap,
				    new RowMapper() {
	
		              public Object mapRow(ResultSet rs, int arg1) throws SQLException {
		            	  MailerBean services = new MailerBean();
		            	  services.setContact_id(rs.getInt("customer_id"));
		            	  services.setEmailid(rs.getString("email"));
		            	  services.setRecipientsName(rs.getString("contact_name"));
		            	  services.setEncrypted_key(rs.getString("encrypted_key"));
		            	  services.setUnsubscribe_status(rs.getString("unsubscribe_status"));
		              return services;
		             }
					
				    });
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return emailList;
	}

	@Override
	public List<String> getAllFiles(String location) {
		System.out.println("ContentTransferDAOImpl.getAllFiles()");
		// Every @ becomes / and a leading / is added, so "var@log" lists /var/log; getAllFolder
		// does not replace @.
		location=location.replace("@", "/");
		String mainLogFolder ="/"+location;
		List<String>  folderList = new ArrayList<String>();
		 File dir = new File(mainLogFolder);
	   	  // Returns names only, not full paths, covering both files and subdirectories, in the
	   	  // unspecified order File.list gives. File.list also returns null on an I/O error, which
	   	  // likewise leaves the list empty.
	   	  String[] children = dir.list();
	   	if (children == null) {
	   	        // Either dir does not exist or is not a directory
	   	} else {
	   	    for (int i=0; i< children.length; i++) {
	   	        // Get filename of file or directory
	   	    	 folderList.add(children[i]);
	   	        System.out.println(children[i]);
	   	    }
	   	}
	
		return folderList;
   	  
	}

	@Override
	public List<String> getAllFolder(String location) {
		System.out.println("ContentTransferDAOImpl.getAllFolder()");
		// location is used as given with a leading /, so "var/log" lists /var/log. Null handling
		// and ordering match getAllFiles.
		String mainLogFolder ="/"+location;
		List<String>  fileList = new ArrayList<String>();
		 File dir = new File(mainLogFolder);
	   	  String[] children = dir.list();
	   	if (children == null) {
	   	        // Either dir does not exist or is not a directory
	   	} else {
	   	    for (int i=0; i< children.length; i++) {
	   	     fileList.add(children[i]);
	   	        System.out.println(children[i]);
	   	    }
	   	}
		return fileList;
	}

	/**
	 * On a matching customer_id and trimmed key, sets subscribe_status to 'A' and
	 * unsubscribe_status to 's', and returns the updated-row count. Failures are printed and
	 * rethrown as in unsubscribeUser.
	 */
	@Override
	public int subscribeUser(final int customer_id, final String encryptedKey) {
		int result1 = 0;
		try{
		MapSqlParameterSource paramMap = new MapSqlParameterSource();
		paramMap.addValue("customer_id",customer_id);
		paramMap.addValue("encryptedKey",encryptedKey.trim());
		String sql1 = "update customer_1_tbl set subscribe_status='A', unsubscribe_status='s' where encrypted_key=:encryptedKey and customer_id=:customer_id ;";
		result1 = namedParameterJdbcTemplate.update(sql1,paramMap);
		} catch (Exception e) {
        	e.printStackTrace();  
        	throw e;
        	}
		return result1;
	}
	

	/**
	 * Runs the caller's SQL with the caller's params and expects exactly one row. queryForObject
	 * throws EmptyResultDataAccessException for no rows and IncorrectResultSizeDataAccessException
	 * for several, and both are printed and rethrown.
	 */
	@Override
	public UserBean userDetails(String query, Map<String, ?> params) {
		UserBean userDetail=new UserBean();
		 MapSqlParameterSource paramMap=new MapSqlParameterSource();
   
			 String userDetailSql=null;
			 userDetailSql=query;
			 {
			
				 try{
			 userDetail=(UserBean)namedParameterJdbcTemplate.queryForObject(userDetailSql,params,
			    new UserDetailsRowMapper());

				 }catch(DataAccessException e) {
			         System.out.println("No results found");
			         e.printStackTrace();
			         throw e;
			     }
			 }
		          
		return userDetail;
	}

	/**
	 * Returns every row mapped by UserDetailsRowMapper. A DataAccessException is printed and the
	 * empty list returned, so an empty result may mean either no rows or a failed query.
	 */
	@Override
	public List<UserBean> userListDetails(String sql, Map<String, ?> params) {
		List<UserBean> userListDetail=new ArrayList<UserBean>();
		 MapSqlParameterSource paramMap=new MapSqlParameterSource();
	
			 String userDetailSql=null;
			 userDetailSql=sql;
			 
			 try{
				 userListDetail=(List<UserBean>)namedParameterJdbcTemplate.query(userDetailSql, params,
					    new UserDetailsRowMapper());
				
				 }catch(DataAccessException e) {
			         System.out.println("No results found");
			         e.printStackTrace();
			     }
		          
		return userListDetail;
	}

}
