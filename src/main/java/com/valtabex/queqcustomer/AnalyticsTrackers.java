/*
 * Defines fixed screen and event label strings, grouped by a section code at the start of each
 * value, and a process-wide holder that hands out one lazily built Google Analytics Tracker per
 * Target. Callers must call initialize once with any Context before getInstance, which throws
 * until then. get builds the Tracker for a target on its first request from the R.xml.app_tracker
 * resource, stores it in a map, and returns that same stored object on every later call. All three
 * methods are synchronized, so concurrent first calls create at most one holder and at most one
 * Tracker per target.
 */
package com.valtabex.queqcustomer;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Final, with a private constructor, so it cannot be subclassed and is only ever created by
 * initialize. The string constants can be read without an instance; only get needs initialize to
 * have run first.
 */
public final class AnalyticsTrackers
{
    //-------------------- ANALYTICS --------------------//
    //region Analytics Tracking ID
    public static final String Type_Screen = "Screen";
    public static final String Type_Event = "Event";
    //endregion

    //region Login
    public static final String ScreenLogin = "1 Login";
    /**
     * One event per sign-in route. All share the "1" code, so only the text after "1 " tells them
     * apart.
     */
    public static final String EventGuestLogin = "1 Guest Login Button";
    public static final String EventLoginWithEmail = "1 Login with Email Button";
    public static final String EventLoginWithFacebook = "1 Login with Facebook Button";
    public static final String EventLoginWithGoogle = "1 Login with Google Button";
    public static final String EventLoginWithLINE = "1 Login with LINE Button";
    //endregion

    //region Register
    public static final String ScreenEmailRegister = "2 Email Register";
    //endregion

    //region TermAndCondition
    public static final String ScreenTermAndCondition = "2_1 Terms and Conditions";
    //endregion

    //region Email Login
    public static final String ScreenEmailLogin = "3 Email Login";
    //endregion

    //region Forget Password
    public static final String ScreenForgetPassword = "3_1 Forget Password";
    //endregion

    //region Shop List
    public static final String ScreenShopList = "4 Shop List";
    /**
     * Button labels such as "Back Button" recur in many sections. Only the leading code keeps them
     * distinct, for example "4 Back Button" versus "5 Back Button", so the code must stay part of
     * the value.
     */
    public static final String EventShopSearchButton = "4 Search Button";
    public static final String EventShopListBackButton = "4 Back Button";
    public static final String EventShopListShopButton = "4 Shop Button";
    public static final String EventShopListPromotionButton = "4 Promotion Button";
    public static final String EventShopListQueueTicketButton = "4 Queue Ticket Button";
    public static final String EventShopListShopQButton = "4 Shop Q Button";
    public static final String EventScrollToUpActiveItemButton = "4 Up Button";
    /**
     * The value "Select" has no section code, unlike its neighbours, so it does not group with the
     * "4 ..." entries by prefix.
     */
    public static final String CategorySelect = "Select";
    /**
     * These four selection events share the "4" code with the shop list and differ only by the
     * kind named after "Select".
     */
    public static final String EventTypeButton = "4 Select Type Button";
    public static final String EventSelectShop = "4 Select Shop";
    public static final String EventSelectService = "4 Select Service Shop";
    public static final String EventSelectEvent = "4 Select Event Shop";
    public static final String EventSelectTogo = "4 Select ToGo Shop";

    /**
     * A sub-screen takes its parent's number plus an underscore and a digit, here "4_1" under
     * section "4". Its close and reserve events reuse exactly "4_1".
     */
    public static final String ScreenQueueType = "4_1 Queue Type";
    public static final String EventQueueTypeCloseButton = "4_1 Close Button";
    public static final String EventQueueTypeReserveButton = "4_1 Reserve Button";

    /**
     * The trailing B in "4_1B" keeps a second queue-type screen apart from the first. For example,
     * "4_1 Close Button" and "4_1B Close Button" have the same label after the code, so the B is
     * the only difference.
     */
    public static final String ScreenQueueType_B = "4_1B Queue Type";
    public static final String EventBankQueueTypeCloseButton = "4_1B Close Button";
    public static final String EventBankQueueTypeReserveButton = "4_1B Reserve Button";

    //region Shop List New
    public static final String EventPreOrderShopListBackButton = "QQIS19001 Back Button";
    /**
     * Pre-order labels use an alphanumeric "QQIS19001" code instead of a plain number. A dash and
     * digit, as in "QQIS19001-1", marks a sub-screen, where the numeric codes use an underscore.
     */
    public static final String ScreenPreOrderShopList = "QQIS19001 ShopList";
    public static final String EventPreOrderShopListSearchButton = "QQIS19001 Search Button";
    public static final String EventPreOrderShopListSelectShopButton = "QQIS19001 Select Shop Button";

