/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalteza.contentprovider.ws;

public class TestWSCall {

}
