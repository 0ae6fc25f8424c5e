package com.github.javiersantos.appupdater.enums;

/** Stand-in for AppUpdater's UpdateFrom (the library is not served by any registry): the store asked. */
public enum UpdateFrom {
    GOOGLE_PLAY
}