    /**
     * This screen has the same "ShopList" label as ScreenPreOrderShopList. Only the "-1" in its
     * code separates the two values.
     */
    public static final String ScreenPreOrderTimeList = "QQIS19001-1 ShopList";
    public static final String EventPreOrderTimeListCloseButton = "QQIS19001-1 Close Button";
    public static final String EventPreOrderTimeListSelectTimeButton = "QQIS19001-1 Select Time Button";
    //endregion

    //endregion

    //region Queue
    public static final String ScreenQueueTicket = "4_2 Queue Ticket";
    /**
     * The ticket screen's four button events all carry "4_2", one level below the queue-type
     * screen's "4_1".
     */
    public static final String EventQueueTicketShareButton = "4_2 Share Button";
    public static final String EventQueueTicketQueueCancelButton = "4_2 Queue Cancel Button";
    public static final String EventQueueTicketDoneButton = "4_2 Done Button";
    public static final String EventQueueTicketDealButton = "4_2 Deal Button";

    /**
     * This B ticket variant mirrors the "4_2" ticket with its own "4_2B" code. It has share,
     * cancel and done events, but no deal event.
     */
    public static final String ScreenQueueTicket_B = "4_2B Queue Ticket";
    public static final String EventBankQueueTicketShareButton = "4_2B Share Button";
    public static final String EventBankQueueTicketQueueCancelButton = "4_2B Queue Cancel Button";
    public static final String EventBankQueueTicketDoneButton = "4_2B Done Button";

    /**
     * Each of the five popups from "4_3" to "4_7" has a screen constant only and no button events
     * of its own.
     */
    public static final String ScreenQueueCancelPopup = "4_3 Cancel Queue Popup";

    public static final String ScreenQueueClosedPopup = "4_4 Queue Closed Popup";

    public static final String ScreenShopFarPopup = "4_5 Shop Far Popup";

    public static final String ScreenSelectServicePopup = "4_6 Shop Select Service Popup";

    public static final String ScreenGuestNoticePopup = "4_7 Guest Notice Popup";
    //endregion

    //region Deal
    public static final String ScreenDealList = "5 Deal List";
    /**
     * The deal list's back, buy and close events carry the bare "5" code of ScreenDealList.
     */
    public static final String EventDealListBackButton = "5 Back Button";
    public static final String EventDealListBuyButton = "5 Buy Button";
    public static final String EventDealListCloseButton = "5 Close Button";

    /**
     * The purchase step moves to "5_1". Its purchase, close and back events reuse that code.
     */
    public static final String ScreenDealPurchase = "5_1 Deal Purchase";
    public static final String EventDealPurchaseButton = "5_1 Purchase Button";
    public static final String EventDealPurchaseCloseButton = "5_1 Close Button";
    public static final String EventDealPurchaseBackButton = "5_1 Back Button";

    public static final String ScreenDealSummary = "5_2 Deal Summary";
    public static final String EventDealSummaryBackButton = "5_2 Back Button";
    public static final String EventDealSummaryCloseButton = "5_2 Close Button";
    /**
     * There is one event per payment method. All four start with "5_2 Pay with", so the method
     * name at the end is the only difference.
     */
    public static final String EventDealSummaryPurchaseCreditCard = "5_2 Pay with Credit Card";
    public static final String EventDealSummaryPurchaseMPay = "5_2 Pay with MPay";
    public static final String EventDealSummaryPurchaseLINEPay = "5_2 Pay with LINE Pay";
    public static final String EventDealSummaryPurchaseAirPay = "5_2 Pay with Air Pay";

    /**
     * Its "6_1" code places it under section 6 even though it is declared among the section-5 deal
     * constants. Grouping by label follows the value, not where the constant sits in the file.
     */
    public static final String ScreenMPayPurchaseResult = "6_1 MPay Purchase";

    /**
     * The waiting and web-view steps continue the deal flow as "5_3" and "5_4", each with a close
     * and a back event.
     */
    public static final String ScreenPaymentWaiting = "5_3 Payment Waiting";
    public static final String EventPaymentWaitingCloseButton = "5_3 Close Button";
    public static final String EventPaymentWaitingBackButton = "5_3 Back Button";

    public static final String ScreenPaymentWebView = "5_4 Payment Web View";
    public static final String EventPaymentWebViewCloseButton = "5_4 Close Button";
    public static final String EventPaymentWebViewBackButton = "5_4 Back Button";

    /**
     * Success uses the bare "6" code, the parent of the "6_1" MPay result above.
     */
    public static final String ScreenPurchaseSuccess = "6 Purchase Success";
    public static final String EventPurchaseSuccessCloseButton = "6 Close Button";
    public static final String EventPurchaseSuccessButton = "6 Success Button";
    //endregion

