/*
 * Shows one reusable alert dialog for meeting reservations in several forms by reconfiguring a
 * single inflated layout: each show method sets the image, texts, button labels and view
 * visibility, then calls Dialog.show(). The views are bound once in init and kept for the dialog's
 * life. Because each show method changes only some views, visibility, colors and text from one
 * call carry into the next. Cancel and Close dismiss and report TYPE_SHOW and isFinish through
 * onDialogDismiss, while OK dismisses and calls one confirm overload chosen by the stored item or
 * booking reason.
 */
package com.valtabex.queqcustomer.fragment.reservemeeting.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.customui.widget.RadioButtonCustomRSU
import com.valtabex.dataresponse.BookingReason
import com.valtabex.dataresponse.ResponseReserveMeetingBookingDetail
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.BaseActivity

import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class DialogReserveMeeting(val activity: BaseActivity, back:onDialogMeetingrCallBack): Dialog(activity) {
    /**
     * Passed as the show argument of onDialogDismiss when Cancel or Close is pressed, so the
     * caller can tell an error or two-button dialog (SHOW_ERROR) from the others (0).
     */
    private var TYPE_SHOW = 0
    companion object {
        /**
         * Value of TYPE_SHOW set by the error overloads that take an isFinish flag and by
         * showDialog2Button.
         */
        val SHOW_ERROR = 3
    }

    /**
     * onDialogDismiss answers Cancel and Close, and OK calls exactly one of the three
     * onDialogConfirmCancelDismiss overloads, picked in the buttonOK listener.
     */
    interface onDialogMeetingrCallBack{
        fun onDialogDismiss(show:Int, isFinish:Boolean)
        fun onDialogConfirmCancelDismiss()
        fun onDialogConfirmCancelDismiss(item: ResponseReserveMeetingBookingDetail)
        fun onDialogConfirmCancelDismiss(bookingReason: BookingReason, textReason:String)
    }
    /**
     * Set only by showDialogMenuDisable, showDialogShopClose, showDialogOrderTimeOut and the error
     * overloads that take isFinish; every other dialog reports whatever value was left from
     * before.
     */
    private var isFinish = false
    private val layout2Button:LinearLayout
    private val buttonCancel:ButtonCustomRSU
    private val imgAlert:ImageView
    private val textAlert:TextViewCustomRSU
    private val buttonOK:ButtonCustomRSU
    private val buttonClose:ButtonCustomRSU
    private val textTitle:TextViewCustomRSU
    private val textDesc:TextViewCustomRSU
    private val layoutReason:LinearLayout
    private val radioGroupReason: RadioGroup
    private val etReason: EditTextCustomRSU

    /**
     * When set, OK sends this item ahead of any booking reason.
     */
    private var item: ResponseReserveMeetingBookingDetail? = null
    /**
     * Reason currently chosen in the cancel-queue dialog, sent with the typed text on OK when no
     * item is stored.
     */
    private var bookingReason:BookingReason? = null
    private var textReason:String = ""

    init {
        // requestFeature must run before setContentView, or Android throws because content has
        // already been added; the transparent background lets the layout's own shape show instead
        // of the default dialog frame.
        this.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_counter_service)

        // Each id must exist in dialog_counter_service, since the !! makes construction fail with
        // a NullPointerException if any lookup returns null.
        layout2Button=findViewById<LinearLayout>(R.id.layout2Button)!!
        buttonCancel=findViewById<ButtonCustomRSU>(R.id.buttonCancel)!!
        imgAlert=findViewById<ImageView>(R.id.imgAlert)!!
        textAlert=findViewById<TextViewCustomRSU>(R.id.textAlert)!!
        buttonOK=findViewById<ButtonCustomRSU>(R.id.buttonOK)!!
        buttonClose=findViewById<ButtonCustomRSU>(R.id.buttonClose)!!
        textTitle=findViewById<TextViewCustomRSU>(R.id.textTitle)!!
        textDesc=findViewById<TextViewCustomRSU>(R.id.textDesc)!!

        layoutReason=findViewById<LinearLayout>(R.id.layoutReason)!!
        radioGroupReason=findViewById<RadioGroup>(R.id.radioGroupReason)!!
        etReason=findViewById<EditTextCustomRSU>(R.id.etReason)!!

        // TYPE_SHOW is 0 until a method sets it to SHOW_ERROR; only the menu-disabled and
        // shop-closed dialogs reset it, so other later dialogs still report SHOW_ERROR.
        buttonCancel.setOnClickListener {
            // Dismissing first runs the overridden dismiss, so the reason section is already
            // hidden when the caller's callback runs.
            dismiss()
            back.onDialogDismiss(TYPE_SHOW,isFinish)
        }

        // Precedence is item, then bookingReason, then none: after showDialogCancelQueue with
        // reasons, OK sends the reason and text; after the item overload of
        // showDialogConfirmQueueSuccess, it sends the item.
        buttonOK.setOnClickListener {
            dismiss()
            item?.let {
                back.onDialogConfirmCancelDismiss(it)
            }?: run {
                if (bookingReason!=null) {
                    // The text is whatever etReason holds at the moment of the press, whether or
                    // not the field is shown.
                    back.onDialogConfirmCancelDismiss(bookingReason!!,etReason.text.toString())
                }else{
                    back.onDialogConfirmCancelDismiss()
                }
            }
        }

        buttonClose.setOnClickListener {
            dismiss()
            back.onDialogDismiss(TYPE_SHOW,isFinish)
        }
    }

    /**
     * Only the image, reason group, alert text and Cancel button are set here; layout2Button,
     * textTitle, textDesc and textAlert keep the visibility the previous call gave them.
     */
    fun showDialogMenuDisable(){
        this.TYPE_SHOW = 0
        this.isFinish = false
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.character_out_stock))
        imgAlert.visibility = View.VISIBLE
        radioGroupReason.visibility = View.GONE
        textAlert.text = activity.getString(R.string.takeaway_dialog_disablemenu)
        buttonCancel.text = activity.getString(R.string.takeaway_dialog_back)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        // Cancelable, so back or an outside touch can also close it; that path goes through
        // dismiss but not the Cancel button listener.
        setCancelable(true)
        super.show()
    }

    fun showDialogShopClose(){
        this.TYPE_SHOW = 0
        this.isFinish = false
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.character_close))
        imgAlert.visibility = View.VISIBLE
        radioGroupReason.visibility = View.GONE
        textAlert.text = activity.getString(R.string.takeaway_dialog_shopclose)
        buttonCancel.text = activity.getString(R.string.takeaway_dialog_back)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(true)
        super.show()
    }

    /**
     * Resets to a text-only, single-button layout with no image. Being non-cancelable, it can only
     * be closed with Cancel, which reports SHOW_ERROR and the given isFinish.
     */
    fun showDialogError(message:String, isFinish:Boolean){
        this.TYPE_SHOW = SHOW_ERROR
        this.isFinish = isFinish
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textAlert.visibility = View.VISIBLE
        textTitle.visibility = View.GONE
        textDesc.visibility = View.GONE
        imgAlert.setImageDrawable(null)
        imgAlert.visibility = View.GONE
        radioGroupReason.visibility = View.GONE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.txt_ok)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }

    /**
     * Unlike the overload without a drawable, this leaves layout2Button, textTitle and textDesc as
     * the previous call set them.
     */
    fun showDialogError(message:String,drawable: Drawable, isFinish:Boolean){
        this.TYPE_SHOW = SHOW_ERROR
        this.isFinish = isFinish
        imgAlert.setImageDrawable(drawable)
        imgAlert.visibility = View.VISIBLE
        radioGroupReason.visibility = View.GONE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }

    /**
     * Unlike the drawable-and-isFinish overload, this one hides layout2Button, textTitle and textDesc,
     * undoing a two-button or title layout left by an earlier call.
     */
    fun showDialogError(message:String,drawable: Drawable){

        // TYPE_SHOW and isFinish are left unchanged, so Cancel reports the values from the last
        // call that set them.
        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE
        textAlert.visibility = View.VISIBLE

        textTitle.visibility = View.GONE
        textDesc.visibility = View.GONE

        imgAlert.visibility = View.VISIBLE
        imgAlert.setImageDrawable(drawable)
        imgAlert.visibility = View.VISIBLE
        radioGroupReason.visibility = View.GONE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }

    /**
     * Like the message-and-drawable overload, but it also shows textTitle. TYPE_SHOW and isFinish
     * are not touched.
     */
    fun showDialogError(title: String,message:String,drawable: Drawable){

        layout2Button.visibility = View.GONE
        buttonCancel.visibility = View.VISIBLE

        textAlert.visibility = View.VISIBLE

        textTitle.visibility = View.VISIBLE
        textDesc.visibility = View.GONE

        imgAlert.visibility = View.VISIBLE
        imgAlert.setImageDrawable(drawable)
        imgAlert.visibility = View.VISIBLE
        radioGroupReason.visibility = View.GONE

        textTitle.text = title
        textAlert.text = message

        buttonCancel.text = activity.getString(R.string.dialog_close)
        // These colors stay on the views, since only the confirm-success methods set colors again.
        textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGreenText))
        textAlert.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))

        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        setCancelable(false)
        super.show()
    }



    /**
     * Sets isFinish but not TYPE_SHOW, so Cancel reports whatever TYPE_SHOW a previous call left.
     */
    fun showDialogOrderTimeOut(message:String, isFinish: Boolean){
        this.isFinish = isFinish
        radioGroupReason.visibility = View.GONE
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.image_event_code))
        imgAlert.visibility = View.VISIBLE
        textAlert.text = message
        buttonCancel.text = activity.getString(R.string.txt_ok)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }

    /**
     * The single button is labeled for order detail, but pressing it still fires onDialogDismiss
     * with the current TYPE_SHOW and isFinish. The reason group's visibility is not changed here.
     */
    fun showDialogPaymentSuccess(){
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.character_payment_success))
        imgAlert.visibility = View.VISIBLE
        textAlert.text = activity.getString(R.string.takeaway_dialog_payment_success)
        buttonCancel.text = activity.getString(R.string.dialog_order_detail)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }

    fun showDialogErrorItemAddOn(){
        radioGroupReason.visibility = View.GONE
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.character_incomplete))
        imgAlert.visibility = View.VISIBLE
        textAlert.text = activity.getString(R.string.takeaway_dialog_addon)
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        // The only error-style dialog besides menu-disabled and shop-closed that back or an
        // outside touch may close.
        setCancelable(true)
        super.show()
    }

    /**
     * Shows the OK/Close pair in place of Cancel. Close reports SHOW_ERROR, and OK goes through
     * the item or reason chain in init.
     */
    fun showDialog2Button(){
        this.TYPE_SHOW = SHOW_ERROR
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        radioGroupReason.visibility = View.GONE
        imgAlert.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.image_event_code))
        imgAlert.visibility = View.VISIBLE
        textAlert.text = activity.getString(R.string.takeaway_dialog_addon)
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }

    /**
     * Builds a radio choice of cancel reasons under a title and description, with OK and Close
     * shown. OK then sends the chosen reason plus any typed text, and Close reports through
     * onDialogDismiss.
     */
    fun showDialogCancelQueue (messageTitle: String, messageDesc:String,drawable: Drawable,bookingReasons:List<BookingReason>) {

        imgAlert.setImageDrawable(drawable)
        layoutReason.visibility = View.VISIBLE
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE

        textAlert.visibility = View.GONE

        textTitle.visibility = View.VISIBLE
        textDesc.visibility = View.VISIBLE

        imgAlert.visibility = View.VISIBLE
        radioGroupReason.visibility = View.VISIBLE
        textTitle.text = messageTitle
        textDesc.text = messageDesc

        buttonCancel.text = activity.getString(R.string.dialog_close)
        // Clears buttons from an earlier call so the reasons are not added twice.
        radioGroupReason.removeAllViewsInLayout()
        bookingReason = null
        // Clearing item lets OK route to the reason callback. With an empty reason list,
        // bookingReason stays null and OK sends the no-argument callback.
        item = null
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        bookingReasons.forEachIndexed { index, bookingReason ->
            val view = LayoutInflater.from(context).inflate(R.layout.view_radio_reason, null)
            val button = view as RadioButtonCustomRSU
            button.text = bookingReason.getBooking_reason_name()
            // The reason id becomes the view id; the checked-change listener later maps it back to
            // a list position.
            button.id = bookingReason.getMs_booking_reason_id()
            button.isChecked = index==0
            // Selects the first reason by default, to match the first button being checked. This
            // is done directly because the listener is attached only after the loop, so the
            // initial check does not reach it.
            this.bookingReason = bookingReasons[0]
            radioGroupReason.addView(button)
        }

        // Replaces any listener from a previous call. The list position is taken as id minus one,
        // so it matches only when ids run 1, 2, 3 in list order; for example, checking id 3 gives
        // index 2, which is bookingReasons[2].
        radioGroupReason.setOnCheckedChangeListener { group , checkedId ->
            val index = checkedId-1
            if (index<bookingReasons.size) {
                val bookingReason = bookingReasons[index]
                this.bookingReason = bookingReason
                // reason id 3 takes a free-text reason
                if (bookingReason.getMs_booking_reason_id()==3) {
                    etReason.setText("")
                    etReason.visibility = View.VISIBLE
                }else{
                    etReason.visibility = View.GONE
                }
            }
        }
        super.show()
    }

    /**
     * Leaves item and bookingReason as they were, so OK sends the no-argument callback only when
     * neither is set from an earlier call.
     */
    fun showDialogConfirmQueueSuccess (messageTitle: String, messageDesc:String,drawable: Drawable) {

        imgAlert.setImageDrawable(drawable)
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        textDesc.visibility = View.GONE
        textDesc.visibility = View.VISIBLE
        textAlert.visibility = View.GONE
        textTitle.visibility = View.VISIBLE
        imgAlert.visibility = View.VISIBLE
        radioGroupReason.visibility = View.GONE
        textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGreenText))
        textDesc.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
        textTitle.text = messageTitle
        textDesc.text = messageDesc
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }

    /**
     * The stored item is cleared only by the cancel-queue dialog, so until then every later OK
     * press on this instance sends this item.
     */
    fun showDialogConfirmQueueSuccess (messageTitle: String, messageDesc:String,drawable: Drawable,item: ResponseReserveMeetingBookingDetail) {
        // Unlike the overload without an item, this one does not hide radioGroupReason.
        imgAlert.setImageDrawable(drawable)
        layout2Button.visibility = View.VISIBLE
        buttonCancel.visibility = View.GONE
        this.item = item
        textDesc.visibility = View.GONE
        textDesc.visibility = View.VISIBLE
        textAlert.visibility = View.GONE
        textTitle.visibility = View.VISIBLE
        imgAlert.visibility = View.VISIBLE
        textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGreenText))
        textDesc.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
        textTitle.text = messageTitle
        textDesc.text = messageDesc
        buttonCancel.text = activity.getString(R.string.dialog_close)
        buttonCancel.background = ContextCompat.getDrawable(context,R.drawable.selector_green_left_right)
        setCancelable(false)
        super.show()
    }


    /**
     * Runs for every button and for cancels, because Dialog's cancel goes through dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        // Hides the reason section so later dialogs don't show it; only showDialogCancelQueue
        // makes layoutReason visible again.
        layoutReason.visibility = View.GONE
        etReason.visibility = View.GONE
        activity.gc()
    }

    /**
     * Shows whatever layout the views were last set to, without configuring anything.
     */
    override fun show() {
        super.show()
    }
}
