/*
 * Declares profile actions, including picture, password and privacy changes, logout, account
 * deletion and profile updates.
 */
package com.valtabex.queqcustomer.listener;

import com.valtabex.datamodel.takeaway.Model_MyOrder;

public interface ProfileListener {

    void onOrderHistoryClick(Model_MyOrder model_myOrder);

    void onTakePictureClick();

    void onOpenGalleryClick();

    void onPrivacyClick(boolean isSuccess);

    void onChangePasswordClick();

    /**
     * Logout, deletion and update all take the same five strings in the same order: email,
     * password, first name, last name and phone.
     */
    void onLogoutClick(String email, String password, String firstName, String lastName, String phone);

    void onDeleteAccount(String email, String password, String firstName, String lastName, String phone);

    void onViewTicketEvent(String queueId);

    void onSaveChangePasswordClick(String oldPassword, String newPassword);

    void onEditParkProfileClick();

    void onUpdateProfile(String email, String password, String firstName, String lastName, String phone);

    void onTermsConditionsClick();

    void onFanPageClick();

    void onSettingClick();

    void onCommentClick();

    void onBindPrivacyView();
}
