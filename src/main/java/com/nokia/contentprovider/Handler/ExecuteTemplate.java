/*
 * Declares ExecuteTemplate as a public class with no fields, constructors or methods.
 */
package com.nokia.contentprovider.Handler;

public class ExecuteTemplate {
}
