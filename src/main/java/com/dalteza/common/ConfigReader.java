/*
 * Reads the whole file once, at construction, so later edits to it need a new instance; getValue
 * then only looks keys up in memory.
 */
package com.dalteza.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings in config.properties under the folder named by the system property
 * GPN_CONFIG_HOME.
 */
public class ConfigReader {

	private Properties properties = new Properties();

	public ConfigReader() {
		String file = System.getProperty("GPN_CONFIG_HOME") + "/config.properties";
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch (IOException e) {
			// A missing or unreadable file stops construction with an unchecked exception that
			// names the path and keeps the cause.
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}

	public String getValue(String key) {
		// Gives null for a key that the file does not define.
		return properties.getProperty(key);
	}
}
