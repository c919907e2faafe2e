/*
 * Stores and reads users in the USER table through Spring JDBC helpers built from one DataSource.
 * Registration and login fill in and return the caller's own User. The duplicate check builds a
 * new User.
 */
package com.dortelor.dao;

import com.dortelor.persist.User;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

public class UserDAOImpl implements UserDAO {
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;
    private  JdbcTemplate jdbcTemplate;
    private SimpleJdbcInsert insertIntoUserTable;



    /**
     * Must be called before any other method, because all three helpers are built here; the insert
     * helper reads back the generated user_id key.
     */
    public void setDataSource(DataSource ds) {
        namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(ds);
        jdbcTemplate = new JdbcTemplate(ds);
        insertIntoUserTable=new SimpleJdbcInsert(ds).withTableName("USER").usingGeneratedKeyColumns("user_id");
    }
    public User userRegistration(User user){
        int userId=0;
        MapSqlParameterSource newUserInsert = new MapSqlParameterSource();
        newUserInsert.addValue("FIRST_NAME", user.getUserFirstName());
        newUserInsert.addValue("LAST_NAME", user.getUserLastName());
        newUserInsert.addValue("EMAIL", user.getUserEmail());
        newUserInsert.addValue("E_EMAIL", user.getUserEEmail());
        newUserInsert.addValue("PASSWORD", user.getUserPassword());
        // New rows get status A, which is the value the login query requires.
        newUserInsert.addValue("STATUS", "A");
        try{
            userId=insertIntoUserTable.executeAndReturnKey(newUserInsert).intValue();
            user.setUserId(userId);
            user.setRegistrationStatus("success");
        }catch(Exception e){
            user.setRegistrationStatus("fail");
            e.printStackTrace();
        }
        return  user;
    }
    public User alreadyRegisteredCheck (String email){
        User user=new User();
        user.setUserEmail(email);
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        paramMap.addValue("EMAIL", email);
        String trackCountSql = "SELECT count(*) FROM USER WHERE EMAIL=:EMAIL";
        // Any count above zero, including duplicate rows, marks the email as registered.
        int tCount = namedParameterJdbcTemplate.queryForInt(trackCountSql, paramMap);
        if(tCount==0){
            user.setAlreadyRegistered( false);
        }else{
            user.setAlreadyRegistered(true);
        }
        return  user;
    }

    public User  logedInUserProfile(User user){
        MapSqlParameterSource  mapSqlParameterSource=new MapSqlParameterSource();
        mapSqlParameterSource.addValue("EMAIL", user.getUserEmail());
        mapSqlParameterSource.addValue("E_PASSWORD",user.getUserPassword());
        String query = "SELECT USER_ID FROM USER WHERE EMAIL=:EMAIL AND PASSWORD=:E_PASSWORD AND STATUS='A'";
        try{
            List<Integer> userIds = namedParameterJdbcTemplate.queryForList(query, mapSqlParameterSource, Integer.class);
            // With no match, userId stays as it was, so callers can detect a failed login only by
            // its unchanged value; with several matches, the first id wins.
            if (!userIds.isEmpty() && userIds.get(0) != null){
                user.setUserId(userIds.get(0).intValue()); }
        } catch(Exception e){
            System.out.println("Error in Aunthencation");
            e.printStackTrace();
            throw e;
        }
        return  user;
    }

}
