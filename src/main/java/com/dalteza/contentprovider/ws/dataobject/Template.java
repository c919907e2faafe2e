/*
 * Pairs a template id, spelt templateid, with its name, as a small data object separate from the
 * persist TemplateBean.
 */
package com.dalteza.contentprovider.ws.dataobject;

public class Template {

	private int templateid;
	private String templateName;

	public int getTemplateid() {
		return templateid;
	}

	public void setTemplateid(int templateid) {
		this.templateid = templateid;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
}