    //region Coupon
    public static final String ScreenCouponList = "9 Coupon List";
    /**
     * The coupon list's events use the "9" code, and the sub-list and detail screens below nest as
     * "9_1" and "9_2".
     */
    public static final String EventCouponCloseButton = "9 Close Button";
    public static final String EventCouponDetailButton = "9 Coupon Detail Button";
    public static final String EventCouponUseButton = "9 Use Button";
    public static final String EventCouponBuyMoreButton = "9 Buy More Button";

    public static final String ScreenCouponSubList = "9_1 Coupon Sub List";
    public static final String EventSubCouponBackButton = "9_1 Back Button";
    public static final String EventSubCouponUseButton = "9_1 Use Button";
    public static final String EventSubCouponDetailButton = "9_1 Coupon Detail Button";
    /**
     * "Use All" exists only on the sub-list. The list itself has single use and buy-more events
     * instead.
     */
    public static final String EventSubCouponUseAllButton = "9_1 Use All Button";

    public static final String ScreenCouponDetail = "9_2 Coupon Detail";
    public static final String EventCouponDetailShareButton = "9_2 Share Button";
    public static final String EventCouponDetailUseButton = "9_2 Use Button";
    public static final String EventCouponDetailCloseButton = "9_2 Close Button";

    /**
     * This popup has the same "9_2" code as ScreenCouponDetail, so only the label after the code
     * separates the two screen values.
     */
    public static final String ScreenUseCouponPopup = "9_2 Use Coupon Popup";

    public static final String ScreenCouponBarcode = "10 Coupon Barcode";
    /**
     * The barcode screen has a close event under "10", and its close popup nests as "10_1".
     */
    public static final String EventCouponBarcodeCloseButton = "10 Close Button";

    public static final String ScreenCloseCouponPopup = "10_1 Close Coupon Popup";
    //endregion

    //region PreOrder
    public static final String ScreenPreOrderMenuList = "QQIS19002 MenuList";
    /**
     * The pre-order menu flow continues the QQIS codes from 19002 upward. Cart, close and detail
     * events share ScreenPreOrderMenuList's code.
     */
    public static final String EventPreOrderMenuListCartButton = "QQIS19002 Cart Button";
    public static final String EventPreOrderMenuListCloseButton = "QQIS19002 Close Button";
    public static final String EventPreOrderMenuListDetailButton = "QQIS19002 Detail Button";

    /**
     * Menu detail and add-on are sub-screens "-1" and "-2" of the same QQIS19003 code. Each has
     * its own events.
     */
    public static final String ScreenPreOrderMenuDetail = "QQIS19003-1 MenuDetail";
    public static final String EventPreOrderMenuDetailAddButton = "QQIS19003-1 Add Button";
    public static final String EventPreOrderMenuDetailBackButton = "QQIS19003-1 Back Button";
    public static final String EventPreOrderMenuDetailCartButton = "QQIS19003-1 Cart Button";

    public static final String ScreenPreOrderAddOn = "QQIS19003-2 AddOn";
    public static final String EventPreOrderAddOnSelectButton = "QQIS19003-2 AddOn Select Button";

    public static final String ScreenPreOrderCart = "QQIS19004-1 Cart";
    public static final String EventPreOrderCartSelectTimeButton = "QQIS19004-1 Select Time Button";
    /**
     * A text-box event sits among button events here. The value alone does not show when it is
     * sent relative to the cart's other events.
     */
    public static final String EventPreOrderCartNoteTextBox = "QQIS19004-1 Note TextBox";
    public static final String EventPreOrderCartPlusButton = "QQIS19004-1 Plus Button";
    public static final String EventPreOrderCartMinusButton = "QQIS19004-1 Minus Button";
    public static final String EventPreOrderCartDeleteButton = "QQIS19004-1 Delete Button";
    public static final String EventPreOrderCartConfirmButton = "QQIS19004-1 Confirm Button";
    public static final String EventPreOrderCartBackButton = "QQIS19004-1 Back Button";

    /**
     * The empty cart is sub-screen "-2" of QQIS19004. It has only a back event, while the filled
     * cart "-1" has seven.
     */
    public static final String ScreenPreOrderCartEmpty = "QQIS19004-2 CartEmpty";
    public static final String EventPreOrderCartEmptyBackButton = "QQIS19004-2 Back Button";

