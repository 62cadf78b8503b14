/*
 * Callbacks that the parking registration fragments raise on their host activity for login,
 * register, password reset, form submission and privacy choices.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.register

interface ParkRegisterListener {
    fun onLogInSuccessful()

    fun onRegisterClick()

    fun onResetPasswordClick()

    fun onSubmitEmailResetPassword(email: String)

    fun onSubmitPasswordClick(password: String)

    /**
     * Carries every field of the registration form, with the title and province given as IDs.
     */
    fun onSubmitFormClick(titleID: Int
                          , fullName: String
                          , cardNumber: String
                          , nationalityCode: String
                          , email: String
                          , mobileNumber: String
                          , address: String
                          , provinceID: Int
                          , postCode: String)

    fun onFinishRegisterClick()

    fun onPrivacyAccept()

    fun onPrivacyDeny()

}
