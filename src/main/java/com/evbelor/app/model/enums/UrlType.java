/*
 * Categories of URL target, from product lists to web pages.
 */
package com.evbelor.app.model.enums;

public enum UrlType {
    PRODUCT_LIST,
    PRODUCT,
    WEB,
    DYNAMIC,
    OTHER
}
