/*
 * Shows a redeem-code area on a delivery order screen, lets the user enter a code in a dialog,
 * checks it with a delivery service call and reports the discounted price to a host listener.
 * Tapping the input button or the whole layout opens the inner dialog, pre-filled with the current
 * model's code. Confirming sends the shop code and the entered code to the validate endpoint. On a
 * success return code the response is assigned to modelReqValidateRedeemCode, whose setter stamps
 * the code, recalculates the price through the listener and swaps the button for the detail text.
 * The host must call setShop_Code and setOnRedeemCodeListener before a code is confirmed, since
 * the request and the price step read them.
 */
package com.valtabex.queqcustomer.fragment.delivery

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout

import com.valtabex.api.service.DeliveryApi
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datarequest.Request_ValidateRedeemCode
import com.valtabex.dataresponse.Response_ReqValidateRedeemCode
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R

import retrofit2.Call

import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack
import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

/**
 * Compound view that inflates its own layout and is the click listener both for its input button
 * and for itself.
 */
class DeliveryRedeemLayout : LinearLayout, View.OnClickListener {
    private var dialogInputRedeem: DialogInputRedeem? = null
    private var textRedeemDetail: TextViewCustomRSU? = null
    private var buttonInputRedeem: ButtonCustomRSU? = null
    private var textRedeemCode: TextViewCustomRSU? = null
    private var layoutRedeemDetail: LinearLayout? = null
    private var onRedeemCodeListener: onDeliveryRedeemCodeListener? = null
    /**
     * Holds the last code the service accepted. The model's setter copies it into the response, so
     * it must be updated before the model is assigned.
     */
    private var redeemCode: String = ""
    /**
     * Assigning this runs the whole success path: the code is stamped into the response, the price
     * is recalculated through the listener, and the view switches from the input button to the
     * code title and description. calculatePrice dereferences the listener with !!, so the
     * listener must be registered first.
     */
    var modelReqValidateRedeemCode: Response_ReqValidateRedeemCode? = Response_ReqValidateRedeemCode("", "", "", "")
        set(modelRedeemCode) {
            field = modelRedeemCode
            field!!.redeem_code= redeemCode
            calculatePrice()
            textRedeemCode!!.text = context.getString(R.string.takeaway_redeem_code_title)+field!!.redeem_code
            textRedeemDetail!!.text = field!!.description
            layoutRedeemDetail!!.visibility = View.VISIBLE
            buttonInputRedeem!!.visibility = View.GONE
        }

    private var shop_code: String = ""
    /**
     * Built in each constructor from the view's context and used only by getRedeemCode.
     */
    private val serviceDelivery: ConnectService<DeliveryApi>

    fun setShop_Code(shop_code: String)
    {
        this.shop_code = shop_code
    }

    fun getShop_Code() : String
    {
        return shop_code
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        serviceDelivery = ConnectService(context, "https://api.example/", DeliveryApi::class.java, true)
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        serviceDelivery = ConnectService(context, "https://api.example/", DeliveryApi::class.java, true)
        initialize()
    }

    private fun initialize() {
        // Inflates the layout into this view first, because the findViewById lookups below search
        // this view's children.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_take_away_redeem, null), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (textRedeemDetail == null) textRedeemDetail = findViewById(R.id.textRedeemDetail)
        if (buttonInputRedeem == null) buttonInputRedeem = findViewById(R.id.buttonInputRedeem)
        if (textRedeemCode == null) textRedeemCode = findViewById(R.id.textRedeemCode)
        if (layoutRedeemDetail == null) layoutRedeemDetail = findViewById(R.id.layoutRedeemDetail)
        if (dialogInputRedeem == null) dialogInputRedeem = DialogInputRedeem(context)
        buttonInputRedeem!!.setOnClickListener(this)
        // Registering on the layout itself lets a tap anywhere on it reopen the dialog once a code
        // is shown.
        setOnClickListener(this)
    }

