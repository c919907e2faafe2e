/*
 * Data access for a bulk mailer: admin logins, contact filters, recipient groups, templates and
 * their tracked links, campaigns with their schedules, and click, subscribe and unsubscribe
 * events, all through one NamedParameterJdbcTemplate built in setDataSource. A typical flow runs
 * as follows. getCategoryEmailList turns chosen filters into SQL text and stores it on a group,
 * and createEmailGroup copies the matching customers (or an explicit id list) into recipient rows.
 * createCampaign ties groups to a mailing, and insertTemplateMailingGroup or
 * insertCampaignTemplateMailingDetails attaches a template and a schedule row. trackGroupCount,
 * unsubscribeUser and subscribeUser then update recipient rows. Template bodies live both in
 * BV_TEMPLATES and as files under serverTemplateLocation, always written through templateFile.
 * Most methods catch their own exceptions, print them and return an empty list, zero or a default
 * bean, so callers must read those values as failure.
 */
package com.dalteza.contentprovider.dao;

import com.dalteza.common.ConfigReader;
import com.dalteza.common.exception.EncryptionException;
import com.dalteza.contentprovider.ContentProviderBean;
import com.dalteza.contentprovider.persist.Country;
import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.Services;
import com.dalteza.contentprovider.persist.TemplateBean;
import com.dalteza.contentprovider.persist.UserBean;
import com.dortelor.common.StringEncrypterService;
import com.nokia.contentprovider.Handler.TemplateDetailsRowMapper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Keeps no per-call state: besides the JDBC helpers and the configuration strings, every method
 * builds its own parameter map, so calls do not see each other's values.
 */
public class ContentProviderDAOImpl implements ContentProviderDAO {

    @Autowired
    private ContentTransferDAO contentTransferDAO;

    /**
     * Created only in setDataSource and used by every method, so a call made before setDataSource
     * ends in a NullPointerException, which most methods catch and turn into an empty result.
     */
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;
    /**
     * Insert helper for BV_CMGROUPS_TEMPLATE_MAPPING that returns the generated CMGT_ID;
     * insertTemplateMailingGroup and insertCampaignTemplateMailingDetails use that key as the
     * CMGT_ID of the schedule row they write right after.
     */
    private SimpleJdbcInsert insertCmTemplateMappingDetails;
    /**
     * Insert helper for recipient rows, used by userListDetails; it returns the generated GR_ID of
     * each row.
     */
    private SimpleJdbcInsert insertIntoBVGroupRecipentMapping;
    private SimpleJdbcInsert insertIntoBVTemplate;

    /**
     * Builds every JDBC helper from the same DataSource, so they share its connections. Each
     * SimpleJdbcInsert reads its table's columns from database metadata on first use, not here, so
     * a wrong table name only fails at the first insert.
     */
    public void setDataSource(DataSource ds) {
        this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(ds);
        this.insertCmTemplateMappingDetails = new SimpleJdbcInsert(ds).withTableName("BV_CMGROUPS_TEMPLATE_MAPPING").usingGeneratedKeyColumns("CMGT_ID");
        this.insertIntoBVGroupRecipentMapping = new SimpleJdbcInsert(ds).withTableName("BV_GROUPS_RECIPIENTS_MAPPING").usingGeneratedKeyColumns("GR_ID");
        this.insertIntoBVTemplate = new SimpleJdbcInsert(ds).withTableName("BV_TEMPLATES").usingGeneratedKeyColumns("TEMPLATE_ID");
    }
    /**
     * Field initializers run in the order written when the object is built, so configReader must
     * stay above the fields that call getValue; moving it below them would leave it null there.
     * The values are read once per instance and never refreshed.
     */
    ConfigReader configReader = new ConfigReader();
    /**
     * Folder for template files: templateFile resolves every file name inside it, and
     * createTemplate and createNewTemplate also store it in BV_TEMPLATES.template_location.
     */
    String serverTemplateLocation = configReader.getValue("serverTemplateLocation");
    String login_dns = configReader.getValue("login_dns");
    /**
     * Prefixes put in front of a URL name when recipient rows are written (createEmailGroup,
     * userDetails, userListDetails); for example a URL name shop with URL_STATUS O is stored as
     * companyProfileLink followed by shop.
     */
    String companyProfileLink = configReader.getValue("companyProfileLink");
    String eventProfileLink = configReader.getValue("eventProfileLink");

