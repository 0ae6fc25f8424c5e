package com.github.javiersantos.appupdater.enums;

/** Stand-in for AppUpdater's Display (the library is not served by any registry): how an update is offered. */
public enum Display {
    DIALOG
}
