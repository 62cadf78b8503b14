/*
 * Runs the hospital bill payment screen. It loads the hospital's accepted payment methods and adds
 * the user's saved cards when a card method is offered. It shows them in a method list fragment,
 * then drives the chosen flow to a success or error dialog. Startup goes onCreate,
 * reqPaymentByBoard, an optional reqMyCardPayment, then onBindPaymentView, and all of these share
 * response_DynamicPayment, which the method list and PaymentManager both read. The chosen type
 * lives in paymentManager.payment_type_Int, and price is set by onConfirmPaymentClick or
 * onAddNewCreditCard before the card, line-pay or wallet request reads it along with paymentRef.
 * The screen ends with RESULT_OK when DialogTakeAway reports a dismissal, and with RESULT_CANCELED
 * when back is pressed at the root of the fragment stack.
 */
package com.valtabex.queqcustomer.fragment.hospital.playment.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.omise.android.Client
import co.omise.android.TokenRequest
import co.omise.android.TokenRequestListener
import co.omise.android.models.Token

import com.valtabex.api.service.OmiseApi
import com.valtabex.api.service.TakeAwayApi
import com.valtabex.api.service.TrueWalletApi
import com.valtabex.api.service.hospital.PaymentHospitalApi
import com.valtabex.datamodel.takeaway.Model_Address
import com.valtabex.datamodel.takeaway.Model_RedeemCode
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn
import com.valtabex.datarequest.RequestHospitalBankList
import com.valtabex.datarequest.RequestPayInside
import com.valtabex.datarequest.RequestWalletOTP
import com.valtabex.datarequest.RequestWalletVerifyOTP
import com.valtabex.datarequest.Request_AddCard
import com.valtabex.datarequest.Request_ConfirmPayment
import com.valtabex.datarequest.Request_OmiseAddCard
import com.valtabex.datarequest.Request_OmiseDeleteCard
import com.valtabex.datarequest.Request_OmisePayTogo
import com.valtabex.datarequest.Request_SubmitLinePay
import com.valtabex.dataresponse.LstMenuCategory
import com.valtabex.dataresponse.LstPayment
import com.valtabex.dataresponse.ResponseHospitalBankList
import com.valtabex.dataresponse.ResponseWalletOTP
import com.valtabex.dataresponse.Response_DynamicPayment
import com.valtabex.dataresponse.Response_OmiseAddCard
import com.valtabex.dataresponse.Response_OmiseMyCard
import com.valtabex.dataresponse.Response_Return
import com.valtabex.dataresponse.Response_SubmitLinePay
import com.valtabex.dataresponse.ReturnResponse
import com.valtabex.dataresponse.hospital.FinanceDetailResponse
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.PaymentManager
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.BaseActivity
import com.valtabex.queqcustomer.customview.dialog.DialogTakeAway
import com.valtabex.queqcustomer.fragment.PaymentWaitingFragment
import com.valtabex.queqcustomer.fragment.payment.WalletInpuPhoneFragment
import com.valtabex.queqcustomer.fragment.payment.WalletInputOTPFragment
import com.valtabex.queqcustomer.fragment.takeaway.dialog.DialogDeleteCard
import com.valtabex.queqcustomer.listener.TakeAwayListener

import kotlin.properties.Delegates

import retrofit2.Call

import service.library.connection.ConnectService
import service.library.connection.RxConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack
import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU

/**
 * Implements several listener and callback interfaces so that the method list fragment,
 * PaymentManager, the waiting fragment and DialogTakeAway can all call back into this one screen;
 * many members shared with the take-away flow get empty bodies here.
 */
class PaymentHospitalActivity : BaseActivity(), TakeAwayListener , PaymentWaitingFragment.PaymentWaitingCallback, PaymentManager.PaymentCallback,DialogTakeAway.onDialogTakeAwayCallBack{

    companion object {
        /**
         * Starts the screen for a result with request code 0, and a null activity means nothing is
         * started. paymentStatus defaults to 1 and onCreate reads it back with the same default,
         * while finance travels as a Serializable extra that onCreate requires.
         */
        fun open(activity: Activity?, paymentRef: String, paymentStatus: Int = 1, finance: FinanceDetailResponse) {
            val intent = Intent(activity, PaymentHospitalActivity::class.java)
            intent.putExtra("com.valtabex.queqcustomer.PAYMENT_REF", paymentRef)
            intent.putExtra("com.valtabex.queqcustomer.PAYMENT_STATUS", paymentStatus)
            intent.putExtra("finance", finance)
            activity?.startActivityForResult(intent, 0)
        }
    }

