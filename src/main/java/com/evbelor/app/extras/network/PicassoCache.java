/*
 * Declares a class with no fields or methods; only the default constructor exists.
 */
package com.evbelor.app.extras.network;

public class PicassoCache {
}