    public static final String ScreenPreOrderOrderSum = "QQIS19005-1 OrderSum";
    public static final String EventPreOrderOrderSumRedeemButton = "QQIS19005-1 Redeem Button";
    public static final String EventPreOrderOrderSumRedeemAgainButton = "QQIS19005-1 Redeem Again Button";
    public static final String EventPreOrderOrderSumPayButton = "QQIS19005-1 Pay Button";
    /**
     * Its constant name begins with k, unlike the other events here. Callers must use that name
     * exactly as written.
     */
    public static final String kEventPreOrderOrderSumBackButton = "QQIS19005-1 Back Button";

    public static final String ScreenPreOrderRedeemCode = "QQIS19005-2 RedeemCode";
    public static final String EventPreOrderRedeemCodeOKButton = "QQIS19005-2 OK Button";
    public static final String EventPreOrderRedeemCodeCloseButton = "QQIS19005-2 Close Button";

    /**
     * The pay screen carries ten events: eight "Pay with" methods, then an OK event and a back
     * event.
     */
    public static final String ScreenPreOrderPay = "QQIS19006-1 Pay";
    public static final String EventPreOrderPayIPay88 = "QQIS19006-1 Pay with IPay88";
    public static final String EventPreOrderPayECPay = "QQIS19006-1 Pay with ECPay";
    public static final String EventPreOrderPayOmise = "QQIS19006-1 Pay with Omise";
    public static final String EventPreOrderPaySCBCreditCard = "QQIS19006-1 Pay with SCB Credit Card";
    public static final String EventPreOrderPayCreditCard = "QQIS19006-1 Pay with Credit Card";
    public static final String EventPreOrderPayMPay = "QQIS19006-1 Pay with MPay";
    public static final String EventPreOrderPayLINEPay = "QQIS19006-1 Pay with LINE Pay";
    public static final String EventPreOrderPayAirPay = "QQIS19006-1 Pay with AirPay";
    public static final String EventPreOrderPayOKButton = "QQIS19006-1 OK Button";
    public static final String EventPreOrderPayBackButton = "QQIS19006-1 Back Button";

    /**
     * The add-card screen has no events of its own under its "QQIS19006-2" code.
     */
    public static final String ScreenPreOrderPayAddCard = "QQIS19006-2 PayAddCard";

    public static final String ScreenPreOrderPayInfo = "QQIS19006-3 PayInfo";
    public static final String EventPreOrderPayInfoOKButton = "QQIS19006-3 OK Button";
    public static final String EventPreOrderPayInfoCloseButton = "QQIS19006-3 Close Button";

    /**
     * The ticket and order-detail screens close the pre-order flow with codes QQIS19007 and
     * QQIS19008.
     */
    public static final String ScreenPreOrderTicket = "QQIS19007 Ticket";
    public static final String EventPreOrderTicketCloseButton = "QQIS19007 Close Button";
    public static final String EventPreOrderTicketViewOrderDetailButton = "QQIS19007 View Order Detail Button";
    public static final String EventPreOrderTicketBackToMainButton = "QQIS19007 Back to Main Button";

    public static final String ScreenPreOrderOrderDetail = "QQIS19008 OrderDetail";
    public static final String EventPreOrderOrderDetailBackButton = "QQIS19008 Back Button";
    //endregion

    //region Profile
    public static final String ScreenProfile = "12 Profile";
    /**
     * The profile button event has the bare "12" code. The edit screen below uses "12_1".
     */
    public static final String EventUserProfileButton = "12 Profile Button";
    //endregion

    //region EditProfile
    public static final String ScreenEditProfile = "12_1 Profile";
    /**
     * This value differs from ScreenProfile's "12 Profile" only by "_1". The feedback, language,
     * password, fanpage and terms events share that "12_1" code.
     */
    public static final String EventUserFeedbackButton = "12_1 Feedback Button";
    public static final String EventUserShowImageButton = "12_1 Show Image in QueQ Board Button";
    public static final String EventUserChangeLanguageButton = "12_1 Change Language Button";
    public static final String EventUserChangePasswordButton = "12_1 Change Password Button";
    public static final String EventUserQueQFanpageButton = "12_1 QueQ Fanpage Button";
    public static final String EventUserTermsAndConditionsButton = "12_1 Terms and Conditions Button";
    //endregion

    //region ChangeLanguage
    public static final String EventChangeLanguageThaiButton = "12_1 Thai Selected";
    /**
     * The language choices reuse the "12_1" code of the edit-profile screen instead of a code of
     * their own. They end in "Selected" rather than "Button".
     */
    public static final String EventChangeLanguageEnglishButton = "12_1 English Selected";
    //endregion

    //region Change Password
    public static final String ScreenChangePassword = "12_2 Change Password";
    /**
     * The change-password screen and its back and save events use "12_2".
     */
    public static final String EventChangePasswordBackButton = "12_2 Back Button";
    public static final String EventChangePasswordSaveButton = "12_2 Save Button";
    //endregion

