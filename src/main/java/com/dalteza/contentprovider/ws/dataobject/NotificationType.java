/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.dalteza.contentprovider.ws.dataobject;

public class NotificationType {
}
