/*
 * Accepts a JSON POST at PostTemplateDetails.json and binds the body to a MailerBean. It prints
 * the recipients name to standard output and returns 0.
 */
package com.dalteza.contentprovider.ws;

import com.dalteza.api.ContentProviderAPI;
import com.dalteza.contentprovider.dao.ContentTransferDAO;
import com.dalteza.contentprovider.persist.MailerBean;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.springframework.beans.factory.annotation.Autowired;

@Path("/PostTemplateDetails.json")
public class PostTemplateDetails {
	
	/**
	 * Spring injects both collaborators by field. The setters allow assigning them directly, for
	 * example outside a Spring container.
	 */
	@Autowired
	private ContentProviderAPI contentProviderAPI;
	
	@Autowired
	private ContentTransferDAO contentTransferDAO;
	
	public ContentTransferDAO getContentTransferDAO() {
		return contentTransferDAO;
	}

	public void setContentTransferDAO(ContentTransferDAO contentTransferDAO) {
		this.contentTransferDAO = contentTransferDAO;
	}

	public ContentProviderAPI getContentProviderAPI() {
		return contentProviderAPI;
	}

	public void setContentProviderAPI(ContentProviderAPI contentProviderAPI) {
		this.contentProviderAPI = contentProviderAPI;
	}

	@POST
	@Consumes("application/json")
	public int sendMail(MailerBean userBean) {
		System.out.println("Requestttttt");
		System.out.println(userBean.getRecipientsName());
		return 0;
	}
}