    //region Logout
    public static final String ScreenLogoutPopup = "12_2 Logout Popup";
    /**
     * This event uses "12_1", the edit-profile code, while ScreenLogoutPopup uses "12_2", the same
     * code as ScreenChangePassword.
     */
    public static final String EventUserLogoutButton = "12_1 Logout Button";
    //endregion

    //region QueQList
    public static final String ScreenQueueList = "18 Queue List";
    /**
     * Section "18" has fifteen events, one per tappable area. Only the label after "18 " separates
     * them.
     */
    public static final String EventQueueListProfileButton = "18 Profile Button";
    public static final String EventQueueListQRCodeBarButton = "18 QR Code Bar Button";
    public static final String EventQueueListServiceTicketButton = "18 Service Ticket Button";
    public static final String EventQueueListShopQueueTicketButton = "18 Shop Queue Ticket Button";
    public static final String EventQueueListHospitalTicketButton = "18 Hospital Ticket Button";
    public static final String EventQueueListEventTicketButton = "18 Event Ticket Button";
    public static final String EventQueueListToGoTicketButton = "18 ToGo Ticket Button";
    public static final String EventQueueListCouponButton = "18 Coupon Button";
    public static final String EventQueueListBannerButton = "18 Banner Button";
    public static final String EventQueueListServiceButton = "18 Service Button";
    public static final String EventQueueListShopBarButton = "18 Shop Bar Button";
    public static final String EventQueueListShopButton = "18 Shop Button";
    public static final String EventQueueListPromotionBarButton = "18 Promotion Bar Button";
    public static final String EventQueueListEventButton = "18 Event Button";
    public static final String EventQueueListToGoButton = "18 ToGo Button";

    /**
     * Its value carries the "18" code of the queue list, even though the constant is declared
     * apart from the other section-18 events.
     */
    public static final String EventShopQueueButton = "18 Search Button";
    //endregion

    //region Search
    public static final String ScreenSearch = "11 Search";
    /**
     * The search screen's events use "11". Textbox, cancel, shop, shop-Q and more each get one
     * value.
     */
    public static final String EventSearchTextbox = "11 Search Textbox";
    public static final String EventSearchCancelButton = "11 Cancel Button";
    public static final String EventSearchShopButton = "11 Shop Button";
    public static final String EventSearchShopQButton = "11 Shop Q Button";
    public static final String EventMoreButton = "11 More Button";
    //endregion

    //region Promotion
    public static final String ScreenPromotion = "8 Promotion";
    /**
     * The promotion list's events use "8", and its detail screen nests as "8_1" with close and buy
     * events.
     */
    public static final String EventPromotionGetCouponButton = "8 Get Coupon Button";
    public static final String EventPromotionCloseButton = "8 Close Button";
    public static final String EventPromotionDetailButton = "8 Detail Button";

    public static final String ScreenPromotionDetail = "8_1 Promotion Detail";
    public static final String EventPromotionDetailCloseButton = "8_1 Close Button";
    public static final String EventPromotionDetailBuyButton = "8_1 Buy Button";
    //endregion

    //region Photo Show
    public static final String EventUserEditImageButton = "12_1 Edit Image Button";
    //endregion

    //region Edit User Info
    public static final String EventUserCloseButton = "12_1 Close Button";
    /**
     * These edit-field events also use the "12_1" code, so they group with the profile-editing
     * events by prefix.
     */
    public static final String EventUserNameTextField = "12_1 Username TextField";
    public static final String EventUserTelephoneTextField = "12_1 Telephone TextField";
    public static final String EventUserBirthDateButton = "12_1 Birthdate Button";
    //endregion

    //region News
    public static final String ScreenNews = "News";
    //endregion

    //region ADS
    public static final String EventADSSubmitFormButton = "8_5 Promotione Submit From Detail Button";
    /**
     * The banner popup uses "15". The submit-form event declared just before it uses "8_5", so the
     * two do not share a prefix.
     */
    public static final String ScreenBannerPopup = "15 Banner Popup";
    //endregion

    //region Review
    public static final String ScreenReviewPopup = "14 Rate App Popup";
    /**
     * The rate-app popup uses "14" for its screen and both of its button events.
     */
    public static final String EventReviewSendButton = "14 Send Button";
    public static final String EventReviewNotNowButton = "14 Not Now Button";
    //endregion

    //region Khunthong-Event
    public static final String ScreenCodeInput = "17 Code Input";
    /**
     * The code-input screen uses "17", the same number that the ticket flow below uses as its
     * parent for "17_1" to "17_3".
     */
    public static final String EventCodeInputTextField = "17 Input Text Field";
    public static final String EventCodeInputClose = "17 Close Button";
    public static final String EventCodeInputNextButton = "17 Next Button";
    //endregion

