/*
 * Renders FreeMarker templates to strings from two folders under the GPN_CONFIG_HOME system
 * property. The constructor points one Configuration at templates/Notification and the other at
 * templates, and every later call reuses both. executeTemplate loads from the first folder and
 * getTemplate from the second. Each merges the parameter map into the template and returns the
 * whole output as one string.
 */
package com.dalteza.common;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;

import java.io.File;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

public class NotificationExecuteTemplate {
	private Configuration configuration = new Configuration();
	private Configuration otherConfig = new Configuration();

	public NotificationExecuteTemplate() throws Exception {
		// When the property is unset, string concatenation yields the relative path
		// "null/templates/Notification".
		String templatePath = System.getProperty("GPN_CONFIG_HOME") + "/templates/Notification";
		System.out.println("templatePath-->"+templatePath);
		configuration.setDirectoryForTemplateLoading(
				new File(templatePath));
		configuration.setObjectWrapper(new DefaultObjectWrapper());
		
		
		otherConfig.setDirectoryForTemplateLoading(
				new File(System.getProperty("GPN_CONFIG_HOME") + "/templates"));
		otherConfig.setObjectWrapper(new DefaultObjectWrapper());
		
	}

	public String executeTemplate(String templateName, Map<Object, Object> params) throws Exception {
		System.out.println("executeTemplate templateName--->"+templateName);
		Template template = configuration.getTemplate(templateName);
		System.out.println("in executeTemplate");
		Writer out = new StringWriter();
		template.process(params, out);
		String output = out.toString();
		out.flush();
		return output;
	}
	
	public String getTemplate(String templateName, Map<Object, Object> params) throws Exception {
		Template template = otherConfig.getTemplate(templateName);
		Writer out = new StringWriter();
		template.process(params, out);
		String output = out.toString();
		out.flush();
		return output;
	}

}
