/*
 * Receives login or register requests carrying credentials and a password.
 */
package com.evbelor.app.model.interfaces;

public interface AuthenticationCallback {

    void onLoginRequest(String email, String pass);
    void onRegisterRequest(String email, String pass);
}