    //region ADS
    public static final String EventADSCloseNotInputDataButton = "8 close popup not input data ads Button";
    /**
     * This value and EventADSSubmitFormButton both start with "8_5". The rest of each string tells
     * them apart.
     */
    public static final String EventADSSubmitForm = "8_5 Promotion Submit From";
    //endregion

    //region Delivery
    public static final String ScreenDeliveryOrderList = "16 Menu List";
    /**
     * The delivery list screen's value is "16 Menu List", while most of its buttons use "16_1".
     * The delivery-point popup's OK and select events use the bare "16".
     */
    public static final String EventDeliveryOrderListDeliveryPointButton = "16_1 Delivery Point Button";
    public static final String EventDeliveryPointPopupOKButton = "16 OK Button";
    public static final String EventDeliveryPointPopupSelectButton = "16 Select Button";
    public static final String EventDeliveryOrderListAddButton = "16_1 Add Cart Button";
    public static final String EventDeliveryOrderListCartButton = "16_1 Cart Button";
    public static final String EventDeliveryOrderListCloseButton = "16_1 Close Button";
    public static final String EventDeliveryPaymentButton = "16_1_1 Payment";
    public static final String EventDeliveryBackMenuButton = "16_1_2 Back menu Button";

    /**
     * Order detail is "16_2". Its close, cart and add events mirror those on the "16_1" list.
     */
    public static final String EventDeliveryOrderDetailCloseButton = "16_2 Close Button";
    public static final String EventDeliveryOrderDetailCartButton = "16_2 Cart Button";
    public static final String EventDeliveryOrderDetailAddButton = "16_2 Add Cart Button";

    /**
     * The cart's three events use "16_3". The purchase event's name begins with k and must be used
     * as it stands.
     */
    public static final String EventDeliveryCartBackButton = "16_3 Back Button";
    public static final String EventDeliveryCartDeliveryPointButton = "16_3 Delivery Point Button";
    public static final String kEventDeliveryCartPurchaseButton = "16_3 Purchase Button";

    /**
     * The four "Pay with" events plus back and close carry "16_4". Only the method name separates
     * the pay events.
     */
    public static final String EventDeliveryPaymentMethodSCBCreditCard = "16_4 Pay with SCB Credit Card";
    public static final String EventDeliveryPaymentMethodCreditCard = "16_4 Pay with Credit Card";
    public static final String EventDeliveryPaymentMethodMPay = "16_4 Pay with MPay";
    public static final String EventDeliveryPaymentMethodLINEPay = "16_4 Pay with LINE Pay";
    public static final String EventDeliveryPaymentMethodBackButton = "16_4 Back Button";
    public static final String EventDeliveryPaymentMethodCloseButton = "16_4 Close Button";

    /**
     * The contact step's confirm and back events use "16_5".
     */
    public static final String EventDeliveryContactConfirmButton = "16_5 Confirm Button";
    public static final String EventDeliveryContactBackButton = "16_5 Back Button";

    public static final String EventDeliveryPaymentWaitingCloseButton = "16_6 Close Button";
    public static final String EventDeliveryPaymentWaitingBackButton = "16_6 Back Button";
    /**
     * Although these constants are named PaymentMethod and RedeemPopup, their values carry "16_6",
     * the payment-waiting code, so they group with it by prefix.
     */
    public static final String EventDeliveryPaymentMethodRedeemButton = "16_6 Redeem Button";
    public static final String EventDeliveryPaymentMethodRedeemAgainButton = "16_6 Redeem again Button";
    public static final String EventDeliveryRedeemPopupCancel = "16_6 Redeem Cancel Button";
    public static final String EventDeliveryRedeemPopupConfirm = "16_6 Redeem Confirm Button";

    /**
     * The web view's close and back events use "16_7".
     */
    public static final String EventDeliveryPaymentWebViewCloseButton = "16_7 Close Button";
    public static final String EventDeliveryPaymentWebViewBackButton = "16_7 Back Button";

    /**
     * The screen value is "16 Ticket", while its three button events use "16_8".
     */
    public static final String ScreenDeliveryTicket = "16 Ticket";
    public static final String EventDeliveryTicketCloseButton = "16_8 Close Button";
    public static final String EventDeliveryTicketDoneButton = "16_8 Done Button";
    public static final String EventDeliveryTicketViewOrderButton = "16_8 View Order Button";

    /**
     * These two events use separate codes, "16_9" for back and "16_10" for close.
     */
    public static final String EventDeliveryPurchasedOrderBackButton = "16_9 Back Button";
    public static final String EventDeliveryPurchasedOrderCloseButton = "16_10 Close Button";