    /**
     * Pre-fills the dialog with the code held in the current model, so reopening after a success
     * shows the accepted code for editing.
     */
    private fun showDialogInputRedeemCode() {
        dialogInputRedeem!!.setRedeemCode(modelReqValidateRedeemCode!!.redeem_code)
        dialogInputRedeem!!.show()
    }

    /**
     * Compares views by identity. A click on the layout itself is the redeem-again case and a
     * click on the input button is the first redeem. Both open the same dialog and differ only in
     * the analytics event they send.
     */
    override fun onClick(v: View) {
        when (v) {
            this -> {
                if (modelReqValidateRedeemCode != null)
                {
                    QueQApplication.analyticsTrackEvent(context, "16_6 Redeem again Button")
                    showDialogInputRedeemCode()
                }

            }
            buttonInputRedeem -> {
                showDialogInputRedeemCode()
                QueQApplication.analyticsTrackEvent(context, "16_6 Redeem Button")
            }
        }
    }

    /**
     * Full-screen, title-less dialog with a transparent background that holds the code input, a
     * clear button and an inline error text. As an inner class it calls the outer getRedeemCode
     * directly.
     */
    private inner class DialogInputRedeem(context: Context) : Dialog(context), View.OnClickListener {
        private val editInput: EditTextCustomRSU
        private val buttonCancel: ButtonCustomRSU
        private val buttonConfirm: ButtonCustomRSU
        private val textInCorrect: TextViewCustomRSU
        private val buttonClearCode: ImageButton

        init {
            // requestFeature has to run before setContentView, because Android rejects window
            // feature requests once content has been added.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.dialog_input_redeem)
            editInput = findViewById(R.id.editInput)!!
            buttonCancel = findViewById(R.id.buttonCancel)!!
            buttonConfirm = findViewById(R.id.buttonConfirm)!!
            textInCorrect = findViewById(R.id.textInCorrect)!!
            buttonClearCode = findViewById(R.id.buttonClearCode)!!
            buttonCancel.setOnClickListener(this)
            buttonConfirm.setOnClickListener(this)
            buttonClearCode.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.buttonCancel -> {
                    QueQApplication.analyticsTrackEvent(context, "16_6 Redeem Cancel Button")
                    dismiss()
                }
                R.id.buttonConfirm -> {
                    QueQApplication.analyticsTrackEvent(context, "16_6 Redeem Confirm Button")
                    // A blank entry is caught here, shows the empty-code message and is never sent
                    // to the service.
                    if (!ValidateUtils.isEmpty(editInput.text.toString())){
                        getRedeemCode(editInput.text.toString())
                    }else
                    {
                        redeemCodeEmpty()
                    }

                }
                // Clears the field only when it has text, so tapping clear on an empty field does
                // nothing.
                R.id.buttonClearCode -> if (!ValidateUtils.isEmpty(editInput.text.toString()))
                    editInput.setText("")
            }
        }

        fun setRedeemCode( redeemCode: String) {
            editInput.setText(redeemCode)
        }

        fun redeemCodeEmpty() {
            textInCorrect.text = context.getString(R.string.takeaway_redeem_empty)
            textInCorrect.visibility = View.VISIBLE
        }

        fun redeemCodeError( message: String) {
            textInCorrect.text = message
            textInCorrect.visibility = View.VISIBLE
        }

