/*
 * Lists two image loader choices as plain enum constants with no behaviour attached.
 */
package com.evbelor.app.extras.network;

public enum ImageLoader {
    PICASSO,
    GLIDE
}
