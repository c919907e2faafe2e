/*
 * Pairs a service id with its name; in the tests getAllServices lists one of these per active
 * service row.
 */
package com.dalteza.contentprovider.persist;

public class Services {

	private int serviceId;
	private String serviceName;

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
}