    //endregion

    //region QR-Code-Scanner
    public static final String ScreenQrCodeScanner = "20 QR Code Scanner";
    /**
     * The scanner reports which kind of code was scanned: one event for a hospital scan and one
     * for any other.
     */
    public static final String EventQRCodeScanHospital = "20 Hospital Scan";
    public static final String EventQRCodeScanOther = "20 Other Scan";
    public static final String EventQRCodeScannerCloseButton = "20 Close Button";
    //endregion

    //region Department
    public static final String ScreenDepartmentList = "19 Department List";
    //endregion

    //region Hospital-Queue
    public static final String ScreenHospitalTicket = "19_1 Hospital Ticket";
    /**
     * The hospital ticket's done and close events use "19_1", nested under the "19" department
     * list.
     */
    public static final String EventHospitalTicketDoneButton = "19_1 Done Button";
    public static final String EventHospitalTicketCloseButton = "19_1 Close Button";
    //endregion

    //region Ticket
    public static final String ScreenTickets = "17_3 Ticket";
    /**
     * The ticket flow runs from "17_1" date selection through "17_2" showtimes to this "17_3"
     * ticket.
     */
    public static final String EventTicketShowTicket = "17_3 Show Ticket Button";
    public static final String EventTicketDoneButton = "17_3 Done Button";
    public static final String EventTicketCloseButton = "17_3 Close Button";

    public static final String ScreenSelectShowTime = "17_2 Select Showtimes";
    /**
     * The showtime screen's time, confirm and back events all use "17_2".
     */
    public static final String EventSelectTimeButton = "17_2 Time Button";
    public static final String EventSelectTimeNextButton = "17_2 Confirm Button";
    public static final String EventSelectTimeBackButton = "17_2 Back Button";

    public static final String ScreenSelectDate = "17_1 Select Date";
    /**
     * The date screen's date, next and back events use "17_1".
     */
    public static final String EventSelectDateButton = "17_1 Date Button";
    public static final String EventSelectDateNextButton = "17_1 Next Button";
    public static final String EventSelectDateBackButton = "17_1 Back Button";

    //endregion

    //region Privilege
    public static final String ScreenPrivilegeList = "13 Privilege List";
    /**
     * The privilege list uses "13", and detail, confirm popup and code nest as "13_1" to "13_3".
     */
    public static final String EventPrivilegeListCloseButton = "13 Close Button";
    public static final String EventPrivilegeListPrivilegeButton = "13 Privilege Button";

    public static final String ScreenPrivilegeDetail = "13_1 Privilege Detail";
    public static final String EventPrivilegeDetailRedeemButton = "13_1 Redeem Button";
    public static final String EventPrivilegeDetailBackButton = "13_1 Back Button";

    public static final String ScreenPrivilegeConfirmPopup = "13_2 Privilege Confirm Popup";
    public static final String EventPrivilegePopupConfirmButton = "13_2 Confirm Button";
    public static final String EventPrivilegePopupCancelButton = "13_2 Cancel Button";

    /**
     * The redeem success event has the confirm popup's "13_2" code, not a code of its own.
     */
    public static final String EventPrivilegeRedeemSuccess = "13_2 Redeem Success";

    public static final String ScreenPrivilegeCode = "13_3 Privilege Code";
    public static final String EventPrivilegeCodeBackButton = "13_3 Back Button";

    /**
     * This success screen shares "13_3" with ScreenPrivilegeCode, so only the label separates
     * them.
     */
    public static final String ScreenPrivilegeSuccess = "13_3 Privilege Success";
    //endregion

    //region Khunthong
    public static final String EventKhunthongCopy = "event_khunthong_copy";
    /**
     * These two values use lowercase words joined by underscores and carry no section code, unlike
     * the other labels here.
     */
    public static final String EventKhunthongUseCode = "event_khunthong_usecode";
    //endregion

    //region Hide Image In QueQBoard
    public static final String EventHideQueQBoardButton = "12_1 Hide Image in QueQ Board Selected";
    /**
     * Hide and show are two events with the same "12_1" code. Only the word before "in QueQ Board"
     * differs.
     */
    public static final String EventShowQueQBoardButton = "12_1 Show Image in QueQ Board Selected";
    //endregion

    //region Guest
    public static final String ScreenGuestLoginPopup = "1_1 Guest Login Popup";
    //endregion

    //region Shop Auto Booking
    public static final String TrackScreenShopAutoBookingIntroducePopup = "22 Shop Auto Booking Introduce Popup";
    /**
     * The auto-booking constants are named with a Track prefix. Their values follow the usual
     * pattern, with "22" for the introduce popup and "22_1" to "22_4" for later steps.
     */
    public static final String TrackEventShopAutoBookingIntroducePopupCloseButton = "22 Close Button";

