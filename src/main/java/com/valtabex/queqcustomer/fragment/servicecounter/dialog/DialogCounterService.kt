/*
 * Builds one reusable full-screen alert dialog whose showDialog* methods rearrange the same views
 * and then show it. The views are an alert image or a remotely loaded shop image, title, alert and
 * description texts, and either the single buttonCancel or the two-button row. Every call works on
 * the same views and fields, so anything a method does not set keeps the value left by the layout
 * or by an earlier call on this instance. buttonCancel and buttonClose dismiss and report
 * TYPE_SHOW and isFinish through onDialogDismiss, while buttonOK dismisses and calls
 * onDialogConfirmCancelDismiss. Every dismiss() also calls the activity's gc().
 */
package com.valtabex.queqcustomer.fragment.servicecounter.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.BaseActivity

import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

/**
 * back is not kept as a field; only the three click listeners in init capture it.
 */
class DialogCounterService(val activity: BaseActivity, back: onDialogServiceCounterCallBack) : Dialog(activity) {

    //Widget Layout
    private val layout2Button: LinearLayout
    private val buttonCancel: ButtonCustomRSU
    private val imgAlert: ImageView
    private val textAlert: TextViewCustomRSU
    private val buttonOK: ButtonCustomRSU
    private val buttonClose: ButtonCustomRSU
    private val textTitle: TextViewCustomRSU
    private val textDesc: TextViewCustomRSU
    /**
     * Shown only by showDialogConfirmAppointment, which loads a picture from a URL into it; every
     * other show method sets it GONE.
     */
    private val imShop: ImageView

    //Control Dialog
    private var TYPE_SHOW: Int = 0
    /**
     * SHOW_ERROR is the only value ever written to TYPE_SHOW, which starts at 0. Only
     * showDialog2Button and the two showDialogError overloads taking isFinish write it, and
     * nothing resets it, so once one of them has run, later dialogs on this instance still report
     * 3.
     */
    companion object {
        val SHOW_ERROR = 3
    }

    /**
     * Written only by the showDialogError overloads with an isFinish parameter and by
     * showDialogOrderTimeOut, and passed unchanged to onDialogDismiss; other show methods leave
     * the previous value, false on a new instance.
     */
    private var isFinish = false
    
    init {
        // requestFeature must run before setContentView, because the window rejects feature
        // requests once content has been added.
        this.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // FLAG_FULLSCREEN hides the status bar while this dialog's window is in front.
        this.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing is visible.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_counter_service)

        // Each id must exist in dialog_counter_service; a missing view makes !! throw a
        // NullPointerException while the dialog is being constructed.
        layout2Button = findViewById(R.id.layout2Button)!!
        buttonCancel = findViewById(R.id.buttonCancel)!!
        imgAlert = findViewById(R.id.imgAlert)!!
        textAlert = findViewById(R.id.textAlert)!!
        buttonOK = findViewById(R.id.buttonOK)!!
        buttonClose = findViewById(R.id.buttonClose)!!
        textTitle = findViewById(R.id.textTitle)!!
        textDesc = findViewById(R.id.textDesc)!!
        imShop = findViewById(R.id.imShop)!!

        // dismiss() runs before the callback, and TYPE_SHOW and isFinish are read at click time,
        // so the callback gets the values left by the latest show call.
        buttonCancel.setOnClickListener {
            dismiss()
            back.onDialogDismiss(TYPE_SHOW, isFinish)
        }

        // The confirm path passes neither TYPE_SHOW nor isFinish to the callback.
        buttonOK.setOnClickListener {
            dismiss()
            back.onDialogConfirmCancelDismiss()
        }