    /**
     * Returns the admin row's id, email and stored password when the email has exactly one active
     * row and the trimmed password, salted with that id through encryptPassword, matches the
     * stored value. Every other outcome, including any exception, yields a bean whose userId is
     * -1. Example: user 42 typing secret is checked as encryptPassword("secret", "42").
     */
    @Override
    public UserBean authenticate(String userEmail, String userPassword) {
        UserBean user = new UserBean();

        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource();
        mapSqlParameterSource.addValue("USER_EMAIL", userEmail);
        mapSqlParameterSource.addValue("userPassword", userPassword);

        try {

            String authenticateQuery = "SELECT NCU.ID,NCU.PASSWORD,NCU.USER_EMAIL FROM ADMIN_DETAILS NCU "
                    + " WHERE NCU.USER_EMAIL=:USER_EMAIL AND NCU.STATUS='A' ";

            String query = "SELECT COUNT(*) FROM ADMIN_DETAILS NCU "
                    + " WHERE NCU.USER_EMAIL=:USER_EMAIL AND NCU.STATUS='A'";


            // Counting first lets an unknown or inactive email reach the -1 branch without an
            // exception; queryForObject below throws when it finds no row or more than one, and
            // the catch turns that case into -1 as well.
            int result = namedParameterJdbcTemplate.queryForInt(query, mapSqlParameterSource);
            if (result != 0) {
                // The stored PASSWORD is read into the bean here and is the value the computed one
                // is compared with below.
                user = (UserBean) namedParameterJdbcTemplate.queryForObject(authenticateQuery, mapSqlParameterSource, new RowMapper() {

                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        UserBean user = new UserBean();

                        user.setUserId(rs.getInt("ID"));
                        user.setUserEmail(rs.getString("USER_EMAIL"));
                        user.setPassword(rs.getString("PASSWORD"));

                        return user;

                    }
                });
                // The user's numeric id is the salt, so the stored PASSWORD must come from the
                // same password+id string; a null userPassword throws a NullPointerException at
                // trim, which the catch maps to -1.
                String encryptedPassword = encryptPassword(userPassword.trim(), String.valueOf(user.getUserId()));
                // On a mismatch the bean keeps the email and stored password read above and only
                // its userId becomes -1, so callers must test the id rather than the other fields.
                if (!matchPassword(encryptedPassword, user.getPassword())) {
                    user.setUserId(-1);
                }
            } else {
                System.out.println("aunthentication fails -1");
                user.setUserId(-1);
            }
        } catch (Exception e) {
            System.out.println("Error in Aunthencation");
            user.setUserId(-1);
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Appends the salt directly to the password with no separator, so secret and 42 give secret42,
     * and returns StringEncrypterService.encryptString of that string; an EncryptionException from
     * it passes to the caller.
     */
    public final String encryptPassword(String password, String salt) throws EncryptionException {

        String complexPassword = password + salt;
        return StringEncrypterService.encryptString(complexPassword);
    }

    /**
     * True only when both strings' bytes, taken in the platform default charset, have the same
     * length and content; a null argument throws NullPointerException, which authenticate's catch
     * maps to -1.
     */
    public final boolean matchPassword(String pass1, String pass2) {

        return MessageDigest.isEqual(pass1.getBytes(), pass2.getBytes());
    }

    /**
     * Lists the first names of NLT_USER rows with a non-empty first name; LENGTH of a NULL name is
     * NULL, so NULL names are left out too. Each bean carries only userFirstName, and any error
     * leaves the empty list.
     */
    @Override
    public List<ContentProviderBean> getUserInfo() {

        List<ContentProviderBean> userList = new ArrayList<ContentProviderBean>();
        try {

            String sql = "";
            sql = "SELECT NLT_USER_FIRST_NAME FROM nlt.NLT_USER WHERE LENGTH(NLT_USER_FIRST_NAME)!=0";

            userList = namedParameterJdbcTemplate.query(sql, new MapSqlParameterSource(),
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    ContentProviderBean bean = new ContentProviderBean();
                    bean.setUserFirstName(rs.getString("NLT_USER_FIRST_NAME"));
                    return bean;
                }
            });
        } catch (Exception err) {
            err.printStackTrace();
        }
        return userList;
    }

    /**
     * Active countries with id and name, in whatever order the database returns since the query
     * has no ORDER BY; an error is printed and the empty list returned.
     */
    @Override
    public List<Country> getAllCountries() {
        List<Country> countryList = new ArrayList<Country>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        try {
            String getCountryQuery = "SELECT NL_CP_COUNTRY_ID,NL_CP_COUNTRY_NAME FROM NL_CP_USER_COUNTRY WHERE STATUS='A'";
            countryList = namedParameterJdbcTemplate.query(getCountryQuery, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    Country country = new Country();
                    country.setCountryId(rs.getInt("NL_CP_COUNTRY_ID"));
                    country.setCountryName(rs.getString("NL_CP_COUNTRY_NAME"));
                    return country;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return countryList;
    }

    /**
     * Active services with id and name; a failure returns the empty list without printing
     * anything.
     */
    @Override
    public List<Services> getAllServices() {
        List<Services> servicesList = new ArrayList<Services>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        try {

            String getAllServicesQuery = "SELECT NL_CP_SERVICE_ID,NL_CP_SERVICE_NAME FROM NL_CP_SERVICE WHERE STATUS='A'";
            servicesList = namedParameterJdbcTemplate.query(getAllServicesQuery, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    Services services = new Services();
                    services.setServiceId(rs.getInt("NL_CP_SERVICE_ID"));
                    services.setServiceName(rs.getString("NL_CP_SERVICE_NAME"));
                    return services;
                }
            });
        } catch (Exception e) {
        }

        return servicesList;
    }

    /**
     * Adds one BV_CONTACTS row per bean with status A and the current time, one statement at a
     * time; date is only printed. The result is 1 whatever happens: an exception stops the loop,
     * is printed, and rows inserted before it stay.
     */
    @Override
    public int insertMailingList(List<MailerBean> mailingList, String date) {
        try {

            System.out.println("in content provider DAO impl date------>" + date);
            System.out.println("in content provider DAO impl list size------>" + mailingList.size());
            for (MailerBean mail : mailingList) {
                MapSqlParameterSource insertParams = new MapSqlParameterSource();
                insertParams.addValue("CONTACT_NAME", mail.getRecipientsName());
                insertParams.addValue("EMAIL", mail.getEmailid());
                String insertSql = "INSERT INTO BV_CONTACTS(CONTACT_NAME,EMAIL,STATUS,CREATION_DATE) VALUES(:CONTACT_NAME,:EMAIL,'A',NOW())";
                System.out.println("insertSql----->" + insertSql);
                namedParameterJdbcTemplate.update(insertSql, insertParams);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;

    }

    /**
     * Returns a list with exactly one bean whose categoryList holds a bean per active filter
     * category, with ID in f_id and LABEL in columnName. The customer_1_tbl_column value is
     * selected but not copied into the bean, while getCategoryEmailList checks the chosen columns
     * against that value.
     */
    @Override
    public List<MailerBean> getAllCategories() {

        List<MailerBean> categoryList = new ArrayList<MailerBean>();
        List<MailerBean> categoryList1 = new ArrayList<MailerBean>();
        final List<MailerBean> categoryList2 = new ArrayList<MailerBean>();

        final MailerBean services2 = new MailerBean();

        try {

            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql = "SELECT ID,LABEL,customer_1_tbl_column FROM BV_FILTER_CATEGORY_LIST WHERE STATUS='A'";

            // The row mapper also appends each bean to categoryList2, and that list is what the
            // caller receives; the list returned by query holds the same beans.
            categoryList1 = namedParameterJdbcTemplate.query(sql, paramMap, new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setF_id(rs.getInt("ID"));
                    services.setColumnName(rs.getString("LABEL"));
                    categoryList2.add(services);
                    return services;
                }
            });
            services2.setCategoryList(categoryList2);
            categoryList.add(services2);
            return categoryList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception: the single wrapper bean is still returned, holding
        // whatever rows were mapped before the failure.
        services2.setCategoryList(categoryList2);
        categoryList.add(services2);

        return categoryList;
    }

    /**
     * Builds a WHERE clause from parallel arrays: categoryid[i] names a customer_1_tbl column,
     * filterName[i] an operator from BV_FILTER_CONDITIONS, optional[i] the value, and jointName[i]
     * the and/or joining it to the next filter. The clause and limit are stored on group GroupID,
     * then run against customer_1_tbl. optional must be as long as categoryid and jointName at
     * least one shorter. A rejected filter or limit throws before the group is touched, and the
     * outer catch returns an empty list.
     */
    @Override
    public List<MailerBean> getCategoryEmailList(String[] categoryid, String[] optional, String[] filterName, final String[] jointName, String GroupID, String limit) {

        List<MailerBean> CategoryEmailList = new ArrayList<MailerBean>();

        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("GroupID in getCategoryEmailList----->" + GroupID);
            System.out.println("categoryid in getCategoryEmailList------>" + categoryid.length);
            System.out.println("optional--------->" + optional.length);

            // The opening parenthesis is closed after the filters, so an and/or mix inside stays
            // grouped and cannot bind to the unsubscribe test appended later.
            String sql = "SELECT customer_id as CONTACT_ID,email as EMAIL,CONCAT(firstname,' ',lastname) as CONTACT_NAME,encrypted_key,company_country FROM infiniti_gpn.customer_1_tbl CT where (";

            String optionSql = " ";

            // only the offered columns, conditions, join words and a numeric limit reach the SQL
            List<String> columns = namedParameterJdbcTemplate.queryForList("SELECT customer_1_tbl_column FROM BV_FILTER_CATEGORY_LIST WHERE STATUS='A'", paramMap, String.class);
            List<String> conditions = namedParameterJdbcTemplate.queryForList("SELECT CONDITIONS FROM BV_FILTER_CONDITIONS WHERE STATUS='A'", paramMap, String.class);
            // Accepts an empty or blank limit, limit n, or limit offset, n in any letter case, for
            // example LIMIT 0, 50; anything else, such as limit 10 offset 5, throws before any SQL
            // is built.
            if (!limit.matches("(?i)\\s*(limit\\s+\\d+(\\s*,\\s*\\d+)?)?\\s*")) {
                throw new IllegalArgumentException("Not a limit: " + limit);
            }
            // Example: categoryid {country, city}, filterName {=, like}, optional {India, Pune}
            // and jointName {and} build CT.country = 'India'  and  CT.city like '%Pune%', each
            // piece padded with extra spaces.
            for (int i = 0; i < categoryid.length; i++) {
                System.out.println("categoryId[" + i + "]---->" + categoryid[i]);
                System.out.println("optionalField[" + i + "]---->" + optional[i]);
                // Column names are trimmed before the lookup but operators are compared exactly as
                // given, so an operator with stray spaces is refused; the join word is checked
                // only for filters that have another filter after them.
                if (!columns.contains(categoryid[i].trim()) || !conditions.contains(filterName[i])
                        || (i != categoryid.length - 1 && !jointName[i].trim().matches("(?i)and|or"))) {
                    throw new IllegalArgumentException("Not an offered filter: " + categoryid[i] + " " + filterName[i]);
                }

                // Every filter except the last ends with its join word; the last ends with spaces
                // only, which is why its jointName entry is neither checked nor read.
                if (i >= 0 && i != (categoryid.length - 1)) {

                    // Operators containing like get the value wrapped in % on both sides before
                    // quoting, so it matches anywhere in the column; operators starting with in
                    // get a parenthesised list from literals, and every other operator a single
                    // quoted literal.
                    if (filterName[i].contains("like")) {
                        optionSql += " CT." + (categoryid[i].trim()) + " " + filterName[i] + " " + literal("%" + optional[i] + "%") + "  " + jointName[i] + " ";
                    } else if (filterName[i].startsWith("in")) {
                        optionSql += " CT." + (categoryid[i].trim()) + " " + filterName[i] + " (" + literals(optional[i]) + ")  " + jointName[i] + " ";
                    } else {
                        optionSql += " CT." + (categoryid[i].trim()) + " " + filterName[i] + " " + literal(optional[i]) + "  " + jointName[i] + " ";
                    }


                } else if (i == (categoryid.length - 1)) {

                    if (filterName[i].contains("like")) {
                        optionSql += " CT." + (categoryid[i].trim()) + " " + filterName[i] + " " + literal("%" + optional[i] + "%") + "   ";

                    } else if (filterName[i].startsWith("in")) {
                        optionSql += " CT." + (categoryid[i].trim()) + " " + filterName[i] + " (" + literals(optional[i]) + ")   ";
                    } else {
                        optionSql += " CT." + (categoryid[i].trim()) + " " + filterName[i] + " " + literal(optional[i]) + "   ";
                    }


                }

            }



            System.out.println("DAO optionSql at end*******************************************************---->" + optionSql);

            // A failed group update is only printed; the customer query below still runs and its
            // result is returned.
            try {
                // The stored text is the parenthesised clause, one space and the limit as given,
                // e.g. (CT.country = 'India') limit 10; createEmailGroup and getCategoryEmailList2
                // later append it to their own WHERE clauses.
                paramMap.addValue("FILTER_CONDITIONS", "(" + optionSql.trim() + ") " + limit);
                // store the filter condition in the group master table
                paramMap.addValue("GroupID", GroupID.trim());
                String insertFilter = "UPDATE BV_GROUP_MASTER SET FILTER_CONDITIONS=:FILTER_CONDITIONS "
                        + " WHERE G_ID=:GroupID ";
                int insertResult = namedParameterJdbcTemplate.update(insertFilter, paramMap);

                System.out.println("insertResult---->" + insertResult);

            } catch (Exception e) {
                e.printStackTrace();
            }

            sql += optionSql;

            // Only customers with unsubscribe_status s are returned, and order by 1 sorts on the
            // first selected column, customer_id, highest first; the limit goes last.
            sql += ") AND unsubscribe_status='s' order by 1 desc ";
            sql += limit;

            System.out.println("getCategoryEmailList sql--------->" + sql);

            CategoryEmailList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setContact_id(rs.getInt("CONTACT_ID"));
                    services.setRecipientsName(rs.getString("CONTACT_NAME"));
                    services.setEmailid(rs.getString("EMAIL"));
                    services.setCountryNmae(rs.getString("company_country"));
                    return services;


                }

            });
            System.out.println("DAO at end*******************************************************---->emailList size--->" + CategoryEmailList.size());

        } catch (Exception e) {
            e.printStackTrace();
        }


        return CategoryEmailList;
    }

    /**
     * A filter value as a quoted SQL literal. The filter is stored as SQL text, listed with the
     * groups and run again by getCategoryEmailList2 and createEmailGroup, so it holds its values.
     */
    private static String literal(String value) {
        // Backslashes and single quotes are doubled inside the quotes, so a\b becomes 'a\\b' and
        // it's becomes 'it''s'.
        return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
    }

    /** An "in" list such as 'France','India' or 1,2, each item as a literal. */
    private static String literals(String list) {
        StringBuilder items = new StringBuilder();
        // Each match is either a quoted item, whose doubled quotes are collapsed before literal
        // quotes it again, or a run of characters other than commas and whitespace; separators
        // between items are skipped. Examples: 1, 2 gives '1','2', and 'it''s',x gives
        // 'it''s','x'.
        Matcher item = Pattern.compile("'((?:[^']|'')*)'|[^,\\s]+").matcher(list);
        while (item.find()) {
            items.append(items.length() == 0 ? "" : ",").append(literal(item.group(1) != null ? item.group(1).replace("''", "'") : item.group()));
        }
        return items.toString();
    }

    /**
     * Reads template rows from BV_TEMPLATE_SENDING_DETAILS, not BV_TEMPLATES, highest ID first;
     * only id, name, location and description are copied.
     */
    @Override
    public List<MailerBean> getAllTemplates() {

        List<MailerBean> TemplateList = new ArrayList<MailerBean>();
        try {

            String sql = "SELECT TEMPLATE_ID,TEMPLATE_NAME,TEMPLATE_LOCATION,TEMPLATE_DESCRIPTION FROM BV_TEMPLATE_SENDING_DETAILS WHERE STATUS='A' ORDER BY ID DESC ";

            MapSqlParameterSource paramMap = new MapSqlParameterSource();

            TemplateList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setTemplateId(rs.getInt("TEMPLATE_ID"));
                    services.setTemplateName(rs.getString("TEMPLATE_NAME"));
                    services.setTemplateLocation(rs.getString("TEMPLATE_LOCATION"));
                    services.setTemplateDescription(rs.getString("TEMPLATE_DESCRIPTION"));
                    return services;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TemplateList;
    }

    /**
     * Creates an active BV_GROUP_MASTER row unless the name is already used. The bean tells three
     * cases apart: insertGroupC holds the new G_ID on success, groupcount is exists for a taken
     * name, and neither is set when the insert or its key lookup fails.
     */
    @Override
    public MailerBean createGroup(String GroupName, String Description) {

        MailerBean bean = new MailerBean();

        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("GroupName: " + GroupName);
            System.out.println("Description in dao: " + Description);
            paramMap.addValue("GroupName", GroupName);
            paramMap.addValue("Description", Description);

            String chkSql = "SELECT count(GROUP_NAME) FROM BV_GROUP_MASTER WHERE GROUP_NAME=:GroupName";
            int chkcount = 0;
            // If the count query fails, chkcount stays 0 and the insert is still tried.
            try {
                chkcount = namedParameterJdbcTemplate.queryForInt(chkSql, paramMap);

            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("chkcount--->" + chkcount);

            if (chkcount == 0) {
                String insertSql = "INSERT INTO BV_GROUP_MASTER(GROUP_NAME,GROUP_DESCRIPTION,STATUS,CREATION_DATE) VALUES(:GroupName,:Description,'A',NOW())";

                System.out.println("insertSql--->" + insertSql);
                int insertCount = 0;
                try {

                    // The KeyHolder receives the generated G_ID from the driver; a missing or
                    // unusable key ends in the catch, which sets insertCount to 0 so no id is
                    // reported.
                    KeyHolder groupKey = new GeneratedKeyHolder();
                    namedParameterJdbcTemplate.update(insertSql, paramMap, groupKey);

                    insertCount = groupKey.getKey().intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    insertCount = 0;
                }

                if (insertCount != 0) {
                    System.out.println("insertCount not 0----->" + insertCount);
                    bean.setInsertGroupC(insertCount);

                }
            } else {
                bean.setGroupcount("exists");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;
    }

    /**
     * Copies customers into BV_GROUPS_RECIPIENTS_MAPPING for group GroupID. With flagG_ID 1 they
     * are the customers matching the filter text getCategoryEmailList stored on the group;
     * otherwise emailstring is a comma-separated list of customer ids such as 12,15. Returns the
     * last insert's row count, normally 1, or 0 when nothing matched or an error stopped it.
     */
    @Override
    public int createEmailGroup(String GroupID, String emailstring, final int flagG_ID) {
        int inCount1 = 0;
        try {
            List<MailerBean> EmailList = new ArrayList<MailerBean>();
            MapSqlParameterSource paramMap = new MapSqlParameterSource();

            System.out.println("in dao createEmailGroup flagG_ID---->" + flagG_ID);
            System.out.println("in dao createEmailGroup GroupID-->" + GroupID + "\n emailstring-->");

            if (flagG_ID == 1) {
                paramMap.addValue("GroupID", GroupID);
                MailerBean filterObject = new MailerBean();
                // queryForObject throws when the group has no row, which the outer catch turns
                // into a return of 0 with nothing inserted.
                String groupFilterConditions = "SELECT FILTER_CONDITIONS FROM BV_GROUP_MASTER WHERE G_ID=:GroupID limit 1";
                filterObject = (MailerBean) namedParameterJdbcTemplate.queryForObject(groupFilterConditions, paramMap,
                        new RowMapper() {
                            @Override
                            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                                MailerBean services = new MailerBean();
                                services.setFilterConditions(rs.getString("FILTER_CONDITIONS"));
                                return services;
                            }
                        });

                // The stored filter follows AND, so it must be a complete condition such as the
                // parenthesised clause from getCategoryEmailList; since nothing follows it here, a
                // limit stored after that clause still ends this statement. The LEFT JOINs keep
                // customers without a user or active company URL, with those fields null.
                String showEmailListSql = "SELECT  CT.CUSTOMER_ID,CT.EMAIL, concat(CT.firstname,' ',CT.lastname) as contact_name , "
                        + "CT.encrypted_key,CT.unsubscribe_status ,CU.URL_NAME,company_country,CU.URL_STATUS    "
                        + "FROM infiniti_gpn.customer_1_tbl CT left join infiniti_gpn.GPN_USER GU on GU.USER_ID=CT.USER_ID "
                        + "LEFT JOIN infiniti_gpn.COMPANY_URL CU ON CU.organization_id=GU.organization_id AND CU.STATUS='A' "
                        + "WHERE CT.UNSUBSCRIBE_STATUS='S' AND " + filterObject.getFilterConditions();

                System.out.println("getCategoryEmailList showEmailListSql--------->" + showEmailListSql);

                EmailList = namedParameterJdbcTemplate.query(showEmailListSql, paramMap,
                        new RowMapper() {
                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean services = new MailerBean();
                        services.setContact_id(rs.getInt("customer_id"));
                        services.setEmailid(rs.getString("email"));
                        services.setRecipientsName(rs.getString("contact_name"));
                        services.setEncrypted_key(rs.getString("encrypted_key"));
                        services.setUnsubscribe_status(rs.getString("unsubscribe_status"));
                        services.setCompanyUrl(rs.getString("URL_NAME"));
                        services.setCountryNmae(rs.getString("company_country"));
                        services.setUrlStatus(rs.getString("URL_STATUS"));
                        return services;
                    }
                });

                System.out.println("EmailList in content provider--->" + EmailList.size());
            } else {
                // The ids become a List, which NamedParameterJdbcTemplate expands into one
                // placeholder per element, so 12,15 becomes in (?, ?). Unlike the filter path,
                // this query does not test the unsubscribe status; each customer's status is
                // copied into the new row.
                String[] emailList = emailstring.split(",");
                System.out.println("in dao createEmailGroup  emailList[] emaillist size---->" + emailList.length);
                paramMap.addValue("customerIDs", Arrays.asList(emailList));

                String sql = "SELECT  CT.CUSTOMER_ID,CT.EMAIL, concat(CT.firstname,' ',CT.lastname) as contact_name , "
                        + "CT.encrypted_key,CT.unsubscribe_status ,CU.URL_NAME,company_country,CU.URL_STATUS   "
                        + "FROM infiniti_gpn.customer_1_tbl CT left join infiniti_gpn.GPN_USER GU on GU.USER_ID=CT.USER_ID "
                        + "LEFT JOIN infiniti_gpn.COMPANY_URL CU ON CU.organization_id=GU.organization_id AND CU.STATUS='A' "
                        + "WHERE CT.customer_id in (:customerIDs)   "
                        + "ORDER BY CT.CUSTOMER_ID DESC ";

                System.out.println("content transfer dao getEmailListDetails---->" + sql);
                EmailList = namedParameterJdbcTemplate.query(sql, paramMap,
                        new RowMapper() {
                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean services = new MailerBean();
                        services.setContact_id(rs.getInt("customer_id"));
                        services.setEmailid(rs.getString("email"));
                        services.setRecipientsName(rs.getString("contact_name"));
                        services.setEncrypted_key(rs.getString("encrypted_key"));
                        services.setUnsubscribe_status(rs.getString("unsubscribe_status"));
                        services.setCompanyUrl(rs.getString("URL_NAME"));
                        services.setCountryNmae(rs.getString("company_country"));
                        services.setUrlStatus(rs.getString("URL_STATUS"));
                        return services;
                    }
                });

                System.out.println("emailListDetails in content provider--->" + EmailList.size());
            }
            System.out.println("createEmailGroup insertion started");
            // The same parameter map is reused for every customer; each addValue replaces the
            // previous customer's value for that name, so nothing carries over between rows.
            for (MailerBean si : EmailList) {
                paramMap.addValue("G_ID", GroupID.trim());
                paramMap.addValue("customer_id", si.getContact_id());
                paramMap.addValue("email", si.getEmailid());
                paramMap.addValue("contact_name", si.getRecipientsName());
                paramMap.addValue("encrypted_key", si.getEncrypted_key());
                paramMap.addValue("unsubscribe_status", si.getUnsubscribe_status());
                paramMap.addValue("company_country", si.getCountryNmae());
                try {
                    // The prefix depends on URL_STATUS: O takes companyProfileLink, E takes
                    // eventProfileLink, and anything else stores the bare URL name. A non-null URL
                    // with a null status throws in equals, and the catch then stores the bare
                    // name.
                    if (si.getCompanyUrl() != null && si.getUrlStatus().equals("O")) {
                        paramMap.addValue("company_url", companyProfileLink + si.getCompanyUrl());
                    } else if (si.getCompanyUrl() != null && si.getUrlStatus().equals("E")) {
                        paramMap.addValue("company_url", eventProfileLink + si.getCompanyUrl());
                    } else {
                        paramMap.addValue("company_url", si.getCompanyUrl());
                    }
                } catch (Exception e) {
                    paramMap.addValue("company_url", si.getCompanyUrl());
                    e.printStackTrace();
                }
                String insertsql = "INSERT INTO BV_GROUPS_RECIPIENTS_MAPPING(G_ID,customer_id,email,contact_name,encrypted_key,unsubscribe_status,status,creation_date,company_url,COUNTRY_NAME) "
                        + "values(:G_ID,:customer_id,:email,:contact_name,:encrypted_key,:unsubscribe_status,'A',now(),:company_url,:company_country);";
                // inCount1 keeps only the last insert's count. An exception on any row goes to the
                // outer catch, leaving earlier rows inserted and later ones skipped.
                inCount1 = namedParameterJdbcTemplate.update(insertsql, paramMap);
                // LEADS_COUNT is rewritten after every insert with the full list size, so it
                // already holds that size after the first row, even if a later insert fails.
                paramMap.addValue("TOTAL_LEADS", EmailList.size());
                paramMap.addValue("GroupID", GroupID.trim());
                String insertFilter = "UPDATE BV_GROUP_MASTER SET LEADS_COUNT=:TOTAL_LEADS "
                        + " WHERE G_ID=:GroupID ";
                namedParameterJdbcTemplate.update(insertFilter, paramMap);

            }
            System.out.println("createEmailGroup insertion completed");
            return inCount1;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return inCount1;
    }

    /**
     * Active groups, highest G_ID first, with their stored filter text; a NULL LEADS_COUNT reads
     * as 0 through getInt.
     */
    @Override
    public List<MailerBean> getAllMailingGroups() {

        List<MailerBean> MailingGroups = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql = "SELECT gm.G_ID,gm.GROUP_NAME,gm.GROUP_DESCRIPTION,LEADS_COUNT AS NoOfLeads ,gm.filter_conditions "
                    + " FROM BV_GROUP_MASTER gm "
                    + "WHERE gm.STATUS='A' order by gm.g_id desc";

            MailingGroups = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setGroup_id(rs.getInt("G_ID"));
                    services.setGroupName(rs.getString("GROUP_NAME"));
                    services.setGroupDescription(rs.getString("GROUP_DESCRIPTION"));
                    services.setNoOfLeads(rs.getInt("NoOfLeads"));
                    services.setFilterConditions(rs.getString("filter_conditions"));
                    return services;
                }
            });
            System.out.println("MailingGroups size--->" + MailingGroups.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MailingGroups;

    }

    /**
     * flag 1 sends now: it resets delivery status for the campaign's recipients, records the
     * template mapping and an immediate schedule row, then returns one bean with the template's
     * text body and tracking links. flag 2 records the mapping and a schedule row for the given
     * time and returns an empty list. Any other flag does nothing and returns an empty list.
     */
    @Override
    public List<MailerBean> insertTemplateMailingGroup(String CM_Id, String TemplateId, String subject, String senderName, String senderEmail, String replyToName, String replyToEmail, int flag, String scheduleTime) {

        List<MailerBean> templateLinkList = new ArrayList<MailerBean>();
        if (flag == 1) {
            int count1 = 0;
            try {
                MapSqlParameterSource paramMap = new MapSqlParameterSource();
                paramMap.addValue("CM_Id", CM_Id.trim());
                paramMap.addValue("TEMPLATE_ID", TemplateId.trim());

                System.out.println("insertTemplateMailingGroup CM_Id--->" + CM_Id);
                System.out.println("TemplateId--->" + TemplateId);


                try {
                    // MySQL multi-table UPDATE: only active recipient rows of groups actively
                    // mapped to campaign CM_Id are joined, and each gets DELIVERY_STATUS N. A
                    // failure here is printed and the remaining steps still run.
                    String upDeliveryStatus = "UPDATE BV_GROUPS_RECIPIENTS_MAPPING GR "
                            + " join BV_CM_GROUPS_MAPPING CM ON CM.G_ID=GR.G_ID AND CM.STATUS='A' AND  CM.CM_ID=:CM_Id"
                            + " SET GR.DELIVERY_STATUS='N' "
                            + "WHERE GR.STATUS='A'";
                    System.out.println("upDeliveryStatus--->" + upDeliveryStatus);

                    namedParameterJdbcTemplate.update(upDeliveryStatus, paramMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                MapSqlParameterSource paramMap1 = new MapSqlParameterSource();

                paramMap1.addValue("CM_ID", CM_Id.trim());
                paramMap1.addValue("TEMPLATE_ID", TemplateId.trim());
                paramMap1.addValue("STATUS", 'A');
                paramMap1.addValue("SUBJECT", subject.trim());
                paramMap1.addValue("SENDER_NAME", senderName.trim());
                paramMap1.addValue("SENDER_EMAIL", senderEmail.trim());
                paramMap1.addValue("REPLYTO_NAME", replyToName.trim());
                paramMap1.addValue("REPLYTO_EMAIL", replyToEmail.trim());

                // The helper maps these keys to the same-named columns and returns the generated
                // CMGT_ID, which the schedule row below refers to.
                int cmgt_id = insertCmTemplateMappingDetails.executeAndReturnKey(paramMap1).intValue();
                // Both times are NOW() and MAILING_STATUS is O; getScheduledCampaignGroupList
                // lists only rows whose status is not O, so immediate sends stay out of it.
                String schSql = "INSERT INTO BV_CM_TID_SCHEDULE(CMGT_ID,SCHEDULE_DATETIME,DELIVERY_DATETIME,MAILING_STATUS,STATUS)VALUES(" + cmgt_id + ",NOW(),NOW(),'O','A')";
                int resultTest = namedParameterJdbcTemplate.update(schSql, paramMap);
                System.out.println("CM_TDcount==0 resultTest--->" + resultTest);

                String subSQL = "SELECT textbody FROM BV_TEMPLATES where template_id=:TEMPLATE_ID and status='a' ";
                // queryForObject throws if the template has no row with status a; the catch then
                // returns an empty list although the mapping and schedule rows are already
                // written.
                MailerBean sub = (MailerBean) namedParameterJdbcTemplate.queryForObject(subSQL, paramMap,
                        new RowMapper() {
                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean user = new MailerBean();
                        user.setTEXTBody(rs.getString("textbody"));
                        return user;
                    }
                });
                System.out.println("text in dao while sending emails------>" + sub.getTEXTBody());

                String linkSql = "SELECT lp.parameter_name,lp.tracking_link FROM BV_TEMPLATE_LINKS tl join BV_LINKS_PARAMETER lp on lp.l_id=tl.lp_id and lp.status='a' where tl.T_ID=:TEMPLATE_ID and tl.STATUS='A'";

                List<MailerBean> templateLinkList1 = namedParameterJdbcTemplate.query(linkSql, paramMap,
                        new RowMapper() {
                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean services = new MailerBean();
                        services.setLinkParameter(rs.getString("parameter_name"));
                        services.setTrackingLink(rs.getString("tracking_link"));
                        return services;
                    }
                });

                System.out.println("templateLinkList1 size----->" + templateLinkList1.size());
                // The returned list holds this single bean; its templateLinkList is empty when the
                // template has no active links.
                sub.setTemplateLinkList(templateLinkList1);
                templateLinkList.add(sub);

                System.out.println("sub object templateLinkList size---->" + templateLinkList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return templateLinkList;
        } else if (flag == 2) {
            try {
                // parse schedule time 
                String[] arr = scheduleTime.split("@@");
                // scheduleTime holds day, month, year, time and time zone separated by @@, in the
                // shape dd@@MMM@@yyyy@@HH:mm:ss@@zone; fewer than five parts throw
                // ArrayIndexOutOfBoundsException and nothing is inserted.
                String day = arr[0];
                String month = arr[1];
                String year = arr[2];
                String time = arr[3];
                String timeZone = arr[4];

                // The parts are reassembled in the order MMM dd yyyy HH:mm:ss. Month names are
                // parsed in the default locale, and SimpleDateFormat is lenient by default, so a
                // day past the month's end rolls into the next month instead of failing;
                // formatting the parsed date again gives the normalised text.
                SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy HH:mm:ss");
                String dateInString = month + " " + day + " " + year + " " + time;

                Date date = formatter.parse(dateInString);
                System.out.println(date);
                String finalDate = formatter.format(date);
                System.out.println(finalDate);

                MapSqlParameterSource paramMap = new MapSqlParameterSource();
                paramMap.addValue("CM_Id", CM_Id.trim());
                paramMap.addValue("TEMPLATE_ID", TemplateId.trim());
                paramMap.addValue("timeZone", timeZone);

                System.out.println("insertTemplateMailingGroup CM_Id--->" + CM_Id);
                System.out.println("TemplateId--->" + TemplateId);
                MapSqlParameterSource paramMap1 = new MapSqlParameterSource();

                paramMap1.addValue("CM_ID", CM_Id.trim());
                paramMap1.addValue("TEMPLATE_ID", TemplateId.trim());
                paramMap1.addValue("STATUS", 'A');
                paramMap1.addValue("SUBJECT", subject.trim());
                paramMap1.addValue("SENDER_NAME", senderName.trim());
                paramMap1.addValue("SENDER_EMAIL", senderEmail.trim());
                paramMap1.addValue("REPLYTO_NAME", replyToName.trim());
                paramMap1.addValue("REPLYTO_EMAIL", replyToEmail.trim());

                int cmgt_id = insertCmTemplateMappingDetails.executeAndReturnKey(paramMap1).intValue();
                // the schedule time given in the client's time zone is stored converted to UTC
                String schSql = "INSERT INTO BV_CM_TID_SCHEDULE(CMGT_ID,SCHEDULE_DATETIME,DELIVERY_DATETIME,MAILING_STATUS,STATUS,SERVER_SCHEDULE_DATETIME)"
                        + "VALUES(" + cmgt_id + "," + "CONVERT_TZ(STR_TO_DATE('" + finalDate + "','%b %d %Y %T'),:timeZone,'UTC'),NOW(),'N','A',STR_TO_DATE('" + finalDate + "','%b %d %Y %T'))";

                // SCHEDULE_DATETIME gets the time converted from timeZone to UTC and
                // SERVER_SCHEDULE_DATETIME the time as entered; '%b %d %Y %T' reads the text the
                // Java pattern produced. MAILING_STATUS N makes the row appear in
                // getScheduledCampaignGroupList.
                int resultTest = namedParameterJdbcTemplate.update(schSql, paramMap);
                System.out.println("CM_TDcount==0 resultTest--->" + resultTest);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The scheduling path returns an empty list on success as well as on failure.
            return templateLinkList;
        }
        return templateLinkList;
    }

    /**
     * Lists the active, subscribed recipients of group GroupId whose group is mapped to template
     * TemplateId in BV_GROUP_TEMPLATE_MAPPING, with the template's name and location repeated on
     * every row. Both ids are trimmed and written into the SQL text, so they must be plain numbers
     * for the statement to parse.
     */
    @Override
    public List<MailerBean> getEmailingListwithTemplate(String GroupId, String TemplateId) {

        List<MailerBean> MailingList = new ArrayList<MailerBean>();

        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql = new StringBuilder().append("SELECT C.CUSTOMER_ID,C.EMAIL,T.TEMPLATE_NAME,T.TEMPLATE_LOCATION ")
                    .append("FROM BV_GROUP_TEMPLATE_MAPPING GTM ")
                    .append("JOIN BV_GROUPS_RECIPIENTS_MAPPING GR ON GR.G_ID=GTM.G_ID AND GR.G_ID=").append(GroupId.trim()).append(" AND GR.STATUS='A' AND GR.unsubscribe_status='s' ")
                    .append("JOIN customer_1_tbl C ON C.CUSTOMER_ID=GR.CUSTOMER_ID AND C.STATUS='A' ")
                    .append("JOIN BV_TEMPLATES T ON GTM.TEMPLATE_ID=T.TEMPLATE_ID and T.TEMPLATE_ID=").append(TemplateId.trim()).append(" AND T.STATUS='A'  ")
                    .append("where GTM.G_ID=").append(GroupId.trim()).append(" AND GTM.TEMPLATE_ID=").append(TemplateId.trim()).append(" AND GTM.STATUS='A' ")
                    .toString();

            MailingList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setEmailid(rs.getString("EMAIL"));
                    services.setContact_id(rs.getInt("CUSTOMER_ID"));
                    services.setTemplateName(rs.getString("TEMPLATE_NAME"));
                    services.setTemplateLocation(rs.getString("TEMPLATE_LOCATION"));
                    return services;
                }
            });

            System.out.println("MailingList size--->" + MailingList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MailingList;
    }

    /**
     * Sets delivery_status of the recipient row matching both gr_id and customer_id to the
     * one-character status. Returns the number of rows changed: 0 when nothing matched or on
     * error.
     */
    @Override
    public int insertEmailDeliveryStatus(String gr_id, int customer_id, char status) {
        int i = 0;
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("insertEmailDeliveryStatus GroupId---->" + gr_id);
            System.out.println("insertEmailDeliveryStatus c_id------>" + customer_id + "\n insertEmailDeliveryStatus status--->" + status);
            paramMap.addValue("status", String.valueOf(status));
            paramMap.addValue("gr_id", gr_id);
            paramMap.addValue("customer_id", customer_id);
            String sql = "update BV_GROUPS_RECIPIENTS_MAPPING set delivery_status=:status where gr_id=:gr_id and customer_id=:customer_id";

            i = namedParameterJdbcTemplate.update(sql, paramMap);

            System.out.println("insertEmailDeliveryStatus sql---->" + sql + " result of query--->" + i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;

    }

    /**
     * One row per recipient and per active template mapping of the group, so a group mapped to two
     * templates lists each recipient twice, once per template name. Only active, subscribed
     * recipients whose customer row is active are included.
     */
    @Override
    public List<MailerBean> getGroupDeliveryList(String GroupId) {
        List<MailerBean> GroupDeliveryList = new ArrayList<MailerBean>();
        try {
            System.out.println("getGroupDeliveryList GroupId---->" + GroupId);
            String sql = "";

            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            
            sql = new StringBuilder().append("SELECT GM.GROUP_NAME,C.CUSTOMER_ID,CONCAT(C.firstname,' ',C.lastname) as CONTACT_NAME,C.EMAIL,T.TEMPLATE_NAME,GR.DELIVERY_STATUS FROM BV_GROUPS_RECIPIENTS_MAPPING GR ")
                    .append("  JOIN BV_GROUP_MASTER GM ON GM.G_ID=").append(GroupId.trim()).append(" AND GR.G_ID=GM.G_ID AND GM.STATUS='A'  ")
                    .append("JOIN BV_GROUP_TEMPLATE_MAPPING GTM  ON GR.G_ID=GTM.G_ID AND GR.G_ID=").append(GroupId.trim()).append(" AND GR.STATUS='A' ")
                    .append("JOIN customer_1_tbl C ON C.CUSTOMER_ID=GR.CUSTOMER_ID AND C.STATUS='A'  ")
                    .append("JOIN BV_TEMPLATES T ON GTM.TEMPLATE_ID=T.TEMPLATE_ID AND T.STATUS='A'  ")
                    .append("where GTM.G_ID=").append(GroupId.trim()).append(" AND GTM.STATUS='A' AND GR.unsubscribe_status='s' ;")
                    .toString();
            

            GroupDeliveryList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setGroupName(rs.getString("GROUP_NAME"));
                    services.setEmailid(rs.getString("EMAIL"));
                    services.setContact_id(rs.getInt("CUSTOMER_ID"));
                    services.setTemplateName(rs.getString("TEMPLATE_NAME"));
                    services.setDeliveryStatus(rs.getString("DELIVERY_STATUS"));
                    services.setRecipientsName(rs.getString("CONTACT_NAME"));
                    return services;
                }
            });
            System.out.println("GroupDeliveryList size--->" + GroupDeliveryList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GroupDeliveryList;
    }

    /**
     * Records one visit of recipient row GR_ID through link LINK and returns a bean whose
     * redirectLink is where the visitor is to be sent. It counts the visit on the recipient row,
     * picks the redirect, then adds or increments a BV_CM_TID_TRACKING row for mailing CM_ID, the
     * recipient, the link and the template. Each stage catches its own errors, so a tracking
     * failure still returns the redirect.
     */
    @Override
    public MailerBean trackGroupCount(final int GR_ID, String LINK, int templateId, final int CM_ID, String ipaddressWithCountry) {
        final MailerBean bean = new MailerBean();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            paramMap.addValue("GR_ID", GR_ID);
            paramMap.addValue("LINK", LINK.trim());
            paramMap.addValue("templateId", templateId);
            paramMap.addValue("CM_ID", CM_ID);

            String sql = "";
            String ip = "";
            String country = "";
            // ipaddressWithCountry has the form ip@country. Without an @ the ip is kept and the
            // country stays empty; a null value leaves both empty.
            try {
                ip = ipaddressWithCountry.split("@")[0];
                country = ipaddressWithCountry.split("@")[1];
            } catch (Exception e1) {
                System.out.println("No Ip address, No Country");
                e1.printStackTrace();
            }

            paramMap.addValue("ip_address", ip);
            paramMap.addValue("country", country);

            // TRACKING_COUNT and OPEN_RATE both go up by one on every call, and the IP, country
            // and time are overwritten with the latest visit's values.
            sql = "UPDATE  BV_GROUPS_RECIPIENTS_MAPPING SET TRACKING_COUNT=TRACKING_COUNT+1 , OPEN_RATE=OPEN_RATE+1 "
                    + " ,USER_IP_ADDRESS=:ip_address,USER_CLICK_TIME=now(),COUNTRY_NAME=:country  WHERE GR_ID=:GR_ID";
            System.out.println("update sql---->" + sql);

            try {
                namedParameterJdbcTemplate.update(sql, paramMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Find out the redirect URL
            String redirectUrlQuery = "";

            // companyLink and eventLink, in any letter case, redirect to the URL stored on the
            // recipient row; any other LINK is a placeholder name, so LINK offer is looked up as
            // the parameter ${offer} of template templateId.
            if (LINK.equalsIgnoreCase("companyLink")) {
                redirectUrlQuery = "SELECT company_url as URL_LINK FROM mass_mailer.BV_GROUPS_RECIPIENTS_MAPPING "
                        + " WHERE GR_ID=:GR_ID";
            } else if (LINK.equalsIgnoreCase("eventLink")) {
                redirectUrlQuery = "SELECT event_url as URL_LINK FROM mass_mailer.BV_GROUPS_RECIPIENTS_MAPPING "
                        + " WHERE GR_ID=:GR_ID";
            } else {
                redirectUrlQuery = new StringBuilder().append("SELECT distinct TL.LINK as URL_LINK FROM  BV_TEMPLATE_LINKS TL ")
                        .append(" JOIN BV_LINKS_PARAMETER LP ON TL.LP_ID=LP.L_ID AND LP.STATUS='A' AND LP.PARAMETER_NAME=CONCAT('${',:LINK,'}') ")
                        .append("WHERE TL.T_ID=:templateId AND TL.STATUS='A' ").toString();
            }

            System.out.println("redirectURL--->" + redirectUrlQuery);
            List<MailerBean> redirectUrlList = namedParameterJdbcTemplate.query(redirectUrlQuery, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setRedirectLink(rs.getString("URL_LINK"));
                    return services;
                }
            });
            // When several rows come back the last one wins. A row with a null URL sends the
            // visitor to the default home page, and no rows at all leave redirectLink null.
            for (MailerBean si : redirectUrlList) {
                if (si.getRedirectLink() != null) {
                    System.out.println("si.getRedirectLink() first------->" + si.getRedirectLink());
                    bean.setRedirectLink(si.getRedirectLink());
                } else {
                    System.out.println("No Link define so redirecting to default home page");
                    bean.setRedirectLink("http://www.mailer-home.example/");
                }
            }
            System.out.println("Final redirect link=" + bean.getRedirectLink());

            // Code For The Tracking the campaign
            try {
                System.out.println("CODE FOR TRACKING CAMPAIGN");
                String sql2 = "";
               
                // These fixed values, not looked up, are what a new tracking row receives in its
                // G_ID and C_ID columns.
                int G_ID = 999;
                int CUSTOMER_ID = 999;

                sql2 = new StringBuilder().append("SELECT TL.LP_ID FROM  BV_TEMPLATE_LINKS TL ")
                        .append(" JOIN BV_LINKS_PARAMETER LP ON TL.LP_ID=LP.L_ID AND LP.STATUS='A' AND LP.PARAMETER_NAME=CONCAT('${',:LINK,'}') ")
                        .append("WHERE TL.T_ID=:templateId AND TL.STATUS='A' LIMIT 1").toString();
                // queryForInt throws when no active link of the template carries the placeholder
                // ${LINK}; the catch below then skips the tracking row while the redirect chosen
                // above is still returned.
                int LP_ID = namedParameterJdbcTemplate.queryForInt(sql2, paramMap);

                System.out.println("Details of User "
                        + "LP_ID--->" + LP_ID + " G_ID--->" + G_ID + " CUSTOMER_ID--->" + CUSTOMER_ID + ""
                        + "\n Link_value--->" + bean.getRedirectLink() + " LINK-->" + LINK + " templateId----" + templateId
                        + " CM_ID---" + CM_ID + " GR_ID-->" + GR_ID);

                //Check whtheter this data already exists
                String trackCountSql = "SELECT count(*) FROM BV_CM_TID_TRACKING WHERE CM_ID=:CM_ID AND GR_ID=:GR_ID AND "
                        + " LINK_NAME=:LINK AND T_ID=:templateId ";

                int tCount = namedParameterJdbcTemplate.queryForInt(trackCountSql, paramMap);

                System.out.println("tCount----->" + tCount);
                // A null redirect from the step above makes trim throw here, so a visit with no
                // redirect is not tracked.
                paramMap.addValue("LINK_VALUE", bean.getRedirectLink().trim());
                paramMap.addValue("L_ID", LP_ID);
                paramMap.addValue("G_ID", G_ID);
                paramMap.addValue("C_ID", CUSTOMER_ID);

                // An existing row for this campaign, recipient, link and template gets TRACK_COUNT
                // plus one and a refreshed LINK_VALUE; otherwise a new row starts with TRACK_COUNT
                // 1 and both dates set to now.
                if (tCount != 0) {

                    String updateSql = "UPDATE BV_CM_TID_TRACKING SET TRACK_COUNT=TRACK_COUNT+1,"
                            + "LINK_VALUE=:LINK_VALUE , UPDATE_DATE=NOW()  WHERE CM_ID=:CM_ID AND GR_ID=:GR_ID AND "
                            + " LINK_NAME=:LINK AND T_ID=:templateId  ";
                    int upcount = namedParameterJdbcTemplate.update(updateSql, paramMap);
                    System.out.println("upcount---" + upcount);

                } else {
                    String insertSql = "INSERT INTO BV_CM_TID_TRACKING(CM_ID,GR_ID,"
                            + "G_ID,C_ID,T_ID,L_ID,LINK_NAME,LINK_VALUE,TRACK_COUNT,STATUS,CREATION_DATE,UPDATE_DATE) "
                            + "VALUES(:CM_ID,:GR_ID,:G_ID,:C_ID,:templateId,:L_ID,:LINK,:LINK_VALUE,1,'A',NOW(),NOW())";
                    int insertcount = namedParameterJdbcTemplate.update(insertSql, paramMap);
                    System.out.println("insertcount---" + insertcount);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * groupId is placed inside IN (...) as text, so one id or a comma-separated list such as 3,7
     * returns the active, subscribed recipients of all those groups, highest GR_ID first. The
     * country comes from the recipient row, which trackGroupCount, unsubscribeUser and
     * subscribeUser overwrite with the visitor's country.
     */
    @Override
    public List<MailerBean> getGroupEmailList(String groupId) {

        List<MailerBean> emailList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();

            String sql2 = "SELECT GR_ID,CUSTOMER_ID,CONTACT_NAME,EMAIL,COUNTRY_NAME FROM BV_GROUPS_RECIPIENTS_MAPPING GR "
                    + " WHERE GR.G_ID in (" + groupId.trim() + ") AND GR.STATUS='A' AND GR.unsubscribe_status='s'"
                    + " order by 1 desc ";
            emailList = namedParameterJdbcTemplate.query(sql2, paramMap, new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setGr_id(rs.getInt("GR_ID"));
                    services.setContact_id(rs.getInt("CUSTOMER_ID"));
                    services.setEmailid(rs.getString("EMAIL"));
                    services.setRecipientsName(rs.getString("CONTACT_NAME"));
                    services.setCountryNmae(rs.getString("COUNTRY_NAME"));
                    return services;
                }
            });
            System.out.println("size of emailList ----->" + emailList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emailList;
    }

    /**
     * Active campaigns, highest CAMP_ID first, with id and name only.
     */
    @Override
    public List<MailerBean> getCampaignList() {
        List<MailerBean> CampaignList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql = "SELECT CAMP_ID,CAMPAIGN_NAME,TYPE FROM BV_CAMPAIGN where status='a' order by CAMP_ID desc ";
            CampaignList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setCampaignId(rs.getInt("CAMP_ID"));
                    services.setCampaignName(rs.getString("CAMPAIGN_NAME"));
                    return services;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CampaignList;
    }

    /**
     * campId is matched against CAMPAIGN_TYPE, the column createCampaign fills from its CampId
     * argument; both dates come back as text formatted by DATE_FORMAT as day-month-year followed
     * by the time.
     */
    @Override
    public List<MailerBean> getCampaignGroupList(int campId) {
        List<MailerBean> CampaignGroupList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            paramMap.addValue("campId", campId);
            String sql = "SELECT  CM.CM_ID, CM.CAMPAIGN_MAILING_NAME,DATE_FORMAT(CREATION_DATE,'%d-%m-%Y %T') "
                    + "AS CREATION_DATE, DATE_FORMAT(DELIVERY_DATE,'%d-%m-%Y %T') AS DELIVERY_DATE ,MAILING_STATUS "
                    + "FROM BV_CAMPAIGN_MAILING CM  where CM.CAMPAIGN_TYPE=:campId AND CM.STATUS='A' order by 1 desc";



            CampaignGroupList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setCampaignMailingId(rs.getInt("CM_ID"));
                    services.setCampaignMailingName(rs.getString("CAMPAIGN_MAILING_NAME"));
                    services.setCampaignCreationDate(rs.getString("CREATION_DATE"));
                    services.setCampaignDeliveryDate(rs.getString("DELIVERY_DATE"));
                    services.setMailingStatus(rs.getString("MAILING_STATUS"));
                    return services;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CampaignGroupList;
    }

    /**
     * Creates a BV_CAMPAIGN_MAILING row named campName with CAMPAIGN_TYPE CampId, maps each group
     * id in the comma-separated GroupId to it, and points every recipient row of those groups at
     * the new CM_ID. Returns that CM_ID, or 0 when the first insert or the id lookup fails.
     */
    @Override
    public int createCampaign(String CampId, String GroupId, String campName) {
        int CM_ID = 0;
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("in dao createCampaign CampId--->" + CampId + " campName---->" + campName + " GroupId------>" + GroupId);
            paramMap.addValue("campName", campName.trim());
            paramMap.addValue("CampId", CampId.trim());
            String sql1 = "INSERT INTO BV_CAMPAIGN_MAILING(CAMPAIGN_MAILING_NAME,CAMPAIGN_TYPE,STATUS,CREATION_DATE) VALUES(:campName,:CampId,'A',NOW())";

            // The mailing row goes in first with status A and the current time, because its id is
            // needed by every mapping written below.
            namedParameterJdbcTemplate.update(sql1, paramMap);

            String sql2 = "";
            try {
                // The new row's id is read back as the highest CM_ID in the table; if the lookup
                // fails CM_ID stays 0 and the mappings below are written with 0.
                sql2 = "SELECT MAX(CM_ID) FROM BV_CAMPAIGN_MAILING";
                CM_ID = namedParameterJdbcTemplate.queryForInt(sql2, paramMap);
                System.out.println("CM_ID--->CM_ID" + CM_ID + " sql2----->" + sql2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String[] GroupList = GroupId.split(",");
            System.out.println("GroupList size---->" + GroupList.length);
            // Each id is trimmed; VALUE in the insert is a spelling MySQL accepts for VALUES. The
            // recipient update sets CM_ID on every row of the group whatever its status, replacing
            // any campaign id an earlier call wrote.
            for (String s : GroupList) {
                System.out.println("s----->" + s);
                paramMap.addValue("G_ID", s.trim());
                paramMap.addValue("CM_ID", CM_ID);
                String insertsql = "INSERT INTO BV_CM_GROUPS_MAPPING(CAMP_ID,G_ID,CM_ID,STATUS,CREATION_DATE) VALUE(:CampId,:G_ID,:CM_ID,'A',NOW())";
                int i2 = namedParameterJdbcTemplate.update(insertsql, paramMap);

                // update the BV_GROUPS_RECEPENTS_MAPPING TABLE
                String updateCMIDinBGRM = "UPDATE BV_GROUPS_RECIPIENTS_MAPPING SET CM_ID=:CM_ID WHERE G_ID=:G_ID";
                namedParameterJdbcTemplate.update(updateCMIDinBGRM, paramMap);
                System.out.println("updateCMIDinBGRMMMMMMMMMMMMMMMMMMMMMMM" + updateCMIDinBGRM);
                System.out.println("insertsql---->" + insertsql + " i2--->" + i2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return CM_ID;
    }

    /**
     * Marks a recipient as unsubscribed when gr_id and encrpKey identify a recipient row, storing
     * explanation, IP, country and time, and tells contentTransferDAO as well. The bean reads Done
     * only after both steps succeed; otherwise it stays Not Done.
     */
    @Override
    public MailerBean unsubscribeUser(String gr_id, String encrpKey, String templateId, String explanation, int CM_ID, String ipaddressWithCountry) {
        MailerBean bean = new MailerBean();
        bean.setUnsubscribe_status("Not Done");
        int customer_id = 0;
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("unsubscribeUser group_id_customer_gr_id----->" + gr_id);
            System.out.println("unsubscribeUser encrypted key---->" + encrpKey);
            paramMap.addValue("GR_ID", gr_id.trim());
            paramMap.addValue("encrypted_key", encrpKey.trim());
            paramMap.addValue("T_ID", templateId.trim());
            paramMap.addValue("explanation", explanation.trim());

            // queryForInt throws when no row matches or more than one does, so a wrong key ends in
            // the catch with Not Done; a matching row whose customer_id is 0 also leaves Not Done.
            customer_id = namedParameterJdbcTemplate.queryForInt("SELECT customer_id FROM mass_mailer.BV_GROUPS_RECIPIENTS_MAPPING where GR_ID=:GR_ID and encrypted_key=:encrypted_key", paramMap);
            System.out.println("customer_id=====>" + customer_id);
            paramMap.addValue("customer_id", customer_id);

            String ip = "";
            String country = "";
            try {
                ip = ipaddressWithCountry.split("@")[0];
                country = ipaddressWithCountry.split("@")[1];
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            paramMap.addValue("ip_address", ip);
            paramMap.addValue("country", country);

            if (customer_id != 0) {
                String sql = "update BV_GROUPS_RECIPIENTS_MAPPING set unsubscribe_status='u', explanation=:explanation "
                        + ",USER_IP_ADDRESS=:ip_address,USER_CLICK_TIME=now(),COUNTRY_NAME=:country  where encrypted_key=:encrypted_key and customer_id=:customer_id ";

                // Rows are matched on key and customer rather than on GR_ID, so every group row of
                // this customer holding this key is unsubscribed, not only the one that was
                // followed.
                int result = namedParameterJdbcTemplate.update(sql, paramMap);

                //update in ContentTransfer
                contentTransferDAO.unsubscribeUser(customer_id, encrpKey);


                System.out.println("result----->" + result + "  sql---->" + sql);
                bean.setUnsubscribe_status("Done");
            }

        } catch (Exception e) {
            bean.setUnsubscribe_status("Not Done");
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Writes template_message to template_name.ftl in the template folder, then inserts a
     * BV_TEMPLATES row and a BV_CMGROUPS_TEMPLATE_MAPPING row linking it to cm_id. Returns the new
     * template id, or 0 when the file write or the template insert fails; the file is written
     * first, so it remains when a database step fails.
     */
    @Override
    public int createTemplate(String cm_id, String template_name, String template_message) {
        int template_id = 0;
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("create template dao---> cm_id--->" + cm_id + " template name-->" + template_name + "template_message" + "--->" + template_message);

            try {
                File file = templateFile(template_name + ".ftl");
                try (BufferedWriter output = new BufferedWriter(new FileWriter(file))) {
                    // try-with-resources closes the writer even when write throws; FileWriter uses
                    // the platform default charset and replaces any existing file of that name.
                    output.write(template_message);
                }

                try {
                    paramMap.addValue("template_name", template_name + ".ftl");
                    paramMap.addValue("serverTemplateLocation", serverTemplateLocation);
                    paramMap.addValue("template_message", template_message);
                    String sql1 = "insert into BV_TEMPLATES(template_name,template_location,template_body,status,creation_date) values(:template_name,:serverTemplateLocation,:template_message,'A',now());";

                    System.out.println("sql=====>" + sql1);

                    // A zero count leaves template_id at 0 and skips the mapping row.
                    int result1 = namedParameterJdbcTemplate.update(sql1, paramMap);
                    if (result1 == 0) {
                        System.out.println("template creation process unsuccessful");
                    } else {
                        System.out.println("template creation process successful");
                        // The id is read back as the highest template_ID in the table and then
                        // written with cm_id into the mapping row's SQL text.
                        template_id = namedParameterJdbcTemplate.queryForInt("SELECT MAX(template_ID) FROM BV_TEMPLATES", paramMap);
                        System.out.println("template id created--->" + template_id);
                        String mappingSql = "insert into BV_CMGROUPS_TEMPLATE_MAPPING(CM_ID,TEMPLATE_ID,STATUS,CREATION_DATE) values("
                                + cm_id.trim() + "," + template_id + ",'A',NOW());";

                        System.out.println("mappingSql----->" + mappingSql);
                        namedParameterJdbcTemplate.update(mappingSql, paramMap);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();

            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        return template_id;
    }

    /** The template's file in serverTemplateLocation; a name that leads out of that folder is refused. */
    private File templateFile(String name) throws IOException {
        Path folder = Paths.get(serverTemplateLocation).toAbsolutePath().normalize();
        // Both paths are absolute and normalised, so .. steps are resolved before the check: with
        // folder /data/tpl, a/b.ftl stays inside while ../x.ftl becomes /data/x.ftl and is
        // refused, as is any absolute name. Path.startsWith compares whole name elements, so
        // /data/tplx is not inside /data/tpl.
        Path file = folder.resolve(name).normalize();
        if (!file.startsWith(folder)) {
            throw new IOException("Template name outside " + folder + ": " + name);
        }
        // The folder is not created here; a missing folder or subfolder makes the later FileWriter
        // throw.
        return file.toFile();
    }

    /**
     * Returns a list with one bean holding two lists: the active template row, zero or one entry,
     * and its active links with link id, parameter id, name and value. tempalateId is trimmed and
     * written into both queries' text; any error returns an empty list, since the bean is added
     * only at the end.
     */
    @Override
    public List<MailerBean> getTemplateDetails(String tempalateId) {
        List<MailerBean> TemplateDetailsList = new ArrayList<MailerBean>();

        List<MailerBean> TemplateDetailsList1 = new ArrayList<MailerBean>();
        MailerBean details = new MailerBean();
        try {
            List<MailerBean> TemplateLinksList = new ArrayList<MailerBean>();
            MapSqlParameterSource paramMap = new MapSqlParameterSource();

            System.out.println("in getTemplateDetails---->" + tempalateId);
            String sql = "SELECT TEMPLATE_NAME,TEMPLATE_LOCATION,TEMPLATE_BODY,TEXTBody  "
                    + "FROM BV_TEMPLATES WHERE TEMPLATE_ID=" + tempalateId.trim() + " AND STATUS='A' ";

            TemplateDetailsList1 = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();

                    services.setTemplateName(rs.getString("TEMPLATE_NAME"));
                    services.setTemplateLocation(rs.getString("TEMPLATE_LOCATION"));
                    services.setTemplateBody(rs.getString("TEMPLATE_BODY"));
                    services.setTEXTBody(rs.getString("TEXTBody"));
                    return services;
                }
            });

            String linksql = "select tl.tl_id,lp.l_id,lp.parameter_name,tl.link from  BV_TEMPLATE_LINKS tl "
                    + " join BV_LINKS_PARAMETER lp on lp.l_id=tl.lp_id and lp.status='a' "
                    + "where tl.t_id=" + tempalateId.trim() + " and tl.status='a'";

            TemplateLinksList = namedParameterJdbcTemplate.query(linksql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();

                    services.setTemplateLinkId(rs.getInt("tl_id"));
                    services.setLink_id(rs.getInt("l_id"));
                    services.setLinkParameter(rs.getString("parameter_name"));
                    services.setLinkParameterValue(rs.getString("link"));
                    return services;
                }
            });
            details.setTemplateDetailsList(TemplateDetailsList1);
            details.setTemplateLinksList(TemplateLinksList);
            TemplateDetailsList.add(details);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return TemplateDetailsList;
    }

    /**
     * Replaces a template's HTML and text bodies after checking placeholders, adds link rows and
     * rewrites its file. Parameters picked in linkParameter must appear in both bodies, and active
     * parameters that are neither picked nor already linked must appear in neither. The single
     * returned bean has flag 0, or 1 with messages in errorList; checks run before any write, but
     * a later failure can leave the database updated.
     */
    @Override
    public List<MailerBean> updatetemplate(String tempalateId, String templateName, String templateLocation, String Body, String[] linkParameter, String[] linkValues,
            String TEXTBody) {
        System.out.println("Editing the template:" + templateName);
        List<MailerBean> TemplateList = new ArrayList<MailerBean>();
        List templateErrorCreationList = new ArrayList();
        MailerBean mail = new MailerBean();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        String paramString = "";
        int errorCreationFlag = 0;
        templateName = templateName.trim();
        paramMap.addValue("tempalateId", tempalateId.trim());
        System.out.println("updatetemplate Body--->" + Body);
        //Getting all the available link parameter
        String getAllAvailableParameters = "SELECT group_concat(CONVERT(LP_ID, CHAR(8))) FROM BV_TEMPLATE_LINKS "
                + "WHERE T_ID=:tempalateId AND STATUS='A'";
        System.out.println("Query for all links id which is already available-->" + getAllAvailableParameters);
        // group_concat gives one comma-joined string such as 4,9, or NULL when the template has no
        // active links, in which case paramString stays empty. This call is outside the try, so
        // its exceptions reach the caller.
        String allParameterLinkId = namedParameterJdbcTemplate.queryForObject(getAllAvailableParameters, paramMap, String.class);
        if (allParameterLinkId != null && allParameterLinkId.length() > 0) {
            paramString = allParameterLinkId + ",";
        }
        try {
            List<MailerBean> linkpaList1 = new ArrayList<MailerBean>();
            System.out.println("*****For processing the default link parameter,which we are showing as blank*****");
            System.out.println("*****The deafult link parameter values{linkValues[0]}=" + linkValues[0] + "*****");
            // With exactly one parameter it counts only when its value is non-blank: its name is
            // loaded for the presence checks and its id appended to paramString. A blank value
            // leaves nothing required, and paramString may then end with the comma added above, as
            // in 4,9,.
            if (linkParameter.length == 1) {
                if (linkValues[0].trim().length() != 0 && (!linkValues[0].trim().equals(" ") || !linkValues[0].trim().equals("")) && linkValues[0] != null) {
                    String para = "SELECT parameter_name FROM BV_LINKS_PARAMETER where l_id in (" + linkParameter[0] + ")";
                    paramString += linkParameter[0];
                    linkpaList1 = namedParameterJdbcTemplate.query(para, paramMap,
                            new RowMapper() {
                        @Override
                        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                            MailerBean services = new MailerBean();
                            services.setLinkParameter(rs.getString("PARAMETER_NAME"));
                            return services;
                        }
                    });
                }
            } else {
                // With several parameters every id is appended, giving 4,9,5,6 when 4 and 9 are
                // already linked and 5 and 6 are picked; the name query then covers the already
                // linked ids too, so their placeholders must also appear in both bodies.
                int paramLength = linkParameter.length;
                for (int io = 0; io < paramLength; io++) {
                    if (io == paramLength - 1) {
                        paramString += linkParameter[io].trim() + "";
                    } else {
                        paramString += linkParameter[io].trim() + ",";
                    }
                }
                System.out.println("paramString---->" + paramString);
                String para = "SELECT parameter_name FROM BV_LINKS_PARAMETER where l_id in (" + paramString + ")";
                System.out.println("in esle para---->" + para);
                linkpaList1 = namedParameterJdbcTemplate.query(para, paramMap,
                        new RowMapper() {
                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean services = new MailerBean();
                        services.setLinkParameter(rs.getString("PARAMETER_NAME"));
                        return services;
                    }
                });
            }
            System.out.println("**************************Checking all selected link parameter is available in HTML vaersion part or not***********************");
            // Each check is a case-sensitive substring test of the trimmed name against the whole
            // body; every miss adds a message and sets the flag, so all problems are reported
            // together rather than stopping at the first.
            for (MailerBean bean : linkpaList1) {
                if (!Body.contains(bean.getLinkParameter().trim())) {
                    System.out.println(bean.getLinkParameter() + " this template paramter is not available in html part");
                    templateErrorCreationList.add(bean.getLinkParameter() + " this template paramter is not available in HTML part");
                    errorCreationFlag = 1;
                }
            }
            System.out.println("**************************Checking all selected link parameter is available in TEXT version part or not***********************");
            for (MailerBean bean : linkpaList1) {
                if (!TEXTBody.contains(bean.getLinkParameter().trim())) {
                    System.out.println(bean.getLinkParameter() + " this template paramter is not available in text part");
                    templateErrorCreationList.add(bean.getLinkParameter() + " this template paramter is not available in TEXT part");
                    errorCreationFlag = 1;
                }
            }
            System.out.println("****************Fetching unused link parameter which should not be used in this template anywhere**********************************");
            String unusedLinkParameterQuery = "";
            List<MailerBean> linkpaList2 = new ArrayList<MailerBean>();
            System.out.println("################################" + paramString);
            // Every active parameter outside paramString is forbidden in both bodies; with no ids
            // at all, every active parameter is.
            if (paramString.length() == 0) {
                unusedLinkParameterQuery = "SELECT parameter_name FROM BV_LINKS_PARAMETER where STATUS='A'";
            } else {
                unusedLinkParameterQuery = "SELECT parameter_name FROM BV_LINKS_PARAMETER where STATUS='A' AND l_id not in (" + paramString + ")";
            }
            // Drops the trailing comma left when paramString ends with one, turning not in (4,9,)
            // into not in (4,9).
            unusedLinkParameterQuery = unusedLinkParameterQuery.replace(",)", ")");
            System.out.println("Unused parameter links query" + unusedLinkParameterQuery);
            linkpaList2 = namedParameterJdbcTemplate.query(unusedLinkParameterQuery, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setLinkParameter(rs.getString("PARAMETER_NAME"));
                    return services;
                }
            });
            System.out.println("*************************Checking whether  HTML version part contains any extra link parameter which "
                    + "is not selected from drop down********");
            for (MailerBean bean : linkpaList2) {
                if (Body.contains(bean.getLinkParameter().trim())) {
                    System.out.println("In html Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                    templateErrorCreationList.add("In html Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                    errorCreationFlag = 1;
                }
            }
            System.out.println("*************************Checking whether  text version part contains any extra link parameter which "
                    + "is not selected from drop down********");
            for (MailerBean bean : linkpaList2) {
                if (TEXTBody.contains(bean.getLinkParameter().trim())) {
                    System.out.println("In Text Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                    templateErrorCreationList.add("In Text Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                    errorCreationFlag = 1;
                }
            }
            System.out.println("**************************Inserting the template body and text body into database**************************");
            int result1 = 0;
            // Bodies are stored trimmed, while the file below receives Body untrimmed. Only an
            // active row is updated, so an unknown or deleted template changes nothing and result1
            // stays 0.
            if (errorCreationFlag == 0) {
                paramMap.addValue("Body", Body.trim());
                paramMap.addValue("tempalateId", tempalateId.trim());
                paramMap.addValue("serverTemplateLocation", serverTemplateLocation.trim());
                paramMap.addValue("TEXTBody", TEXTBody.trim());

                String updatesql = "update BV_TEMPLATES set template_body=:Body,TEXTBody=:TEXTBody where template_id=:tempalateId and status='A'";
                try {
                    result1 = namedParameterJdbcTemplate.update(updatesql, paramMap);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    templateErrorCreationList.add("Error in inserting the content of the template in database");
                    errorCreationFlag = 1;
                }

            }
            System.out.println("**************************Inserting the link parameters and links value in data base**************************");
            // insert values into BV_TEMPLATE_LINKS
            int j = 0;
            // Link rows and the file are written only when the body update changed a row; if it
            // changed none, nothing more is written and the flag stays 0.
            if (errorCreationFlag == 0 && result1 != 0) {
                // Each non-blank value adds a new BV_TEMPLATE_LINKS row, and rows already linked
                // stay alongside the new ones; linkValues must be at least as long as
                // linkParameter. A blank value is an error only when more than one parameter was
                // sent, and j numbers those messages 1, 2 and so on.
                for (int i = 0; i < linkParameter.length; i++) {
                    paramMap.addValue("TemplateId", tempalateId);
                    paramMap.addValue("linkParameter", linkParameter[i].trim());
                    paramMap.addValue("linkValues", linkValues[i].trim());
                    if (linkValues[i] == null || linkValues[i].trim().length() == 0) {
                        //LP_ID not define default values
                        if (linkValues[i].trim().length() == 0 && (linkParameter.length > 1)) {
                            templateErrorCreationList.add("Default Link values has not specified for " + (++j) + " parameters");
                            errorCreationFlag = 1;
                        }
                    } else {
                        String linkInsert = "INSERT INTO BV_TEMPLATE_LINKS(T_ID,LP_ID,LINK,STATUS,CREATION_DATE) "
                                + "VALUES(:TemplateId,:linkParameter,:linkValues,'A',NOW())";
                        System.out.println("Insert Sql for link parameters---->" + linkInsert);
                        try {
                            namedParameterJdbcTemplate.update(linkInsert, paramMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            templateErrorCreationList.add("Error in inserting the link parameter of the template in database");
                            errorCreationFlag = 1;
                        }
                    }

                }
                System.out.println("**************************Writing the template body and text body into file**************************");
                try {
                    // The name is used as given, without the .ftl that createTemplate and
                    // createNewTemplate add. The file is written after the database changes, so a
                    // write failure reports flag 1 while the new bodies and links stay stored.
                    File file = templateFile(templateName);
                    try (BufferedWriter output = new BufferedWriter(new FileWriter(file))) {
                        output.write(Body);
                    }
                    System.out.println("file creation in server successful");
                } catch (Exception e2) {
                    System.out.println("file creation in server unsuccessful");
                    e2.printStackTrace();
                    templateErrorCreationList.add("Error in writing the " + templateName);
                    errorCreationFlag = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorCreationFlag = 1;
        }

        mail.setFlag(errorCreationFlag);
        mail.setErrorList(templateErrorCreationList);
        TemplateList.add(mail);
        return TemplateList;

    }

    /**
     * Lists recipients of every active group mapped to mailing CM_ID, provided the mailing has an
     * active template mapping to an active template. Rows are grouped by email, so an address in
     * several groups appears once, and sorted with the highest tracking_count first; CM_ID is
     * trimmed and written into the SQL text.
     */
    @Override
    public List<MailerBean> getCampaignDeliveryList(String CM_ID) {
        List<MailerBean> GroupDeliveryList = new ArrayList<MailerBean>();
        try {

            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String query = new StringBuilder().append("SELECT GR.GR_ID,GR.EMAIL,GR.CONTACT_NAME,GR.delivery_status,GR.tracking_count,GR.BOUNCE_STATUS FROM BV_CMGROUPS_TEMPLATE_MAPPING GTM ")
                    .append("JOIN BV_CM_GROUPS_MAPPING CMG ON GTM.CM_ID=CMG.CM_ID AND CMG.STATUS='A' AND CMG.CM_ID=").append(CM_ID.trim()).append(" ")
                    .append("JOIN BV_GROUPS_RECIPIENTS_MAPPING GR ON GR.G_ID=CMG.G_ID  AND GR.STATUS='A' AND GR.unsubscribe_status='s'  ")
                    .append("JOIN BV_TEMPLATES T ON GTM.TEMPLATE_ID=T.TEMPLATE_ID  AND T.STATUS='A' ")
                    .append("where GTM.CM_ID=").append(CM_ID.trim()).append("  AND GTM.STATUS='A' group by GR.EMAIL  order by GR.tracking_count desc  ;")
                    .toString();


            System.out.println("getCampaignDeliveryList QUERY" + query);
            GroupDeliveryList = namedParameterJdbcTemplate.query(query, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setEmailid(rs.getString("EMAIL"));
                    services.setDeliveryStatus(rs.getString("DELIVERY_STATUS"));
                    services.setRecipientsName(rs.getString("CONTACT_NAME"));
                    services.setTrackingCount(rs.getInt("tracking_count"));
                    services.setBouncedStatus(rs.getString("BOUNCE_STATUS"));
                    return services;
                }
            });
            System.out.println("GroupDeliveryList size--->" + GroupDeliveryList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GroupDeliveryList;
    }

    /**
     * All active link parameters sorted by name, with L_ID in link_id; createNewTemplate and
     * updatetemplate treat the entries of linkParameter as such L_ID values.
     */
    @Override
    public List<MailerBean> getLinkParameter() {
        List<MailerBean> LinkParameterList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql = "SELECT L_ID,PARAMETER_NAME FROM BV_LINKS_PARAMETER WHERE STATUS='A' ORDER BY PARAMETER_NAME ";
            LinkParameterList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setLink_id(rs.getInt("L_ID"));
                    services.setLinkParameter(rs.getString("PARAMETER_NAME"));
                    return services;
                }
            });
            System.out.println("LinkParameterList size----->" + LinkParameterList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LinkParameterList;
    }

    /**
     * Creates a template named templateName.ftl after the same placeholder checks as
     * updatetemplate, writing the file, then the BV_TEMPLATES row, then one BV_TEMPLATE_LINKS row
     * per non-blank value. The single returned bean has flag 0 on success, 1 with messages in
     * errorList, or 2 when the count for the name is anything other than 0.
     */
    @Override
    public List<MailerBean> createNewTemplate(String templateName, String Body, String[] linkParameter, String[] linkValues,
            String TEXTBody) {
        List<MailerBean> TemplateList = new ArrayList<MailerBean>();
        List templateErrorCreationList = new ArrayList();
        MailerBean mail = new MailerBean();

        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        String paramString = "";
        int errorCreationFlag = 0;
        templateName = templateName.trim();
        System.out.println("########## template name" + templateName);

        paramMap.addValue("templateName", templateName + ".ftl");
        String chkSql = "SELECT count(*) FROM BV_TEMPLATES WHERE TEMPLATE_NAME=:templateName";
        int chkcount = 0;
        try {
            // A failure of this count sets the flag to 1 but leaves chkcount 0, so the checks
            // still run and only their messages come back; nothing is written, because every write
            // step requires flag 0.
            chkcount = namedParameterJdbcTemplate.queryForInt(chkSql, paramMap);
            if (chkcount == 1) {
                System.out.println("Template name [" + templateName + "] already exist");
            } else {
                System.out.println("Template name [" + templateName + "] is new template");
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorCreationFlag = 1;
        }

        if (chkcount == 0) {
            try {
                List<MailerBean> linkpaList1 = new ArrayList<MailerBean>();
                System.out.println("*****For processing the default link parameter,which we are showing as blank*****");
                System.out.println("*****The deafult link parameter values{linkValues[0]}=" + linkValues[0] + "*****");
                if (linkParameter.length == 1) {
                    if (linkValues[0].trim().length() != 0 && (!linkValues[0].trim().equals(" ") || !linkValues[0].trim().equals("")) && linkValues[0] != null) {
                        String para = "SELECT parameter_name FROM BV_LINKS_PARAMETER where l_id in (" + linkParameter[0] + ")";
                        // paramString is assigned here rather than appended to, because a new
                        // template has no links yet.
                        paramString = linkParameter[0];
                        linkpaList1 = namedParameterJdbcTemplate.query(para, paramMap,
                                new RowMapper() {
                            @Override
                            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                                MailerBean services = new MailerBean();
                                services.setLinkParameter(rs.getString("PARAMETER_NAME"));
                                return services;
                            }
                        });
                    }
                } else {

                    int paramLength = linkParameter.length;
                    for (int io = 0; io < paramLength; io++) {
                        if (io == paramLength - 1) {
                            paramString += linkParameter[io].trim() + "";
                        } else {
                            paramString += linkParameter[io].trim() + ",";
                        }
                    }
                    System.out.println("paramString---->" + paramString);
                    String para = "SELECT parameter_name FROM BV_LINKS_PARAMETER where l_id in (" + paramString + ")";
                    System.out.println("in esle para---->" + para);
                    linkpaList1 = namedParameterJdbcTemplate.query(para, paramMap,
                            new RowMapper() {
                        @Override
                        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                            MailerBean services = new MailerBean();
                            services.setLinkParameter(rs.getString("PARAMETER_NAME"));
                            return services;
                        }
                    });

                }

                System.out.println("**************************Checking all selected link parameter is available in HTML vaersion part or not***********************");
                for (MailerBean bean : linkpaList1) {
                    if (!Body.contains(bean.getLinkParameter().trim())) {
                        System.out.println(bean.getLinkParameter() + " this template paramter is not available in html part");
                        templateErrorCreationList.add(bean.getLinkParameter() + " this template paramter is not available in HTML part");
                        errorCreationFlag = 1;
                    }
                }
                System.out.println("**************************Checking all selected link parameter is available in TEXT version part or not***********************");
                for (MailerBean bean : linkpaList1) {
                    if (!TEXTBody.contains(bean.getLinkParameter().trim())) {
                        System.out.println(bean.getLinkParameter() + " this template paramter is not available in text part");
                        templateErrorCreationList.add(bean.getLinkParameter() + " this template paramter is not available in TEXT part");
                        errorCreationFlag = 1;
                    }
                }

                System.out.println("****************Fetching unused link parameter which should not be used in this template anywhere**********************************");
                String unusedLinkParameterQuery = "";
                List<MailerBean> linkpaList2 = new ArrayList<MailerBean>();
                if (paramString.length() == 0) {
                    unusedLinkParameterQuery = "SELECT parameter_name FROM BV_LINKS_PARAMETER where STATUS='A'";
                } else {
                    unusedLinkParameterQuery = "SELECT parameter_name FROM BV_LINKS_PARAMETER where STATUS='A' AND l_id not in (" + paramString + ")";
                }

                System.out.println("Unused parameter links query" + unusedLinkParameterQuery);
                linkpaList2 = namedParameterJdbcTemplate.query(unusedLinkParameterQuery, paramMap,
                        new RowMapper() {
                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean services = new MailerBean();
                        services.setLinkParameter(rs.getString("PARAMETER_NAME"));
                        return services;
                    }
                });


                System.out.println("*************************Checking whether  HTML version part contains any extra link parameter which is not selected from drop down********");
                for (MailerBean bean : linkpaList2) {
                    if (Body.contains(bean.getLinkParameter().trim())) {
                        System.out.println("In html Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                        templateErrorCreationList.add("In html Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                        errorCreationFlag = 1;
                    }
                }

                System.out.println("*************************Checking whether  text version part contains any extra link parameter which is not selected from drop down********");
                for (MailerBean bean : linkpaList2) {
                    if (TEXTBody.contains(bean.getLinkParameter().trim())) {
                        System.out.println("In Text Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                        templateErrorCreationList.add("In Text Body " + bean.getLinkParameter() + " is not matching with Links mention below");
                        errorCreationFlag = 1;
                    }
                }

                // inserting the content of the body into file
                System.out.println("**************************Writing the template body and text body into file**************************");
                // The file is written before the database row, so a later insert failure leaves
                // the file in the folder with no BV_TEMPLATES row.
                if (errorCreationFlag == 0) {
                    try {
                        File file = templateFile(templateName + ".ftl");
                        try (BufferedWriter output = new BufferedWriter(new FileWriter(file))) {
                            output.write(Body);
                        }
                        System.out.println("file creation in server successful");
                    } catch (Exception e2) {
                        System.out.println("file creation in server unsuccessful");
                        e2.printStackTrace();
                        templateErrorCreationList.add("Error in writing the " + templateName + ".ftl");
                        errorCreationFlag = 1;
                    }
                }

                // Inserting values into BV_TEMPLATE
                System.out.println("**************************Inserting the template body and text body into database**************************");
                int templateId = 0;
                if (errorCreationFlag == 0) {
                    paramMap.addValue("Body", Body.trim());
                    paramMap.addValue("TEXTBody", TEXTBody.trim());
                    paramMap.addValue("templateName", templateName.trim() + ".ftl");
                    paramMap.addValue("serverTemplateLocation", serverTemplateLocation.trim());

                    String insertSQL = "insert into BV_TEMPLATES(template_name,template_location,template_body,status,creation_date,TEXTBody) "
                            + "values(:templateName,:serverTemplateLocation,:Body,'A',now(),:TEXTBody);";
                    System.out.println("insertSQL=====>" + insertSQL);
                    int result1 = 0;

                    try {
                        result1 = namedParameterJdbcTemplate.update(insertSQL, paramMap);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        templateErrorCreationList.add("Error in inserting the content of the template in database");
                        errorCreationFlag = 1;
                    }
                    // The new id is read back as the highest template_id. This also runs after a
                    // failed insert, but the link loop below requires flag 0, so such an id is
                    // never used.
                    templateId = namedParameterJdbcTemplate.queryForInt("SELECT max(template_id) FROM BV_TEMPLATES", paramMap);
                }

                System.out.println("**************************Inserting the link parameters and links value in data base**************************");
                // insert values into BV_TEMPLATE_LINKS
                int j = 0;
                if (errorCreationFlag == 0 && templateId != 0) {
                    for (int i = 0; i < linkParameter.length; i++) {
                        paramMap.addValue("TemplateId", templateId);
                        paramMap.addValue("linkParameter", linkParameter[i].trim());
                        paramMap.addValue("linkValues", linkValues[i].trim());
                        if (linkValues[i] == null || linkValues[i].trim().length() == 0) {
                            //LP_ID not define default values
                            if (linkValues[i].trim().length() == 0 && (linkParameter.length > 1)) {
                                templateErrorCreationList.add("Default Link values has not specified for " + (++j) + " parameters");
                                errorCreationFlag = 1;
                            }
                        } else {
                            String linkInsert = "INSERT INTO BV_TEMPLATE_LINKS(T_ID,LP_ID,LINK,STATUS,CREATION_DATE) "
                                    + "VALUES(:TemplateId,:linkParameter,:linkValues,'A',NOW())";
                            System.out.println("Insert Sql for link parameters---->" + linkInsert);
                            try {
                                namedParameterJdbcTemplate.update(linkInsert, paramMap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                templateErrorCreationList.add("Error in inserting the link parameter of the template in database");
                                errorCreationFlag = 1;
                            }
                        }

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                errorCreationFlag = 1;
            }

            mail.setFlag(errorCreationFlag);
            mail.setErrorList(templateErrorCreationList);
            TemplateList.add(mail);
            return TemplateList;
        } else {
            System.out.println("Duplicate Template Name");
            mail.setFlag(2);
            TemplateList.add(mail);
            return TemplateList;
        }
    }

    /**
     * Sets the link text of BV_TEMPLATE_LINKS row tl_id and sets its status to A, which also
     * brings back a row deleteLinks marked D; then returns the active links of template_id. tl_id
     * is not checked against template_id, so the returned list need not contain the edited row.
     */
    @Override
    public List<MailerBean> editLinks(int tl_id, String link_value, int template_id) {
        List<MailerBean> TemplateLinksList = new ArrayList<MailerBean>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        try {
            paramMap.addValue("link_value", link_value.trim());
            paramMap.addValue("tl_id", tl_id);

            String updateSQL = "update BV_TEMPLATE_LINKS set link=:link_value,status='A' where tl_id=:tl_id ";
            int result = namedParameterJdbcTemplate.update(updateSQL, paramMap);

            System.out.println("updateSQL--->" + updateSQL + "\n result---->" + result);

            String linksql = "select tl.tl_id,lp.l_id,lp.parameter_name,tl.link from  BV_TEMPLATE_LINKS tl "
                    + " join BV_LINKS_PARAMETER lp on lp.l_id=tl.lp_id and lp.status='a' "
                    + "where tl.t_id=" + template_id + " and tl.status='a'";

            TemplateLinksList = namedParameterJdbcTemplate.query(linksql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();

                    services.setTemplateLinkId(rs.getInt("tl_id"));
                    services.setLink_id(rs.getInt("l_id"));
                    services.setLinkParameter(rs.getString("parameter_name"));
                    services.setLinkParameterValue(rs.getString("link"));
                    return services;
                }
            });

            System.out.println("TemplateLinksList size----->" + TemplateLinksList.size());



        } catch (Exception e) {
            e.printStackTrace();
        }
        return TemplateLinksList;
    }

    /**
     * Marks link row tl_id with status D instead of removing it, so editLinks can set it back to
     * A, and returns the remaining active links of template_id with link id, parameter id, name
     * and value.
     */
    @Override
    public List<MailerBean> deleteLinks(int tl_id, int template_id) {
        List<MailerBean> TemplateLinksList = new ArrayList<MailerBean>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        try {
            System.out.println("in dao--->delete links" + tl_id + "   " + template_id);
            String updateSQL = "update BV_TEMPLATE_LINKS set status='D' where tl_id='" + tl_id + "' ";
            int result = namedParameterJdbcTemplate.update(updateSQL, paramMap);

            System.out.println("updateSQL--->" + updateSQL + "\n result---->" + result);

            String linksql = "select tl.tl_id,lp.l_id,lp.parameter_name,tl.link from  BV_TEMPLATE_LINKS tl "
                    + " join BV_LINKS_PARAMETER lp on lp.l_id=tl.lp_id and lp.status='a' "
                    + "where tl.t_id=" + template_id + " and tl.status='a'";

            TemplateLinksList = namedParameterJdbcTemplate.query(linksql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();

                    services.setTemplateLinkId(rs.getInt("tl_id"));
                    services.setLink_id(rs.getInt("l_id"));
                    services.setLinkParameter(rs.getString("parameter_name"));
                    services.setLinkParameterValue(rs.getString("link"));
                    return services;
                }
            });

            System.out.println("TemplateLinksList size----->" + TemplateLinksList.size());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return TemplateLinksList;
    }

    /**
     * Marks the template's campaign mappings, links and template row as D, in that order;
     * templateId may be one id or a comma-separated list, and the file stays on disk. Only the
     * count of the last update, on BV_TEMPLATES, is returned, and an exception stops the updates
     * not yet run.
     */
    @Override
    public int deleteTemplate(String templateId) {
        int result = 0;
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql1 = "UPDATE BV_CMGROUPS_TEMPLATE_MAPPING SET STATUS='D' WHERE TEMPLATE_ID in (" + templateId.trim() + ")";
            String sql2 = "UPDATE BV_TEMPLATE_LINKS SET STATUS='D' WHERE T_ID in (" + templateId.trim() + ")";
            String sql3 = "UPDATE BV_TEMPLATES SET STATUS='D' WHERE TEMPLATE_ID in (" + templateId.trim() + ")";

            result = namedParameterJdbcTemplate.update(sql1, paramMap);
            result = namedParameterJdbcTemplate.update(sql2, paramMap);
            result = namedParameterJdbcTemplate.update(sql3, paramMap);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Active operators, highest F_ID first; getCategoryEmailList accepts a filterName only when it
     * equals one of these CONDITIONS values exactly.
     */
    @Override
    public List<MailerBean> getfilterConditions() {
        List<MailerBean> filterConditionsList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql = "SELECT F_ID,CONDITIONS FROM BV_FILTER_CONDITIONS WHERE STATUS='A' order by F_ID desc ";

            filterConditionsList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setF_id(rs.getInt("F_ID"));
                    services.setConditions(rs.getString("CONDITIONS"));
                    return services;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filterConditionsList;
    }

    /**
     * Marks the campaign mappings, recipient rows and master rows of the given groups as D.
     * GroupId is split on commas into a List that NamedParameterJdbcTemplate expands into one
     * placeholder per id, so 3,7 becomes in (?, ?). Only the master-row count is returned.
     */
    @Override
    public int deleteGroups(String GroupId) {

        int result = 0;
        try {

            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("delete GroupId------------>" + GroupId);

            paramMap.addValue("GroupId", Arrays.asList(GroupId.split(",")));
            String sql1 = "update BV_CM_GROUPS_MAPPING set status='D' where G_ID in (:GroupId)";
            String sql2 = "update BV_GROUPS_RECIPIENTS_MAPPING set status='D' where G_ID in (:GroupId)";
            String sql3 = "update BV_GROUP_MASTER set status='D' where G_ID in (:GroupId)";

            result = namedParameterJdbcTemplate.update(sql1, paramMap);
            result = namedParameterJdbcTemplate.update(sql2, paramMap);
            result = namedParameterJdbcTemplate.update(sql3, paramMap);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Pages through the campaign's active, subscribed recipients in GR_ID order. MySQL reads limit
     * a,b as offset a and row count b, so startlimit 20 and endlimit 10 return rows 21 to 30.
     * Nothing is grouped, so a recipient reached through several groups or template mappings can
     * appear more than once.
     */
    @Override
    public List<MailerBean> getCampaignDeliveryListTrack(final int startlimit, final int endlimit, final int CM_ID) {
        List<MailerBean> GroupDeliveryList = new ArrayList<MailerBean>();
        try {

            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            System.out.println("in content providerdao getCampaignDeliveryListTrack ");
            System.out.println("startlimit---->" + startlimit + " endlimit--->" + endlimit + " CM_ID--->" + CM_ID);
            String query = new StringBuilder().append("SELECT GR.GR_ID,GR.EMAIL,GR.CONTACT_NAME,GR.delivery_status,GR.tracking_count FROM BV_CMGROUPS_TEMPLATE_MAPPING GTM ")
                    .append("JOIN BV_CM_GROUPS_MAPPING CMG ON GTM.CM_ID=CMG.CM_ID AND CMG.STATUS='A' AND CMG.CM_ID=").append(CM_ID).append(" ")
                    .append("JOIN BV_GROUPS_RECIPIENTS_MAPPING GR ON GR.G_ID=CMG.G_ID  AND GR.STATUS='A' AND GR.unsubscribe_status='s'  ")
                    .append("JOIN BV_TEMPLATES T ON GTM.TEMPLATE_ID=T.TEMPLATE_ID  AND T.STATUS='A' ")
                    .append("where GTM.CM_ID=").append(CM_ID).append("  AND GTM.STATUS='A' order by GR.GR_ID ")
                    .append("limit  ").append(startlimit).append(",").append(endlimit).append(" ;")
                    .toString();
            System.out.println("query for limits--->" + query);


            GroupDeliveryList = namedParameterJdbcTemplate.query(query, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setEmailid(rs.getString("EMAIL"));
                    services.setDeliveryStatus(rs.getString("DELIVERY_STATUS"));
                    services.setRecipientsName(rs.getString("CONTACT_NAME"));
                    services.setTrackingCount(rs.getInt("tracking_count"));
                    return services;
                }
            });
            System.out.println("GroupDeliveryList size--->" + GroupDeliveryList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GroupDeliveryList;
    }

    /**
     * Runs the filter stored on group GroupID by getCategoryEmailList again, one page at a time:
     * startlimit is the offset and endlimit the row count, as in getCampaignDeliveryListTrack. A
     * group with no row makes queryForObject throw, and the empty list comes back.
     */
    @Override
    public List<MailerBean> getCategoryEmailList2(int startlimit, int endlimit, final int GroupID) {

        List<MailerBean> CategoryEmailList = new ArrayList<MailerBean>();

        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            paramMap.addValue("GroupID", GroupID);
            MailerBean filterObject = new MailerBean();
            String groupFilterConditions = "SELECT FILTER_CONDITIONS FROM BV_GROUP_MASTER WHERE G_ID=:GroupID limit 1";
            filterObject = (MailerBean) namedParameterJdbcTemplate.queryForObject(groupFilterConditions, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setFilterConditions(rs.getString("FILTER_CONDITIONS"));
                    return services;
                }
            });

            String showEmailListSql = "SELECT customer_id as CONTACT_ID,email as EMAIL,CONCAT(firstname,' ',lastname) as CONTACT_NAME,encrypted_key "
                    + "FROM infiniti_gpn.customer_1_tbl CT where " + filterObject.getFilterConditions() + " AND unsubscribe_status='s' "
                    + "order by 1 desc  limit " + startlimit + "," + endlimit;

            System.out.println("in dao getCategoryEmailList2 startlimit-->" + startlimit + " endlimit--->" + endlimit + " \n " + "showEmailListSql--->" + showEmailListSql);

            System.out.println("getCategoryEmailList showEmailListSql--------->" + showEmailListSql);

            CategoryEmailList = namedParameterJdbcTemplate.query(showEmailListSql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setContact_id(rs.getInt("CONTACT_ID"));
                    services.setRecipientsName(rs.getString("CONTACT_NAME"));
                    services.setEmailid(rs.getString("EMAIL"));
                    return services;
                }
            });

            System.out.println("getCategoryEmailList2 DAO at end********************->CategoryEmailList size--->" + CategoryEmailList.size());

        } catch (Exception e) {
            e.printStackTrace();
        }


        return CategoryEmailList;
    }

    /**
     * Pages through the active, subscribed recipient rows of one group, highest GR_ID first;
     * unlike getGroupEmailList the id is an int, so only a single group can be given.
     */
    @Override
    public List<MailerBean> getGroupEmailList2(int startlimit, int endlimit, final int GroupID) {

        List<MailerBean> emailList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();

            String sql2 = "SELECT GR_ID,CUSTOMER_ID,CONTACT_NAME,EMAIL FROM BV_GROUPS_RECIPIENTS_MAPPING GR "
                    + " WHERE GR.G_ID in (" + GroupID + ") AND GR.STATUS='A' AND GR.unsubscribe_status='s'"
                    + " order by 1 desc limit " + startlimit + "," + endlimit;
            System.out.println("getGroupEmailList2 sql2----> " + sql2);

            emailList = namedParameterJdbcTemplate.query(sql2, paramMap, new RowMapper() {

                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setGr_id(rs.getInt("GR_ID"));
                    services.setContact_id(rs.getInt("CUSTOMER_ID"));
                    services.setEmailid(rs.getString("EMAIL"));
                    services.setRecipientsName(rs.getString("CONTACT_NAME"));
                    return services;


                }

            });
            System.out.println("getGroupEmailList2 size of emailList ----->" + emailList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emailList;
    }

    /**
     * Attaches template tempalateId with subject, sender and reply-to to mailing CM_ID and adds a
     * schedule row with zero times: MAILING_STATUS LSCH when flag is 0, O otherwise. It then
     * returns the active mailings whose CAMPAIGN_TYPE is 4, or an empty list after an error.
     */
    @Override
    public List<MailerBean> insertCampaignTemplateMailingDetails(String CM_ID, String tempalateId, String subject, String senderName, String senderEmail, String replyToName, String replyToEmail, int flag, String scheduleTime) {
        List<MailerBean> detailsList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            paramMap.addValue("CM_ID", CM_ID.trim());
            paramMap.addValue("tempalateId", tempalateId.trim());
            paramMap.addValue("subject", subject.trim());
            paramMap.addValue("senderName", senderName.trim());
            paramMap.addValue("senderEmail", senderEmail.trim());
            paramMap.addValue("replyToName", replyToName.trim());
            paramMap.addValue("replyToEmail", replyToEmail.trim());

            System.out.println("insertCampaignTemplateMailingDetails flag---->" + flag);
            if (flag == 0) {
                String sqlcount = "SELECT count(CMGT_ID) FROM mass_mailer.BV_CMGROUPS_TEMPLATE_MAPPING "
                        + "where cm_id=:CM_ID and template_id=:tempalateId and status='A'";
                // The mapping and schedule rows are written whether or not a mapping for this
                // mailing and template already exists; the count only changes the log line, so
                // every call adds a new pair.
                int CM_TDcount = namedParameterJdbcTemplate.queryForInt(sqlcount, paramMap);
                System.out.println("CM_TDcount--->" + CM_TDcount);
                if (CM_TDcount != 0) {

                    MapSqlParameterSource paramMap1 = new MapSqlParameterSource();

                    paramMap1.addValue("CM_ID", CM_ID.trim());
                    paramMap1.addValue("TEMPLATE_ID", tempalateId.trim());
                    paramMap1.addValue("STATUS", 'A');
                    paramMap1.addValue("SUBJECT", subject.trim());
                    paramMap1.addValue("SENDER_NAME", senderName.trim());
                    paramMap1.addValue("SENDER_EMAIL", senderEmail.trim());
                    paramMap1.addValue("REPLYTO_NAME", replyToName.trim());
                    paramMap1.addValue("REPLYTO_EMAIL", replyToEmail.trim());

                    int cmgt_id = insertCmTemplateMappingDetails.executeAndReturnKey(paramMap1).intValue();
                    // Both times get the zero datetime literal; LSCH is not O, so this row appears
                    // in getScheduledCampaignGroupList.
                    String schSql = "INSERT INTO BV_CM_TID_SCHEDULE(CMGT_ID,SCHEDULE_DATETIME,DELIVERY_DATETIME,MAILING_STATUS,STATUS)"
                            + "VALUES(" + cmgt_id + ",'0000-00-00 00:00:00','0000-00-00 00:00:00','LSCH','A')";
                    int resultTest = namedParameterJdbcTemplate.update(schSql, paramMap);
                    System.out.println("CM_TDcount!=0 resultTest--->" + resultTest);

                } else {
                    MapSqlParameterSource paramMap1 = new MapSqlParameterSource();

                    paramMap1.addValue("CM_ID", CM_ID.trim());
                    paramMap1.addValue("TEMPLATE_ID", tempalateId.trim());
                    paramMap1.addValue("STATUS", 'A');
                    paramMap1.addValue("SUBJECT", subject.trim());
                    paramMap1.addValue("SENDER_NAME", senderName.trim());
                    paramMap1.addValue("SENDER_EMAIL", senderEmail.trim());
                    paramMap1.addValue("REPLYTO_NAME", replyToName.trim());
                    paramMap1.addValue("REPLYTO_EMAIL", replyToEmail.trim());

                    int cmgt_id = insertCmTemplateMappingDetails.executeAndReturnKey(paramMap1).intValue();
                    String schSql = "INSERT INTO BV_CM_TID_SCHEDULE(CMGT_ID,SCHEDULE_DATETIME,DELIVERY_DATETIME,MAILING_STATUS,STATUS)"
                            + "VALUES(" + cmgt_id + ",'0000-00-00 00:00:00','0000-00-00 00:00:00','LSCH','A')";
                    int resultTest = namedParameterJdbcTemplate.update(schSql, paramMap);
                    System.out.println("CM_TDcount==0 resultTest--->" + resultTest);
                }
                // Both flag paths end with the same list of active mailings of CAMPAIGN_TYPE 4,
                // each with id and name.
                String testCampquery = "SELECT CM_ID,CAMPAIGN_MAILING_NAME FROM mass_mailer.BV_CAMPAIGN_MAILING where CAMPAIGN_TYPE=4 AND STATUS='A'";
                detailsList = namedParameterJdbcTemplate.query(testCampquery, paramMap, new RowMapper() {

                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean services = new MailerBean();
                        services.setCampaignMailingId(rs.getInt("CM_ID"));
                        services.setCampaignMailingName(rs.getString("CAMPAIGN_MAILING_NAME"));
                        return services;
                    }
                });

            } else {
                //count the existing mappings for cm_id and template_id
                String sqlcount = "SELECT count(CMGT_ID) FROM mass_mailer.BV_CMGROUPS_TEMPLATE_MAPPING"
                        + " where cm_id=:CM_ID and template_id=:tempalateId and status='A'";
                int CM_TDcount = namedParameterJdbcTemplate.queryForInt(sqlcount, paramMap);
                System.out.println("CM_TDcount--->" + CM_TDcount);
                if (CM_TDcount != 0) {

                    MapSqlParameterSource paramMap1 = new MapSqlParameterSource();

                    paramMap1.addValue("CM_ID", CM_ID.trim());
                    paramMap1.addValue("TEMPLATE_ID", tempalateId.trim());
                    paramMap1.addValue("STATUS", 'A');
                    paramMap1.addValue("SUBJECT", subject.trim());
                    paramMap1.addValue("SENDER_NAME", senderName.trim());
                    paramMap1.addValue("SENDER_EMAIL", senderEmail.trim());
                    paramMap1.addValue("REPLYTO_NAME", replyToName.trim());
                    paramMap1.addValue("REPLYTO_EMAIL", replyToEmail.trim());
                    int cmgt_id = insertCmTemplateMappingDetails.executeAndReturnKey(paramMap1).intValue();

                    // Status O keeps this schedule row out of getScheduledCampaignGroupList, which
                    // lists only rows whose status is not O.
                    String schSql = "INSERT INTO BV_CM_TID_SCHEDULE(CMGT_ID,SCHEDULE_DATETIME,DELIVERY_DATETIME,MAILING_STATUS,STATUS)"
                            + "VALUES(" + cmgt_id + ",'0000-00-00 00:00:00','0000-00-00 00:00:00','O','A')";
                    int resultTest = namedParameterJdbcTemplate.update(schSql, paramMap);
                    System.out.println("CM_TDcount!=0 resultTest--->" + resultTest);
                } else {
                    MapSqlParameterSource paramMap1 = new MapSqlParameterSource();

                    paramMap1.addValue("CM_ID", CM_ID.trim());
                    paramMap1.addValue("TEMPLATE_ID", tempalateId.trim());
                    paramMap1.addValue("STATUS", 'A');
                    paramMap1.addValue("SUBJECT", subject.trim());
                    paramMap1.addValue("SENDER_NAME", senderName.trim());
                    paramMap1.addValue("SENDER_EMAIL", senderEmail.trim());
                    paramMap1.addValue("REPLYTO_NAME", replyToName.trim());
                    paramMap1.addValue("REPLYTO_EMAIL", replyToEmail.trim());
                    int cmgt_id = insertCmTemplateMappingDetails.executeAndReturnKey(paramMap1).intValue();

                    String schSql = "INSERT INTO BV_CM_TID_SCHEDULE(CMGT_ID,SCHEDULE_DATETIME,DELIVERY_DATETIME,MAILING_STATUS,STATUS)"
                            + "VALUES(" + cmgt_id + ",'0000-00-00 00:00:00','0000-00-00 00:00:00','O','A')";
                    int resultTest = namedParameterJdbcTemplate.update(schSql, paramMap);
                    System.out.println("CM_TDcount==0 resultTest--->" + resultTest);
                }
                String testCampquery = "SELECT CM_ID,CAMPAIGN_MAILING_NAME FROM mass_mailer.BV_CAMPAIGN_MAILING where CAMPAIGN_TYPE=4 AND STATUS='A'";
                detailsList = namedParameterJdbcTemplate.query(testCampquery, paramMap, new RowMapper() {

                    @Override
                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MailerBean services = new MailerBean();
                        services.setCampaignMailingId(rs.getInt("CM_ID"));
                        services.setCampaignMailingName(rs.getString("CAMPAIGN_MAILING_NAME"));
                        return services;
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return detailsList;
    }

    /**
     * Every active click record of mailing CM_ID with its recipient's email and name, most clicks
     * first; campaignClicks gets no extra conditions.
     */
    @Override
    public List<MailerBean> trackCampaignLeads(String CM_ID) {

        List<MailerBean> trackList = new ArrayList<MailerBean>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        paramMap.addValue("CM_ID", CM_ID.trim());
        try {
            trackList = campaignClicks("", paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trackList;
    }

    /**
     * Click records of mailing CM_ID narrowed to one link name and one group name, each trimmed
     * and matched exactly as a bound parameter.
     */
    @Override
    public List<MailerBean> targetGroupTracking(String flag_link, String CM_ID, String GroupName, String args) {
        List<MailerBean> targetGroup = new ArrayList<MailerBean>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        paramMap.addValue("CM_ID", CM_ID.trim());
        paramMap.addValue("LINK", flag_link.trim());
        paramMap.addValue("GroupName", GroupName.trim());
        try {
            targetGroup = campaignClicks(" AND TR.LINK_NAME=:LINK AND GM.GROUP_NAME=:GroupName", paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetGroup;
    }

    // one bean per click record of the campaign, as trackGroupCount writes them, with its recipient
    private List<MailerBean> campaignClicks(String conditions, MapSqlParameterSource paramMap) {
        // conditions is appended right after TR.STATUS='A', so it must start with a space and AND,
        // and any names it uses must already be in paramMap. The LEFT JOIN keeps clicks whose
        // group row is gone, but a GROUP_NAME condition drops them again because a missing group
        // has a NULL name.
        String sql = "SELECT GR.EMAIL,GR.CONTACT_NAME,TR.LINK_NAME,TR.LINK_VALUE,TR.TRACK_COUNT FROM BV_CM_TID_TRACKING TR "
                + "JOIN BV_GROUPS_RECIPIENTS_MAPPING GR ON GR.GR_ID=TR.GR_ID "
                + "LEFT JOIN BV_GROUP_MASTER GM ON GM.G_ID=GR.G_ID "
                + "WHERE TR.CM_ID=:CM_ID AND TR.STATUS='A'" + conditions + " ORDER BY TR.TRACK_COUNT DESC";
        return namedParameterJdbcTemplate.query(sql, paramMap,
                new RowMapper() {
            @Override
            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                MailerBean services = new MailerBean();
                services.setEmailid(rs.getString("EMAIL"));
                services.setRecipientsName(rs.getString("CONTACT_NAME"));
                services.setLinkParameter(rs.getString("LINK_NAME"));
                services.setLinkParameterValue(rs.getString("LINK_VALUE"));
                services.setTrackingCount(rs.getInt("TRACK_COUNT"));
                return services;
            }
        });
    }

    /**
     * Lists schedule rows of every status except O, highest SCH_ID first, with mailing name and
     * formatted dates. The bean's campaignMailingId holds SCH_ID, not CM_ID, which is the id
     * cancelScheduleCampaign expects, and cancelled rows still appear with status C.
     */
    @Override
    public List<MailerBean> getScheduledCampaignGroupList() {

        List<MailerBean> CampaignGroupList = new ArrayList<MailerBean>();
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql = "SELECT  BV1.SCH_ID,BV3.CM_ID,BV3.CAMPAIGN_MAILING_NAME,DATE_FORMAT(BV1.CREATION_DATE,'%d-%m-%Y %T') AS CREATION_DATE, "
                    + "DATE_FORMAT(BV1.DELIVERY_DATETIME,'%d-%m-%Y %T') AS DELIVERY_DATE ,DATE_FORMAT(BV1.SCHEDULE_DATETIME,'%d-%m-%Y %T') AS SCHEDULE_DATETIME ,BV1.MAILING_STATUS "
                    + "FROM BV_CM_TID_SCHEDULE BV1  "
                    + " JOIN BV_CMGROUPS_TEMPLATE_MAPPING BV2 ON BV2.CMGT_ID=BV1.CMGT_ID "
                    + " JOIN BV_CAMPAIGN_MAILING BV3 ON BV2.CM_ID=BV3.CM_ID "
                    + " where BV1.STATUS='A' AND BV1.MAILING_STATUS!='O' order by 1 desc";



            CampaignGroupList = namedParameterJdbcTemplate.query(sql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setCampaignMailingId(rs.getInt("SCH_ID"));
                    services.setCampaignMailingName(rs.getString("CAMPAIGN_MAILING_NAME"));
                    services.setCampaignCreationDate(rs.getString("CREATION_DATE"));
                    services.setCampaignDeliveryDate(rs.getString("DELIVERY_DATE"));
                    services.setMailingStatus(rs.getString("MAILING_STATUS"));
                    services.setCampaignScheduleDate(rs.getString("SCHEDULE_DATETIME"));
                    return services;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CampaignGroupList;
    }

    /**
     * Sets MAILING_STATUS to C for one schedule row identified by SCH_ID and returns the number of
     * rows changed, 0 when none match or on error.
     */
    @Override
    public int cancelScheduleCampaign(int s_cm_id) {
        int result = 0;
        try {

            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            String sql1 = "UPDATE BV_CM_TID_SCHEDULE SET MAILING_STATUS='C' WHERE SCH_ID=" + s_cm_id;
            System.out.println("Cancel scheduled query" + sql1);

            result = namedParameterJdbcTemplate.update(sql1, paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reverses an unsubscribe: after finding customer_id from gr_id and encrpKey, it sets
     * subscribe_status A and unsubscribe_status s, stores IP, country and time, and calls
     * contentTransferDAO. The bean reads Done only when all of that succeeded; a missing row
     * throws in queryForInt and gives Not Done.
     */
    @Override
    public MailerBean subscribeUser(String gr_id, String encrpKey, String templateId, String ipaddressWithCountry, int CM_ID) {

        int customer_id = 0;
        MailerBean bean = new MailerBean();
        bean.setSubscribe_status("Not Done");
        try {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();

            paramMap.addValue("GR_ID", gr_id.trim());
            paramMap.addValue("encrypted_key", encrpKey.trim());

            customer_id = namedParameterJdbcTemplate.queryForInt("SELECT customer_id FROM mass_mailer.BV_GROUPS_RECIPIENTS_MAPPING where GR_ID=:GR_ID AND encrypted_key=:encrypted_key", paramMap);

            System.out.println("customer_id=====>" + customer_id);
            paramMap.addValue("customer_id", customer_id);

            String ip = "";
            String country = "";
            try {
                ip = ipaddressWithCountry.split("@")[0];
                country = ipaddressWithCountry.split("@")[1];
            } catch (Exception e1) {

                e1.printStackTrace();
            }

            paramMap.addValue("ip_address", ip);
            paramMap.addValue("country", country);

            if (customer_id != 0) {
                String sql = "update BV_GROUPS_RECIPIENTS_MAPPING set subscribe_status='A', unsubscribe_status='s' "
                        + ",USER_IP_ADDRESS=:ip_address,USER_CLICK_TIME=now(),COUNTRY_NAME=:country where  customer_id=:customer_id ";

                // Unlike unsubscribeUser this update matches on customer_id alone, so every
                // recipient row of the customer, in any group, is changed.
                namedParameterJdbcTemplate.update(sql, paramMap);
                //update in ContentTransfer
                contentTransferDAO.subscribeUser(customer_id, encrpKey);

                bean.setSubscribe_status("Done");
            }

        } catch (Exception e) {
            bean.setSubscribe_status("Not Done");
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Loads the active sending-details row of a template through TemplateDetailsRowMapper, which
     * reads the columns of the SELECT * row. No row, or more than one, makes queryForObject throw,
     * and an empty TemplateBean is returned.
     */
    @Override
    public TemplateBean sendingDetails(String templateID) {

        TemplateBean bean = new TemplateBean();
        try {

            String sendingDetailsQuery = "SELECT * FROM BV_TEMPLATE_SENDING_DETAILS WHERE STATUS='A' AND TEMPLATE_ID=:templateID";

            bean = (TemplateBean) namedParameterJdbcTemplate.queryForObject(sendingDetailsQuery, new MapSqlParameterSource("templateID", templateID),
                    new TemplateDetailsRowMapper());

            System.out.println("Sending Details Query" + sendingDetailsQuery);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;

    }

    /**
     * Same shape as the send step of insertTemplateMailingGroup: one bean with the template's text
     * body whose templateLinkList holds each active link's placeholder name, tracking link and
     * type. No active template row gives an empty list.
     */
    @Override
    public List<MailerBean> getTemplateLinkDetails(String templateId) {
        List<MailerBean> templateLinkList = new ArrayList<MailerBean>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();

        paramMap.addValue("TEMPLATE_ID", templateId.trim());
        try {
            String subSQL = "SELECT textbody FROM BV_TEMPLATES where template_id=:TEMPLATE_ID and status='A' ";
            MailerBean sub = (MailerBean) namedParameterJdbcTemplate.queryForObject(subSQL, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean user = new MailerBean();
                    user.setTEXTBody(rs.getString("textbody"));
                    return user;
                }
            });
            System.out.println("text in dao while sending emails------>" + sub.getTEXTBody());

            String linkSql = "SELECT lp.parameter_name,lp.tracking_link,lp.type FROM BV_TEMPLATE_LINKS tl join BV_LINKS_PARAMETER lp on lp.l_id=tl.lp_id and lp.status='a' where tl.T_ID=:TEMPLATE_ID and tl.STATUS='A'";

            List<MailerBean> templateLinkList1 = namedParameterJdbcTemplate.query(linkSql, paramMap,
                    new RowMapper() {
                @Override
                public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                    MailerBean services = new MailerBean();
                    services.setLinkParameter(rs.getString("parameter_name"));
                    services.setTrackingLink(rs.getString("tracking_link"));
                    services.setParameterType(rs.getString("type"));
                    return services;
                }
            });

            System.out.println("templateLinkList1 size----->" + templateLinkList1.size());
            sub.setTemplateLinkList(templateLinkList1);
            templateLinkList.add(sub);

            System.out.println("sub object templateLinkList size---->" + templateLinkList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return templateLinkList;
    }

    /**
     * Reads the reply rows stored for recipient GrId, one bean per row. Nothing here catches
     * exceptions, so a database error reaches the caller.
     */
    @Override
    public List<TemplateBean> getToDetails(String GrId) {
        List<TemplateBean> toDetailsList = new ArrayList<TemplateBean>();
        MapSqlParameterSource paramMap = new MapSqlParameterSource();

        paramMap.addValue("GR_ID", GrId.trim());

        String linkSql = "SELECT O_ORG_MESSAGE,O_ORG_CONTACT_NAME,O_ORG_EMAIL,O_ORG_E_EMAIL,O_ORG_NAME,O_ORG_URL, "
                + "T_ORG_MESSAGE,T_ORG_CONTACT_NAME,T_ORG_EMAIL,T_ORG_E_EMAIL,T_ORG_NAME,T_ORG_URL "
                + " FROM COMPANY_MESSAGE_POST_REPLY WHERE GR_ID=:GR_ID";
        System.out.println("User information select query-: " + linkSql);

        toDetailsList = namedParameterJdbcTemplate.query(linkSql, paramMap,
                new RowMapper() {
            @Override
            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                TemplateBean bean = new TemplateBean();
                try {

                    // substring throws for messages shorter than 150 characters and for NULL, and
                    // the catch then stores the full value, so O_ORG_MESSAGE is cut to 150
                    // characters only when longer; T_ORG_MESSAGE is never cut.
                    bean.setO_OrgMessage(rs.getString("O_ORG_MESSAGE").substring(0, 150));

                } catch (Exception e) {
                    bean.setO_OrgMessage(rs.getString("O_ORG_MESSAGE"));
                }


                bean.setO_OrgContactName(rs.getString("O_ORG_CONTACT_NAME"));
                bean.setO_OrgEEMAIL(rs.getString("O_ORG_E_EMAIL"));
                bean.setO_OrgEmail(rs.getString("O_ORG_EMAIL"));
                bean.setO_OrgName(rs.getString("O_ORG_NAME"));
                bean.setO_OrgUrl(rs.getString("O_ORG_URL"));

                bean.setT_OrgMessage(rs.getString("T_ORG_MESSAGE"));
                bean.setT_OrgContactName(rs.getString("T_ORG_CONTACT_NAME"));
                bean.setT_OrgEEMAIL(rs.getString("T_ORG_E_EMAIL"));
                bean.setT_OrgEmail(rs.getString("T_ORG_EMAIL"));
                bean.setT_OrgName(rs.getString("T_ORG_NAME"));
                bean.setT_OrgUrl(rs.getString("T_ORG_URL"));


                return bean;
            }
        });

        return toDetailsList;

    }

    /**
     * Runs a stored query for one user and records that user as a recipient row. The query text is
     * read from QUERY_DETAILS by queryId; userID holds ids separated by @, and each placeholder
     * ${GPN_ID_n} is replaced by the named parameter :GPN_ID_n bound to the n-th id. Example:
     * userID 7@9 with ${GPN_ID_1} and ${GPN_ID_2} in the text binds GPN_ID_1 to 7 and GPN_ID_2 to
     * 9.
     */
    @Override
    public UserBean userDetails(String userID, String queryId) {

        UserBean userDetail = new UserBean();

        MailerBean filterObject = new MailerBean();
        String fetchingQuery = "SELECT QUERY FROM mail_template.QUERY_DETAILS WHERE QUERY_ID=:flag";
        filterObject = (MailerBean) namedParameterJdbcTemplate.queryForObject(fetchingQuery, new MapSqlParameterSource("flag", queryId),
                new RowMapper() {
            @Override
            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                MailerBean services = new MailerBean();
                services.setFilterConditions(rs.getString("QUERY"));
                return services;
            }
        });
        String requiredQuery = filterObject.getFilterConditions();
        String GPN_ID = "GPN_ID";
        HashMap<String, Object> ids = new HashMap<String, Object>();
        String[] IdList = userID.split("@");
        // An id whose placeholder is absent from the text is not bound, and a placeholder with no
        // matching id stays in the text unchanged.
        for (int i = 1; i < IdList.length + 1; i++) {
            GPN_ID += "_" + i;
            System.out.println("creating GPN_ID=" + GPN_ID);
            GPN_ID = IdList[i - 1];
            System.out.println("Final GPN_ID=" + GPN_ID);

            if (requiredQuery.contains("${GPN_ID_" + i + "}")) {
                requiredQuery = requiredQuery.replace("${GPN_ID_" + i + "}", ":GPN_ID_" + i);
                ids.put("GPN_ID_" + i, GPN_ID);
            }
        }

        System.out.println("User information select query-: " + requiredQuery);
        // contentTransferDAO runs the prepared text with the ids map; nothing in this method
        // catches exceptions, so a failure here, in the query lookup or in the insert below
        // reaches the caller.
        userDetail = contentTransferDAO.userDetails(requiredQuery, ids);

        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        // The new row always gets G_ID and customer_id 999 and unsubscribe status S, and its
        // company and event URLs are the configured prefixes followed by the user's URL names.
        paramMap.addValue("G_ID", "999");
        paramMap.addValue("customer_id", "999");
        paramMap.addValue("email", userDetail.getUserEmail());
        paramMap.addValue("contact_name", userDetail.getUserFirstName() + " " + userDetail.getUserLastName());
        paramMap.addValue("encrypted_key", userDetail.getUserEEmail());
        paramMap.addValue("unsubscribe_status", "S");
        paramMap.addValue("company_country", userDetail.getOrganizationCountry());
        paramMap.addValue("company_url", companyProfileLink + userDetail.getOrganizationUrl());
        paramMap.addValue("event_url", eventProfileLink + userDetail.getEventUrl());
        String insertsql = "INSERT INTO BV_GROUPS_RECIPIENTS_MAPPING(G_ID,customer_id,email,contact_name,"
                + "encrypted_key,unsubscribe_status,status,creation_date,company_url,COUNTRY_NAME,event_url) "
                + "values(:G_ID,:customer_id,:email,:contact_name,:encrypted_key,:unsubscribe_status,"
                + "'A',now(),:company_url,:company_country,:event_url);";
        namedParameterJdbcTemplate.update(insertsql, paramMap);
        return userDetail;
    }

    /**
     * Same query preparation as userDetails, but for many users: each returned user is inserted as
     * a recipient row through insertIntoBVGroupRecipentMapping, and the generated GR_ID is stored
     * on the user as text. A failed insert is printed and gives GR_ID 0, and the user is still
     * returned.
     */
    @Override
    public List<UserBean> userListDetails(String userID, String queryId) {

        List<UserBean> userListDetail = new ArrayList<UserBean>();

        MailerBean filterObject = new MailerBean();
        String fetchingQuery = "SELECT QUERY FROM mail_template.QUERY_DETAILS WHERE QUERY_ID=:flag";
        filterObject = (MailerBean) namedParameterJdbcTemplate.queryForObject(fetchingQuery, new MapSqlParameterSource("flag", queryId),
                new RowMapper() {
            @Override
            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                MailerBean services = new MailerBean();
                services.setFilterConditions(rs.getString("QUERY"));
                return services;
            }
        });
        String requiredQuery = filterObject.getFilterConditions();
        String GPN_ID = "GPN_ID";
        HashMap<String, Object> ids = new HashMap<String, Object>();
        String[] IdList = userID.split("@");
        for (int i = 1; i < IdList.length + 1; i++) {
            GPN_ID += "_" + i;
            System.out.println("creating GPN_ID=" + GPN_ID);
            GPN_ID = IdList[i - 1];
            System.out.println("Final GPN_ID=" + GPN_ID);

            if (requiredQuery.contains("${GPN_ID_" + i + "}")) {
                requiredQuery = requiredQuery.replace("${GPN_ID_" + i + "}", ":GPN_ID_" + i);
                ids.put("GPN_ID_" + i, GPN_ID);

            }
        }

        System.out.println("User information select query-: " + requiredQuery);
        userListDetail = contentTransferDAO.userListDetails(requiredQuery, ids);
        List<UserBean> newUserListDetail = new ArrayList<UserBean>();
        // A new parameter map per user, so no value carries over from one user's row to the next.
        for (UserBean userDetail : userListDetail) {
            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            paramMap.addValue("G_ID", "999");
            paramMap.addValue("customer_id", "999");
            paramMap.addValue("email", userDetail.getUserEmail());
            paramMap.addValue("contact_name", userDetail.getUserFirstName() + " " + userDetail.getUserLastName());
            paramMap.addValue("encrypted_key", userDetail.getUserEEmail());
            paramMap.addValue("unsubscribe_status", "S");
            // Keys are matched to column names by the insert helper, so the country goes in under
            // COUNTRY_NAME here, where userDetails binds company_country in its SQL; delivery,
            // tracking and open fields start at Y, 0 and N.
            paramMap.addValue("STATUS", "A");
            paramMap.addValue("COUNTRY_NAME", userDetail.getOrganizationCountry());
            paramMap.addValue("company_url", companyProfileLink + userDetail.getOrganizationUrl());
            paramMap.addValue("event_url", eventProfileLink + userDetail.getEventUrl());
            paramMap.addValue("DELIVERY_STATUS", "Y");
            paramMap.addValue("TRACKING_COUNT", "0");
            paramMap.addValue("OPEN_STATUS", "N");

            int gr_id = 0;
            try {
                // executeAndReturnKey returns the generated GR_ID as a Number; an exception here
                // leaves gr_id at 0.
                gr_id = insertIntoBVGroupRecipentMapping.executeAndReturnKey(paramMap).intValue();

            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("Inserted GR_ID value=" + gr_id);
            userDetail.setGrId(gr_id + "");
            newUserListDetail.add(userDetail);
        }
        return newUserListDetail;
    }
}
