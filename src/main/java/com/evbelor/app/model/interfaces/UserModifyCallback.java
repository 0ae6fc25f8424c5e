/*
 * Receives profile edits and password-change requests holding old and new passwords.
 */
package com.evbelor.app.model.interfaces;

import com.evbelor.app.model.User;

public interface UserModifyCallback {

    void onProfileModifyRequest(User user);
    void onChangePassRequest(String oldPass, String newPass);
}
