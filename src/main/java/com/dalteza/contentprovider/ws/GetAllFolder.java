/*
 * Exposes two GET endpoints under the root path that return JSON lists of strings. Each passes its
 * single path segment straight to the ContentTransferDAO and returns the result unchanged.
 */
package com.dalteza.contentprovider.ws;

import com.dalteza.contentprovider.dao.ContentTransferDAO;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/")
public class GetAllFolder {

	/**
	 * Assigned only through the setter here, so it must be set before a request arrives. Both
	 * endpoints dereference it without a check.
	 */
	private ContentTransferDAO contentTransferDAO;

	public ContentTransferDAO getContentTransferDAO() {
		return contentTransferDAO;
	}

	public void setContentTransferDAO(ContentTransferDAO contentTransferDAO) {
		this.contentTransferDAO = contentTransferDAO;
	}
	
	/**
	 * 	Get All Folder Location..
	 */
	@GET
	@Path("/getAllFolder.json/{mainFolderLocation}")
	@Produces("application/json")
	public  List<String> getAllFolder( @PathParam("mainFolderLocation")   String mainFolderLocation){
		System.out.println("GetAllFolder.getAllFolder()");
		return contentTransferDAO.getAllFolder(mainFolderLocation);
	}
	
	/**
	 * 	Get All File in a Particular Folder.
	 */
	@GET
	@Path("/getAllFiles.json/{allFilesInFolder}")
	@Produces("application/json")
	public  List<String> getAllFiles( @PathParam("allFilesInFolder") String allFilesInFolder){
		System.out.println("GetAllFolder.getAllFiles()");
		return contentTransferDAO.getAllFiles(allFilesInFolder);
	}
	
}
