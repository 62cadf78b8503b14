/*
 * Declares email sign-in actions. Overloads separate the parameterless register and
 * forgot-password clicks from versions that carry a sign-up request or an email.
 */
package com.valtabex.queqcustomer.listener;

import com.valtabex.datarequest.Request_SignUp;

public interface LoginEmailListener {

    void onRegisterClick();

    void onTermsConditionsClick();

    void onRegisterClick(Request_SignUp request_signUp);

    void onLoginEmailClick(String username, String password);

    void onForgetPasswordClick();

    void onForgetPasswordClick(String email);
}