    public static final String TrackScreenShopAutoBookingTicketDetail = "22_1 Shop Auto Booking Ticket Detail";
    public static final String TrackEventShopAutoBookingTicketDetailCloseButton = "22_1 Close Button";
    public static final String TrackEventShopAutoBookingTicketDetailDoneButton = "22_1 Done Button";

    public static final String TrackScreenShopAutoBookingNotSuccess = "22_2 Shop Auto Booking Not Success";
    public static final String TrackEventShopAutoBookingNotSuccessCloseButton = "22_2 Close Button";
    public static final String TrackEventShopAutoBookingNotSuccessDoneButton = "22_2 Done Button";

    public static final String TrackScreenShopAutoBookingPaymentWaiting = "22_3 Shop Auto Booking Payment Wating";
    public static final String TrackEventShopAutoBookingPaymentWaitingCloseButton = "22_3 Close Button";
    public static final String TrackEventShopAutoBookingPaymentWaitingBackButton = "22_3 Back Button";
    /**
     * The payment-waiting step has two methods, SCB credit card and LINE Pay, each as its own
     * "22_3 Pay with" event.
     */
    public static final String TrackEventShopAutoBookingPaymentSCBCreditCard = "22_3 Pay with SCB Credit Card";
    public static final String TrackEventShopAutoBookingPaymentLINEPay = "22_3 Pay with LINE Pay";


    public static final String TrackScreenShopAutoBookingPaymentWebView = "22_4 Shop Auto Booking Payment Web View";
    /**
     * The web view's close and back events use "22_4".
     */
    public static final String TrackEventShopAutoBookingPaymentWebViewCloseButton = "22_4 Close Button";
    public static final String TrackEventShopAutoBookingPaymentWebViewBackButton = "22_4 Back Button";
    //endregion

    private static AnalyticsTrackers sInstance;
    /**
     * ID of Google Analytics container to use for the app.
     */
    public static enum Target
    {
        /**
         * APP is the only constant, so the switch in get has one working case. Every non-null call
         * resolves to the Tracker built from R.xml.app_tracker.
         */
        APP,
        // Add more trackers here if you need, and update the code in #get(Target) below
    }

    /**
     * Once sInstance is set, later calls return at once and ignore their context, even a different
     * one. Being static synchronized, this method holds the class lock that getInstance also
     * takes, so two first calls cannot both construct. A null context throws NullPointerException
     * inside the constructor before sInstance is assigned, so the holder stays uninitialised.
     */
    public static synchronized void initialize(Context context)
    {
        if (sInstance != null)
        {
            return;
        }
        sInstance = new AnalyticsTrackers(context);
    }

    /**
     * This method throws rather than returning null when initialize has not run. It shares the
     * class lock with initialize, so it sees the instance assigned there.
     */
    public static synchronized AnalyticsTrackers getInstance()
    {
        if (sInstance == null)
        {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return sInstance;
    }

    /**
     * The map caches built trackers by target. Only get fills it and nothing removes entries, so
     * each Tracker lives as long as the holder, which the static field keeps for the life of the
     * process.
     */
    private final Map<Target, Tracker> mTrackers = new HashMap<Target, Tracker>();
    private final Context mContext;

    private AnalyticsTrackers(Context context)
    {
        // Storing the application context instead of the passed context stops this static
        // singleton from keeping an Activity alive. The application context lasts as long as the
        // process anyway.
        mContext = context.getApplicationContext();
    }

    /**
     * The first call for a target builds and stores its Tracker; later calls skip the switch and
     * get the stored object, so all callers share one Tracker per target. Synchronizing on the
     * holder makes the check, build and put a single step, so two threads cannot both build a
     * Tracker.
     */
    public synchronized Tracker get(Target target)
    {
        // HashMap.containsKey accepts null and returns false for it. A null target therefore
        // reaches the switch, and switching on a null enum throws NullPointerException.
        if (!mTrackers.containsKey(target))
        {
            Tracker tracker;
            switch (target)
            {

                case APP:
                    // GoogleAnalytics.getInstance returns the library's shared instance for the
                    // context. newTracker configures the new Tracker from the app_tracker XML
                    // resource.
                    tracker = GoogleAnalytics.getInstance(mContext).newTracker(R.xml.app_tracker);
                    break;
                default:
                    // This is reached only by a Target constant with no case above. Nothing has
                    // been put into the map yet, so a later call with the same target runs the
                    // switch again.
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
            mTrackers.put(target, tracker);
        }
        // Reading back from the map gives the first call and every cached call the same return
        // path.
        return mTrackers.get(target);
    }
}
