/*
 * Gives each test class a JdbcTemplate on the mass mailer data source and a freshly loaded schema.
 * JUnit runs a superclass @Before method before those of a subclass, so reloadSchema empties the
 * tables before any seeding in a subclass. The script path is relative, so tests must run from the
 * project root.
 */
package com.dalteza;

import java.sql.Connection;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.io.FileSystemResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Runs against the project's Spring context and MariaDB, with the schema reloaded (emptied)
 * before each test. db reaches mass_mailer; other databases are named in the SQL.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class DatabaseTest {

	@Autowired
	@Qualifier("massMailerDataSource")
	private DataSource dataSource;

	protected JdbcTemplate db;

	@Before
	public void reloadSchema() throws Exception {
		db = new JdbcTemplate(dataSource);
		// This connection closes once the script has run; db opens its own connections whenever it
		// needs them.
		try (Connection connection = dataSource.getConnection()) {
			ScriptUtils.executeSqlScript(connection, new FileSystemResource("src/main/sql/schema.sql"));
		}
	}
}