        // Reports the same way as buttonCancel, so the callback cannot tell which of the two
        // buttons was pressed.
        buttonClose.setOnClickListener {
            dismiss()
            back.onDialogDismiss(TYPE_SHOW, isFinish)
        }
    }

    /**
     * This method, showDialogShopClose, showDialogPaymentSuccess, showDialogOrderTimeOut and the
     * showDialogError overloads with isFinish leave layout2Button, buttonCancel, textTitle,
     * textDesc and textAlert visibility untouched, so those come from the layout or an earlier
     * call. Being cancelable, the back key can close it without any callback to back.
     */
    fun showDialogMenuDisable() {
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.character_out_stock))
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textAlert.text = activity.getString(R.string.takeaway_dialog_disablemenu)
        buttonCancel.text = activity.getString(R.string.takeaway_dialog_back)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(true)
        super.show()
    }

    /**
     * Same arrangement as showDialogMenuDisable, differing only in the image and the message.
     */
    fun showDialogShopClose() {
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.character_close))
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textAlert.text = activity.getString(R.string.takeaway_dialog_shopclose)
        buttonCancel.text = activity.getString(R.string.takeaway_dialog_back)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(true)
        super.show()
    }

    /**
     * Hides the image entirely. With TYPE_SHOW set to SHOW_ERROR, showDialogError("x", true)
     * followed by a tap on buttonCancel gives onDialogDismiss(3, true). Not cancelable, so only a
     * button can close it.
     */
    fun showDialogError(message: String, isFinish: Boolean) {
        this.TYPE_SHOW = SHOW_ERROR
        this.isFinish = isFinish
        imgAlert.setImageDrawable(null)
        imgAlert.visibility = View.GONE
        imShop.visibility = View.GONE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.txt_ok)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * Behaves like the overload above, but shows the given image and uses the close label instead
     * of OK.
     */
    fun showDialogError(message: String, drawable: Drawable, isFinish: Boolean) {
        this.TYPE_SHOW = SHOW_ERROR
        this.isFinish = isFinish
        imgAlert.setImageDrawable(drawable)
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * Unlike the isFinish overloads, this sets every view's visibility for the single-button
     * layout and leaves TYPE_SHOW and isFinish as they were.
     */
    fun showDialogError(message: String, drawable: Drawable) {
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textAlert.visibility = View.VISIBLE
        textTitle.visibility = View.GONE
        textDesc.visibility = View.GONE
        imgAlert.visibility = View.VISIBLE
        imgAlert.setImageDrawable(drawable)
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.selector_green_left_right))
        this.setCancelable(false)
        super.show()
    }

    /**
     * Same layout as the String version, but the message keeps its spans such as colours or
     * styles.
     */
    fun showDialogError(message: SpannableStringBuilder, drawable: Drawable) {
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textAlert.visibility = View.VISIBLE
        textTitle.visibility = View.GONE
        textDesc.visibility = View.GONE
        imgAlert.visibility = View.VISIBLE
        imgAlert.setImageDrawable(drawable)
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        // BufferType.SPANNABLE stores the text as a Spannable, so the spans in message are drawn.
        textAlert.setText(message, TextView.BufferType.SPANNABLE)
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.selector_green_left_right))
        this.setCancelable(false)
        super.show()
    }

    /**
     * Single-button layout with a green title shown above the message; TYPE_SHOW and isFinish are
     * not changed.
     */
    fun showDialogError(title: String, message: String, drawable: Drawable) {
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textAlert.visibility = View.VISIBLE
        textTitle.visibility = View.VISIBLE
        textDesc.visibility = View.GONE
        imgAlert.visibility = View.VISIBLE
        imgAlert.setImageDrawable(drawable)
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textTitle.text = title
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.dialog_close)
        textTitle.setTextColor(ContextCompat.getColor(context,R.color.colorGreenText))
        buttonCancel.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.selector_green_left_right))
        this.setCancelable(false)
        this.setCancelable(false)
        super.show()
    }

    /**
     * Sets isFinish but not TYPE_SHOW, so onDialogDismiss gets 0 on a fresh instance and 3 if
     * showDialog2Button or an isFinish error dialog ran earlier.
     */
    fun showDialogOrderTimeOut(message: String, isFinish: Boolean) {
        this.isFinish = isFinish
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.image_event_code))
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.txt_ok)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * buttonCancel gets the order-detail label but still only dismisses and calls onDialogDismiss;
     * any navigation has to happen in the callback.
     */
    fun showDialogPaymentSuccess() {
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.character_payment_success))
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textAlert.text = activity.getString(R.string.takeaway_dialog_payment_success)
        buttonCancel.text = activity.getString(R.string.dialog_order_detail)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * The message is appended straight after the takeaway_dialog_addon text with no separator
     * added. For message "X", the shown text is that resource string immediately followed by "X".
     */
    fun showDialogErrorItemAddOn(message: String) {
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textTitle.visibility = View.GONE
        textAlert.visibility = View.VISIBLE
        textDesc.visibility = View.GONE
        imShop.visibility = View.GONE
        imgAlert.visibility = View.VISIBLE
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.character_incomplete))
        // Concatenation happens at call time, so a language change needs a new call to update the
        // prefix.
        textAlert.text = activity.getString(R.string.takeaway_dialog_addon) + message
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(true)
        super.show()
    }

    /**
     * Unlike the other showDialogError overloads, this one is cancelable and always uses the
     * character_queue_cancel_new image.
     */
    fun showDialogError(message: String) {
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textTitle.visibility = View.GONE
        textAlert.visibility = View.VISIBLE
        textDesc.visibility = View.GONE
        imShop.visibility = View.GONE
        imgAlert.visibility = View.VISIBLE
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.character_queue_cancel_new))
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(true)
        super.show()
    }

    /**
     * Switches to the two-button row and sets TYPE_SHOW to SHOW_ERROR. textTitle, textDesc and
     * textAlert visibility are inherited, and buttonOK keeps whatever label it last had.
     */
    fun showDialog2Button() {
        this.TYPE_SHOW = SHOW_ERROR
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        imShop.visibility = View.GONE
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.image_event_code))
        imgAlert.visibility = View.VISIBLE
        textAlert.text = activity.getString(R.string.takeaway_dialog_addon)
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * Two-button layout with the title in gray, the description in red and textAlert hidden.
     * buttonOK is not relabelled here, so it shows the layout's text or the messageConfirm of an
     * earlier four-argument call.
     */
    fun showDialogCancelQueue(messageTitle: String, messageDesc: String, drawable: Drawable) {
        imgAlert.setImageDrawable(drawable)
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        textAlert.visibility = View.GONE
        textDesc.visibility = View.VISIBLE
        imgAlert.visibility = View.VISIBLE
        textTitle.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
        textTitle.text = messageTitle
        textDesc.setTextColor(ContextCompat.getColor(context, R.color.colorRedText))
        textDesc.text = messageDesc
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    fun showDialogCancelQueue(
        messageTitle: String,
        messageDesc: String,
        messageConfirm: String,
        drawable: Drawable
    ) {
        imgAlert.setImageDrawable(drawable)
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        textAlert.visibility = View.GONE
        textDesc.visibility = View.VISIBLE
        imgAlert.visibility = View.VISIBLE
        textTitle.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
        textTitle.text = messageTitle
        textDesc.setTextColor(ContextCompat.getColor(context, R.color.colorRedText))
        textDesc.text = messageDesc
        // No other method sets buttonOK's text, so this label stays on the instance for every
        // later two-button dialog.
        buttonOK.text = messageConfirm
        buttonCancel.background = ContextCompat.getDrawable(context, R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * Two-button layout with a green title. textTitle and textAlert visibility are not set here,
     * so they carry over from the layout or the previous call.
     */
    fun showDialogConfirmQueueSuccess(
        messageTitle: String,
        messageDesc: String,
        drawable: Drawable
    ) {
        imgAlert.setImageDrawable(drawable)
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        textDesc.visibility = View.GONE
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGreenText))
        textTitle.text = messageTitle
        textDesc.text = messageDesc
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * Single-button layout: the spanned description goes into textAlert under a green title, and
     * textDesc stays hidden.
     */
    fun showDialogConfirmQueueSuccess(
        messageTitle: String,
        messageDesc: SpannableStringBuilder,
        drawable: Drawable
    ) {
        imgAlert.setImageDrawable(drawable)
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textDesc.visibility = View.GONE
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textDesc.visibility = View.GONE
        textTitle.visibility = View.VISIBLE
        textAlert.visibility = View.VISIBLE
        textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGreenText))
        textTitle.text = messageTitle
        textAlert.text = messageDesc
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }
    
    /**
     * Only the gray description and the fixed character_queue_holdmobile image are shown, above a
     * single close button.
     */
    fun showDialogAlertAppointment(messageDesc: String){
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.character_queue_holdmobile))
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textDesc.visibility = View.VISIBLE
        imgAlert.visibility = View.VISIBLE
        imShop.visibility = View.GONE
        textTitle.visibility = View.GONE
        textAlert.visibility = View.GONE
        textDesc.text = messageDesc
        textDesc.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        this.setCancelable(false)
        super.show()
    }

    /**
     * Only dialog that shows imShop instead of imgAlert; it uses the two-button row, so the answer
     * arrives through onDialogConfirmCancelDismiss or onDialogDismiss.
     */
    fun showDialogConfirmAppointment(messageDesc: String, board_picture_url: String) {
        imgAlert.visibility = View.GONE
        imShop.visibility = View.VISIBLE
        // Glide loads asynchronously, so the dialog appears with the placeholder and the board
        // picture replaces it once loaded, scaled to fit without cropping.
        Glide.with(context).load(board_picture_url)
            .centerInside()
            .placeholder(R.drawable.character_queue_holdmobile)
            .into(imShop)
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        textDesc.visibility = View.VISIBLE
        textTitle.visibility = View.GONE
        textAlert.visibility = View.GONE
        textDesc.text = messageDesc
        textDesc.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
        this.setCancelable(false)
        super.show()
    }

    /**
     * Implemented by the caller and passed in as back; onDialogDismiss comes from buttonCancel or
     * buttonClose, onDialogConfirmCancelDismiss from buttonOK.
     */
    interface onDialogServiceCounterCallBack {
        fun onDialogDismiss(show: Int, isFinish: Boolean)
        fun onDialogConfirmCancelDismiss()
    }

    /**
     * Every close made through dismiss(), including the three button listeners, also calls the
     * activity's gc() once the window is gone.
     */
    override fun dismiss() {
        super.dismiss()
        activity.gc()
    }

    /**
     * Only delegates to Dialog.show(); the showDialog* methods call super.show() directly and so
     * never pass through this override.
     */
    override fun show() {
        super.show()
    }
}