        /**
         * Hides the error text on every dismiss, whether from cancel or after a successful check,
         * so the next show starts without a stale message. INVISIBLE keeps the error text's space
         * in the layout.
         */
        override fun dismiss() {
            textInCorrect.visibility = View.INVISIBLE
            super.dismiss()
        }
    }

    fun setOnRedeemCodeListener(onRedeemCodeListener: onDeliveryRedeemCodeListener) {
        this.onRedeemCodeListener = onRedeemCodeListener
    }

    /**
     * Sends the access token from preferences together with the shop code and the entered code.
     * The outcome arrives through the callback. onSuccess dismisses the progress dialog and does
     * nothing more when the response is null.
     */
    private fun getRedeemCode(redeem_Code : String) {
        serviceDelivery.callService(serviceDelivery.service().callValidateRedeemCode(PreferencesManager.getInstance(context).accessToken,
                Request_ValidateRedeemCode(getShop_Code(),redeem_Code )), object : CallBack<Response_ReqValidateRedeemCode> {
            @Throws(Exception::class)
            override fun onSuccess(call: Call<Response_ReqValidateRedeemCode>, response: Response_ReqValidateRedeemCode?) {
                serviceDelivery.setDismissProgressDialog(true)

                if (response != null) {

                    try{
                        if (CheckResult.checkSuccess(response.return_code))
                        {
                            // redeemCode is set before the model because the model's setter reads
                            // it.
                            redeemCode = redeem_Code
                            modelReqValidateRedeemCode = response
                            dialogInputRedeem!!.dismiss()
                        }else
                        {
                            // Each listed return code selects its own error string, shown under
                            // the input. Unlisted codes and a null code fall back to the
                            // incorrect-code message, and the dialog stays open so the user can
                            // retry.
                            if (response.return_code != null)
                            {
                                when {
                                    response.return_code.equals("9014") -> dialogInputRedeem!!.redeemCodeError(context.getString(R.string.takeaway_redeem_incorrect))
                                    response.return_code.equals("9016") -> dialogInputRedeem!!.redeemCodeError(context.getString(R.string.takeaway_redeem_used))
                                    response.return_code.equals("9017") -> dialogInputRedeem!!.redeemCodeError(context.getString(R.string.takeaway_redeem_limit_Quota))
                                    response.return_code.equals("9015") -> dialogInputRedeem!!.redeemCodeError(context.getString(R.string.takeaway_redeem_limit))
                                    else -> dialogInputRedeem!!.redeemCodeError(context.getString(R.string.takeaway_redeem_incorrect))
                                }
                            }else
                            {
                                dialogInputRedeem!!.redeemCodeError(context.getString(R.string.takeaway_redeem_incorrect))
                            }
                        }
                    }catch (e : TokenExpireException){
                        e.printStackTrace()
                    }


                }
            }

            @Throws(Exception::class)
            override fun onError(call: Call<Response_ReqValidateRedeemCode>, t: Throwable) {

            }
        })
    }


    private fun calculatePrice() {
        if (modelReqValidateRedeemCode != null) {
            val priceCurrent = onRedeemCodeListener!!.currentPrice
            when (modelReqValidateRedeemCode!!.redeem_type) {
            //ส่วนลดตามยอดที่หัก คือ ยอดเงินเต็ม - ê Reedem
                "rddiscount" -> onRedeemCodeListener!!.onGetRedeemSuccess(modelReqValidateRedeemCode!!, priceCurrent - modelReqValidateRedeemCode!!.formula.toDouble())
                "rdpercent" -> onRedeemCodeListener!!.onGetRedeemSuccess(modelReqValidateRedeemCode!!, calculatePercent(priceCurrent, modelReqValidateRedeemCode!!.formula.toDouble()))
                "rdfree" -> onRedeemCodeListener!!.onGetRedeemSuccess(modelReqValidateRedeemCode!!, 0.0)
                "rd01" -> {
                }
            }
        }
    }

    /**
     * Subtracts the given percentage of the price, so a price of 200 with 10 gives 200 - 10 * 200
     * / 100 = 180.
     */
    private fun calculatePercent(priceCurrent: Double, percent: Double): Double {
        return priceCurrent - percent * priceCurrent / 100
    }

    /**
     * Implemented by the host screen. currentPrice supplies the price before the redeem, and
     * onGetRedeemSuccess receives the validated response with the recalculated price.
     */
    interface onDeliveryRedeemCodeListener {
        val currentPrice: Double
        fun onGetRedeemSuccess(responseValidateRedeemCode: Response_ReqValidateRedeemCode, price: Double)
    }
}