    /**
     * The notNull delegates throw IllegalStateException if read before onCreate assigns them, so
     * nothing may read these three fields earlier.
     */
    private var paymentStatus: Int by Delegates.notNull()
    private var paymentRef: String by Delegates.notNull()
    private var finance: FinanceDetailResponse by Delegates.notNull()

    /**
     * Amount sent by the Omise, line-pay and wallet requests; onConfirmPaymentClick and
     * onAddNewCreditCard overwrite it, so it holds the value from the most recent of those calls.
     */
    var price = 0.0

    /**
     * Assigned in onCreate; any callback that shows a dialog before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogTakeAway: DialogTakeAway


    /**
     * Saved-card list from the last successful my-card fetch; it stays null when no card method is
     * offered or the fetch does not succeed.
     */
    private var responseOmiseMyCard: Response_OmiseMyCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_hospital)

        // A missing reference becomes an empty string, since paymentRef cannot hold null.
        paymentRef = intent.getStringExtra("com.valtabex.queqcustomer.PAYMENT_REF") ?: ""
        paymentStatus = intent.getIntExtra("com.valtabex.queqcustomer.PAYMENT_STATUS", 1)


        // The cast throws if the finance extra is absent, so the screen must be opened with it, as
        // open() does.
        finance = intent.getSerializableExtra("finance") as FinanceDetailResponse
        // Created before the bank-list request because that request's callback writes its method
        // list into this object.
        response_DynamicPayment = Response_DynamicPayment()

        // The manager and its callback are set up before any request, so setPaymentView and the
        // transaction calls find it ready.
        paymentManager = PaymentManager(this)
        paymentManager.setPaymentCallback(this)

        this.dialogTakeAway = DialogTakeAway(this, this)


            // With no hospitalUid nothing is requested, so no method list is ever bound.
            finance.hospitalUid?.let {
                reqPaymentByBoard(it)
            }


    }

    /**
     * Fetches the hospital's bank list and turns each bank into a LstPayment row. It stores the
     * rows in response_DynamicPayment, then decides whether saved cards must be loaded before
     * binding the view.
     */
    private fun reqPaymentByBoard(hospitalUid: String) {

            // The access token and language are both read from PreferencesManager at call time.
            serviceTakeAwayPayment.callService(serviceTakeAwayPayment.service().reqHospitalBankList(PreferencesManager.getInstance(this@PaymentHospitalActivity).getAccessToken(),
                    RequestHospitalBankList(hospitalUid,PreferencesManager.getInstance(this@PaymentHospitalActivity).getLanguage())
            ), object : CallBack<ResponseHospitalBankList> {
                override fun onSuccess(call: Call<ResponseHospitalBankList>, response: ResponseHospitalBankList?) {
                    // Progress dismissal is requested on every success reply, whatever the return
                    // code.
                    serviceTakeAwayPayment.setDismissProgressDialog(true)
                    try {
                        response?.run {
                            // A non-success return code leaves the method list unset and the view
                            // unbound.
                            if (CheckResult.checkSuccess(returnCode)) {

                                val lst = ArrayList<LstPayment>()
                                for (item in bank_list) {
                                    val bank = LstPayment()
                                    bank.paymentImg=item.bank_logo
                                    bank.paymentDesc=item.bank_name
                                    // bank_code is parsed with toInt(), so it must be a decimal
                                    // integer string; for example "9" gives paymentCode 9.
                                    bank.paymentCode=item.bank_code.toInt()
                                    bank.transaction_fee=item.transaction_fee
                                    bank.mdr_fee=item.mdr_fee
                                    lst.add(bank)
                                }
                                // Replaces any earlier list rather than adding to it.
                                response_DynamicPayment?.lstpayment=lst
                                // When any entry has code 9, the view is bound only from the
                                // saved-card callback, or without cards on its error. A
                                // non-success code from that fetch leaves it unbound.
                                if (isHasOmisePayment(response_DynamicPayment!!)) {
                                    reqMyCardPayment()
                                } else {
                                    response_DynamicPayment?.let { onBindPaymentView(it, null) }
                                }
                            }
                        }
                    } catch (e: TokenExpireException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(call: Call<ResponseHospitalBankList>, t: Throwable) {}
            })
    }

    /**
     * Loads the user's saved Omise cards, keeps a successful response in responseOmiseMyCard and
     * binds the view with it.
     */
    private fun reqMyCardPayment() {
        rxServiceOmisePayment.callService(rxServiceOmisePayment.service().callOmiseMyCard(PreferencesManager.getInstance(this).accessToken), object : CallBack<Response_OmiseMyCard> {
            override fun onSuccess(call: Call<Response_OmiseMyCard>, response: Response_OmiseMyCard?) {
                rxServiceOmisePayment.setDismissProgressDialog(true)
                try {
                    response?.run {
                        if (CheckResult.checkSuccess(returnCode)) {
                            // Inside run, this is the response itself, so the stored field and the
                            // value passed to onBindPaymentView are the same object.
                            responseOmiseMyCard = this
                            response_DynamicPayment?.let { onBindPaymentView(it, this) }
                        }
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<Response_OmiseMyCard>, t: Throwable) {
                t.printStackTrace()
                response_DynamicPayment?.let { onBindPaymentView(it, null) }
            }
        })
    }

    /**
     * Returns true at the first entry whose component4() renders as the string "9". It returns
     * false for a list that ValidateUtils.isEmpty treats as empty, or when no entry matches.
     */
    private fun isHasOmisePayment(responseDynamicPayment: Response_DynamicPayment): Boolean {
        if (!ValidateUtils.isEmpty(responseDynamicPayment.lstpayment)) {
            responseDynamicPayment.lstpayment!!.forEach {
                if (it.component4().toString() == "9") {
                    return true
                }
            }
        }
        return false
    }


    /**
     * When cards are given, every entry whose paymentCode is 9 is paired with each card, copying
     * the method's image, text and fees plus the card's id, brand and last four digits. The plain
     * code-9 entry stays in place. Example: [A(code 1), B(code 9)] with cards c1 and c2 becomes
     * [A, B, B+c1, B+c2]. Without cards the list is used unchanged.
     */
    private fun onBindPaymentView(responseDynamicPayment: Response_DynamicPayment, responseOmiseMyCard: Response_OmiseMyCard?) {
        if (responseOmiseMyCard != null) {
            val listPayment = ArrayList<LstPayment>()
            // lstpayment must be non-null here; the bank-list callback sets it before either bind
            // path runs.
            responseDynamicPayment.lstpayment!!.forEach { method ->
                if (method.paymentCode == 9) {
                    // One entry per saved card, carrying the Omise method's display data
                    responseOmiseMyCard.lstCards!!.forEach { card ->
                        val payment = LstPayment()
                        payment.paymentImg = method.paymentImg
                        payment.paymentDesc = method.paymentDesc
                        payment.paymentCode = method.paymentCode
                        payment.transaction_fee = method.transaction_fee
                        payment.mdr_fee = method.mdr_fee
                        payment.cardId = card.cardId
                        payment.cardBrand = card.cardBrand
                        payment.last4Digits = card.last4Digits
                        listPayment.add(payment)
                    }
                }
            }
            // Rows are collected separately and added after the loop, so the list is never changed
            // while it is iterated. Both callers pass this same object as responseDynamicPayment,
            // so the fragment built below sees the added rows.
            response_DynamicPayment?.lstpayment?.addAll(listPayment)
        }
        // A new fragment is built on every bind and replaces what is in framelayout_content, under
        // the tag "PAYMENT" on the back stack.
        paymentMathodFragment = PaymentMathodFragment.newInstance(responseDynamicPayment, responseOmiseMyCard, finance)
        replaceFragmentToBackStack(R.id.framelayout_content, paymentMathodFragment!!, "PAYMENT")
        // The key listener is attached only if the fragment already has a view at this point. When
        // it fires, back finishes the activity without setting a result and consumes the event;
        // other keys return false and pass on.
        paymentMathodFragment?.view?.setOnKeyListener { v, keyCode, event ->

            var result = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                result = true;
            } else
                result = false


            return@setOnKeyListener result;
        }
    }

    /**
     * Readable from outside, but only this class assigns it, in onCreate.
     */
    lateinit var paymentManager: PaymentManager
        private set
    /**
     * The current method list fragment, replaced on each onBindPaymentView; this screen reaches it
     * for add-card, card deletion and click-state updates.
     */
    var paymentMathodFragment: PaymentMathodFragment? = null

    /**
     * Besides showing the dialog, this clears the fragment's isClickPayment flag.
     */
    override fun onDialogErrorItemAddOn() {
        dialogTakeAway.showDialogErrorItemAddOn()
        paymentMathodFragment?.isClickPayment = false
    }

    override fun getAnimView(amount: Int): LinearLayout {
        TODO("Not yet implemented")
    }

    /**
     * Overrides from here on whose bodies are empty or return a constant take no action on this
     * screen.
     */
    override fun getOrderAmount(): Int = 0
    override fun callGetMenu() {}
    override fun callGetMenuByCategory(lstMenuCategory: LstMenuCategory?) {}
    override fun onPaymentClick() {}
    override fun getCurrentPrice(): Double {
        return 0.0
    }

    override fun setPaymentView(radioGroupMethodPayment: RadioGroup?, buttonPayment: ButtonCustomRSU?) {}

    /**
     * Hands PaymentManager the recycler and the buttons, with this activity as its callback. It
     * also gets the shared response_DynamicPayment, including any card rows appended by
     * onBindPaymentView.
     */
    override fun setPaymentView(recyclerViewMethodPayment: RecyclerView?, buttonPayment: ButtonCustomRSU?, buttonAddCard: ButtonCustomRSU?) {
        paymentManager.setRecyclerViewMethodPayment(recyclerViewMethodPayment, response_DynamicPayment, buttonPayment, buttonAddCard, this)
    }

    /**
     * Shared method data, filled by the bank-list callback and extended with card rows, then read
     * by the fragment and by PaymentManager.
     */
    private var response_DynamicPayment: Response_DynamicPayment? = null

    /**
     * Second wallet step: the OTP typed into the OTP fragment is verified, and on success
     * PaymentManager submits the payment.
     */
    override fun onWalletInputOTP(otp: String?) {
        reqWalletVerifyOTP(otp)
    }

    /**
     * First wallet step: the phone number from the phone fragment is used to request an OTP.
     */
    override fun onWalletInputPhone(phoneNumber: String?) {
        reqWalletOTP(phoneNumber)
    }

    /**
     * These clients are built as property initializers, so they exist before onCreate runs.
     * serviceTakeAwayPayment serves the bank list; servicePayment serves the line-pay calls and
     * owns the progress dialog used during card tokenising.
     */
    private val serviceTakeAwayPayment: ConnectService<PaymentHospitalApi> = newInstanceService(PaymentHospitalApi::class.java, "https://api1-portal.payments.example/")
    private val servicePayment: ConnectService<TakeAwayApi> = newInstanceService(TakeAwayApi::class.java, "https://api1.payments.example/")
    // OMISE & TRUE WALLET
    private val rxServiceOmisePayment: RxConnectService<OmiseApi> = newInstanceRxService(OmiseApi::class.java, "https://api9-portal.payments.example/")
    /**
     * The wallet client is kept apart from the Omise client even though both are built with the
     * same base address.
     */
    private val rxServiceTrueWalletPayment: RxConnectService<TrueWalletApi> = newInstanceRxService(TrueWalletApi::class.java, "https://api9-portal.payments.example/")

    /**
     * Tokenises the entered card with the Omise client. It shows the progress dialog, copies the
     * card fields into a TokenRequest and stores price for the charge that follows. The listener
     * then either registers the token with the backend or shows the card error.
     */
    override fun onAddNewCreditCard(isRememberCard: Boolean, requestAddCard: Request_AddCard?, name: String?, phone: String?, price: Double) {
        servicePayment.setDismissProgressDialog(true)
        servicePayment.showProgressDialog()
        val requestObj = TokenRequest()
        // requestAddCard must be non-null; the !! throws otherwise.
        requestObj.number = requestAddCard!!.card_no
        requestObj.name = requestAddCard.name
        requestObj.securityCode = requestAddCard.security_code
        requestObj.expirationMonth = requestAddCard.expire_month
        requestObj.expirationYear = requestAddCard.expire_year
        // Stored now because onStartOmisePayment reads price only after the token and add-card
        // round trips finish.
        this.price = price

        val tokenRequestListener = ActivityTokenRequestListener(isRememberCard)
        try {
            val client = Client("OMISE_PUBLIC_KEY_PLACEHOLDER")
            client.send(requestObj, tokenRequestListener)
        } catch (ex: Exception) {
            tokenRequestListener.onTokenRequestFailed(requestObj, ex)
        }
    }

    /**
     * Must be called before onConfirmPaymentClick, which branches on this value, and before the
     * waiting view is built, since it receives the value too.
     */
    override fun setPaymentType(paymentType: Int) {
        paymentManager.payment_type_Int = paymentType
    }

    /**
     * Stores price, then branches on the chosen type. Types 5, 1 and 9 start the transaction at
     * once, type 10 first opens the wallet phone fragment, and 4, 6, 8, 11 and 12 only log an
     * analytics event. Any other value does nothing.
     */
    override fun onConfirmPaymentClick(price: Double) {
        this.price = price

        when (paymentManager.payment_type_Int) {
            5 -> {
                onRequestTransaction()
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-1 Pay with LINE Pay")
            }
            1 -> {
                onRequestTransaction()
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-1 Pay with MPay")
            }
            4 -> {
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-1 Pay with Credit Card")
            }
            6 -> {
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-1 Pay with AirPay")
            }
            8 -> {
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-1 Pay with SCB Credit Card")
            }
            10 -> {
                // No transaction starts here; the wallet path continues through onWalletInputPhone
                // and onWalletInputOTP.
                replaceFragmentToBackStack(R.id.framelayout_content, WalletInpuPhoneFragment.newInstance(null, ""), "PAMENT_TRUE_WALLET_PHONE")
            }
            9 -> {
                onRequestTransaction()
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-1 Pay with Omise")
            }
            11 -> {
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-1 Pay with Omise")
            }
            12 -> {
                QueQApplication.analyticsTrackEvent(this, "QQIS19006-/ Pay with IPay88")
            }
        }
    }

    private fun onBindPaymentWaitingView() {
        // executePendingTransactions runs the replace immediately, so the waiting fragment is
        // already in place when onRequestTransaction calls startPayment.
        replaceFragmentToBackStack(R.id.framelayout_content, PaymentWaitingFragment.newInstance(paymentManager.payment_type_Int,4), "PAYMENT_HOLDER")
        supportFragmentManager.executePendingTransactions()
    }

    override fun onOpenAddCard() {
        // Clears the current selection in the method list before the add-card form opens.
        paymentManager.clearSelector()
        paymentMathodFragment?.openAddCard()
    }

    override fun onStartWalletPayment() {
    }

    override fun getTakeAwayCarts(): ArrayList<Model_TakeAwayCart> = ArrayList<Model_TakeAwayCart>()
    override fun onAddMenuClick(model_TakeAway_menu: Model_TakeAwayMenu?, sub_menu: Array<Model_TakeAwayMenuAddOn.M_Item>?, amount: Int, takeAwayCartArrayList: ArrayList<Model_TakeAwayCart>?) {}
    override fun onMenuDetailClick(mtakeAwayShowMenuDetail: Model_TakeAwayMenu?) {}
    override fun onRemoveCartMenu(position: Int) {}
    override fun onOpenCartClick(total_price: String?) {}
    override fun onEditAddress(modelAddress: Model_Address?, isEdit: Boolean) {}
    override fun onMenuListView(model_address: Model_Address?, isManageMode: Boolean) {}
    override fun onGetRedeemSuccess(redeem: Model_RedeemCode?, discount: Double, lastPrice: Double) {}
    override fun onUpdateMenuNote(position: Int, note: String?) {}
    /**
     * Sends paymentRef and the stored price, with the return and cancel deep links, to the
     * line-pay endpoint.
     */
    override fun onStartLinePayPayment() {
        callPaymentLinePay(Request_SubmitLinePay(paymentRef, price, "exampleapp://pay/confirm", "exampleapp://pay/cancel"))
    }

    /**
     * Passes the row and whether a card method exists straight to the fragment so it can close its
     * add-card form.
     */
    override fun onCloseOmisePayment(lstPayment: LstPayment, isHasOmise: Boolean) {
        paymentMathodFragment?.closeAddCard(lstPayment, isHasOmise)
    }

    /**
     * A card just added through reqOmiseAddCard is charged with its token and card id. Otherwise
     * the selected saved card is charged by its cardId, and lstPayment must then be non-null.
     */
    override fun onStartOmisePayment(lstPayment: LstPayment?) {

        // responseOmiseAddCard is reset to null once used, so later payments from this screen
        // use the selected card.
        if (responseOmiseAddCard != null) {
            reqOmisePayTogo(Request_OmisePayTogo(responseOmiseAddCard!!.omise_token, responseOmiseAddCard!!.card_id, paymentRef, price, "THB"))
            responseOmiseAddCard = null
        } else {
            reqOmisePayTogo(Request_OmisePayTogo("", lstPayment!!.cardId, paymentRef, price, "THB"))
        }
    }

    override fun onStartCreditPayment() {}

    override fun onStartEcPay() {}

    override fun onStartIPay88() {}

    override fun onStartCashOnDelivery() {
        TODO("Not yet implemented")
    }

    override fun onLinePayCancel() {}
    override fun onShowTogoTimeDialog() {}
    override fun onPaymentWebWaitingClose() {}
    override fun onPaymentWaitingClose() {}
    override fun onPaymentWaitingBack() {}
    override fun onStartScbPayment() {}
    override fun onStartAirPayPayment() {}
    override fun onStartPaymentClick(address: String?, time: String?) {}
    override fun onDialogError(message: String?) { dialogTakeAway.showDialogError(message, false) }

    /**
     * Completes the flow begun in onStartLinePayPayment, using the transaction id returned from
     * line-pay.
     */
    override fun onLinePayConfirm(transaction_id: String?) {
        callConfirmLinePay(Request_ConfirmPayment(transaction_id))
    }

    override fun onStartWalletInputPhone() {
        // Charges the wallet for paymentRef at the stored price.
        reqPayTrueWalletInside(RequestPayInside(paymentRef, price, "THB"))
    }

    override fun getBoardToken(): String {
        return ""
    }

    override fun onChangeAmountMenu(position: Int, amount: Int, price: Double, note: String?) {}
    override fun onShowTermAndCondition(url: String?, typeShow: Int) {}
    override fun onShareClick() {}
    override fun updatePaymentView(positionDelete: Int) {}
    override fun onCancelRedeemCode() {}
    override fun onOrderDetailClick() {}
    override fun onOrderSummaryClick() {}
    override fun onCallCalculateCharge() {}
    override fun onChangeTime(timeSelectedPosition: Int) {}
    /**
     * Common start for types 1, 5 and 9 from onConfirmPaymentClick and for a newly added card. It
     * shows the waiting view first, then PaymentManager starts the payment for the type in
     * payment_type_Int.
     */
    override fun onRequestTransaction() {
        onBindPaymentWaitingView()
        paymentManager.startPayment()
    }



    /**
     * Any dismissal reported by DialogTakeAway ends the screen with RESULT_OK, whatever show and
     * isFinish hold.
     */
    override fun onDialogDismiss(show: Int, isFinish: Boolean) {
        dialogTakeAway.dismiss()
        setResult(Activity.RESULT_OK )
        finish()

    }

    override fun onBackPressed() {
        // With one entry or none on the back stack, the method list is the root, so back cancels
        // the screen. With more entries, for example the waiting view above the list (count 2),
        // back pops to the previous fragment.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Inner so the token callbacks can reach servicePayment, dialogTakeAway and reqOmiseAddCard;
     * isRememberCard is passed through as the first field of the add-card request.
     */
    inner class ActivityTokenRequestListener(private val isRememberCard: Boolean) : TokenRequestListener {
        override fun onTokenRequestSucceed(request: TokenRequest, token: Token) {
            servicePayment.dismissProgressDialog()
            // Only a card whose security code check passed is registered; a failed check shows the
            // same error as a failed token request, and nothing is charged.
            if (token.card.securityCodeCheck) {
                reqOmiseAddCard(Request_OmiseAddCard(isRememberCard, "", token.id, token.card.id))
            }else{
                dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getApplicationContext().getString(R.string.text_omise_incorrect_credit_card_info), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
            }
        }

        override fun onTokenRequestFailed(request: TokenRequest, throwable: Throwable) {
            servicePayment.dismissProgressDialog()
            dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getApplicationContext().getString(R.string.text_omise_incorrect_credit_card_info), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
        }
    }

    /**
     * A success code stores the add-card response and starts the transaction; any other code shows
     * the card error and charges nothing.
     */
    fun reqOmiseAddCard(requestOmiseAddCard: Request_OmiseAddCard?) {
        // The progress dialog is switched on for this call, unlike the other Omise requests here.
        rxServiceOmisePayment.setShowProgressDialog(true).callService(rxServiceOmisePayment.service().callOmiseAddCard(PreferencesManager.getInstance(this).accessToken, requestOmiseAddCard), object : CallBack<Response_OmiseAddCard> {
            override fun onSuccess(call: Call<Response_OmiseAddCard>, responseOmiseAddCard: Response_OmiseAddCard) {
                // The return code is compared directly with RETURN_SUCCESS here, while the other
                // callbacks use checkSuccess.
                if (CheckResult.RETURN_SUCCESS != responseOmiseAddCard.returnCode) {
                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getApplicationContext().getString(R.string.text_omise_incorrect_credit_card_info), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                    return
                }
                // Stored before onRequestTransaction so that the onStartOmisePayment that follows
                // charges this new card.
                this@PaymentHospitalActivity.responseOmiseAddCard = responseOmiseAddCard
                onRequestTransaction()
            }

            override fun onError(call: Call<Response_OmiseAddCard>, t: Throwable) {
            }
        })
    }

    /**
     * Deletes a saved card by id, and card_id must be non-null. On a success reply, the fragment
     * updates its list at index, the row position the delete dialog was opened for.
     */
    fun reqOmiseDeleteCard(card_id: String?, index: Int) {
        rxServiceOmisePayment.callService(rxServiceOmisePayment.service().callOmiseDeleteCard(PreferencesManager.getInstance(this).accessToken, Request_OmiseDeleteCard(card_id!!)), object : CallBack<ReturnResponse> {
            override fun onSuccess(call: Call<ReturnResponse>, response: ReturnResponse?) {
                paymentMathodFragment?.updatePaymentList(index)
            }

            override fun onError(call: Call<ReturnResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Charges a card for the hospital payment. A success code shows the success dialog, whose
     * dismissal finishes with RESULT_OK. Each listed failure code maps to its own string resource,
     * and any other code to the generic alert text.
     */
    fun reqOmisePayTogo(requestOmisePayTogo: Request_OmisePayTogo?) {
        rxServiceOmisePayment.callService(rxServiceOmisePayment.service().callOmisePayHospital(PreferencesManager.getInstance(this).accessToken, requestOmisePayTogo), object : CallBack<ReturnResponse> {
            override fun onSuccess(call: Call<ReturnResponse>, response: ReturnResponse) {
                try {
                    response.run {
                        if (CheckResult.checkSuccess(returnCode)) {
                            dialogTakeAway.showDialogPaymentHospitalSuccess()
                        }else{
                            when (returnCode) {
                                "9958" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9958), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    // Because run is inline, return leaves onSuccess itself;
                                    // nothing follows the when, so it only ends the branch early.
                                    return
                                }
                                "9968" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9968), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9973" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9973), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9989" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9989), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9990" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9990), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9991" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9991), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9992" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9992), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9993" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9993), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9994" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9994), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                "9995" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_omise_error_9995), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                    return
                                }
                                else -> {
                                    // Unlisted failure codes show the generic alert text with the
                                    // same icon.
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.txt_alert_error), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code), true)
                                }
                            }
                        }
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ReturnResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Submits the line-pay request. A success code hands payment_url_app to
     * PaymentManager.launchLinePay; a failure code or token expiry shows the generic alert. The
     * flow resumes in onLinePayConfirm with the transaction id.
     */
    private fun callPaymentLinePay(request_submitLinePayTakeHome: Request_SubmitLinePay) {
        servicePayment.callService(servicePayment.service().callPaymentLinePayHospital(PreferencesManager.getInstance(this).accessToken, request_submitLinePayTakeHome), object : CallBack<Response_SubmitLinePay> {
            override fun onSuccess(call: Call<Response_SubmitLinePay>, response_: Response_SubmitLinePay?) {
                serviceTakeAwayPayment.setDismissProgressDialog(true)
                try {
                    response_?.run {
                        if (CheckResult.checkSuccess(returnCode)) {
                            paymentManager.launchLinePay(payment_url_app)
                        } else {
                            dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.txt_alert_error), false)
                        }
                    }
                } catch (e: TokenExpireException) {
                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.txt_alert_error), false)
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<Response_SubmitLinePay>, t: Throwable) {}
        })
    }

    /**
     * Confirms the line-pay transaction; success shows the hospital success dialog, and any other
     * code shows the generic alert.
     */
    private fun callConfirmLinePay(request_confirmPayment: Request_ConfirmPayment) {
        servicePayment.callService(servicePayment.service().callConfirmLinePayHospital(PreferencesManager.getInstance(this).accessToken, request_confirmPayment), object : CallBack<Response_Return> {
            override fun onSuccess(call: Call<Response_Return>, response: Response_Return?) {
                try {
                    response?.run {
                        if (CheckResult.checkSuccess(return_code)) {
                            dialogTakeAway.showDialogPaymentHospitalSuccess()
                        } else {
                            dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.txt_alert_error), false)
                        }
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<Response_Return>, t: Throwable) {}
        })
    }

    /**
     * Requests a wallet OTP for the phone number, which must be non-null. Success pushes the OTP
     * fragment built from this response; codes 9004, 9005 and 9010 show their string resources.
     */
    fun reqWalletOTP(phoneNo: String?) {
        rxServiceTrueWalletPayment.callService(rxServiceTrueWalletPayment.service().reqWalletOTP(PreferencesManager.getInstance(this).accessToken, RequestWalletOTP(phoneNo!!)), object : CallBack<ResponseWalletOTP> {
            override fun onSuccess(call: Call<ResponseWalletOTP>, response: ResponseWalletOTP) {
                try {
                    response.run {
                        if (CheckResult.checkSuccess(return_code)) {
                            replaceFragmentToBackStack(R.id.framelayout_content, WalletInputOTPFragment.newInstance(response), "PAMENT_TRUE_WALLET_OTP")
                        } else {
                            when (return_code) {
                                "9004" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9004), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9005" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9005), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9010" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9010), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                else -> {
                                    // Unlisted codes show the server's own return_message, passing
                                    // false instead of an icon.
                                    dialogTakeAway.showDialogError(response.return_message, false)
                                }
                            }
                        }
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ResponseWalletOTP>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Verifies the OTP, which must be non-null, and success calls paymentManager.submitPayment.
     * Failures map like reqWalletOTP, plus 9012, 9014 and 9015, falling back to the server's
     * returnMessage.
     */
    private fun reqWalletVerifyOTP(otp: String?) {
        rxServiceTrueWalletPayment.callService(rxServiceTrueWalletPayment.service().reqWalletVerifyOTP(PreferencesManager.getInstance(this).accessToken, RequestWalletVerifyOTP(otp!!)), object : CallBack<ReturnResponse> {
            override fun onSuccess(call: Call<ReturnResponse>, response: ReturnResponse) {
                try {
                    response.run {
                        if (CheckResult.checkSuccess(returnCode)) {
                            paymentManager.submitPayment()
                        } else {
                            when (returnCode) {
                                "9004" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9004), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9005" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9005), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9010" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9010), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9012" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9012), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9014" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9014), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9015" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9015), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                else -> {
                                    dialogTakeAway.showDialogError(response.returnMessage, false)
                                }
                            }
                        }
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ReturnResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Charges the wallet with the request built in onStartWalletInputPhone. Success shows the
     * hospital success dialog, and failures use the same code-to-message mapping as
     * reqWalletVerifyOTP.
     */
    fun reqPayTrueWalletInside(requestPayInside: RequestPayInside?) {
        rxServiceTrueWalletPayment.callService(rxServiceTrueWalletPayment.service().reqPayTrueWalletHospital(PreferencesManager.getInstance(this).accessToken, requestPayInside!!), object : CallBack<ReturnResponse> {
            override fun onSuccess(call: Call<ReturnResponse>, response: ReturnResponse) {
                try {
                    response.run {
                        if (CheckResult.checkSuccess(returnCode)) {
                            dialogTakeAway.showDialogPaymentHospitalSuccess()
                        } else {
                            when (returnCode) {
                                "9004" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9004), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9005" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9005), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9010" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9010), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9012" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9012), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9014" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9014), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                "9015" -> {
                                    dialogTakeAway.showDialogError(this@PaymentHospitalActivity.getString(R.string.text_true_wallet_error_9015), ContextCompat.getDrawable(this@PaymentHospitalActivity.getApplicationContext(), R.drawable.image_event_code))
                                    return
                                }
                                else -> {
                                    dialogTakeAway.showDialogError(response.returnMessage, false)
                                }
                            }
                        }
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ReturnResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Asks for confirmation first, and lstPayment must be non-null. Only onConfirm sends the
     * delete, with the card id from the payment the dialog returns and the index given here.
     */
    override fun onDeleteCard(lstPayment: LstPayment?,index: Int) {
        DialogDeleteCard(this, lstPayment!!, object : DialogDeleteCard.onDeleteCardCallBack {
            override fun onConfirm(payment: LstPayment) {
                reqOmiseDeleteCard(payment.cardId, index)
            }

            override fun onCancel() {}
        }).show()
    }


    /**
     * Set by a successful reqOmiseAddCard and read by the next onStartOmisePayment.
     */
    private  var responseOmiseAddCard : Response_OmiseAddCard? =null
}
