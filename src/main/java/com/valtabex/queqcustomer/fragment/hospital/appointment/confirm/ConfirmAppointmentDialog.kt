/*
 * Shows a confirmation dialog for a hospital queue action and switches its content between a
 * cancel prompt, a success view and an error-code view as the presenter calls back. newInstance
 * packs the action type and queue package into the fragment arguments. onCreate reads them back
 * and builds the presenter with the stored access token and language. onViewCreated binds the
 * views, attaches this fragment as the presenter's view and starts it with the action type. Each
 * show method first calls clearView, results reach the host through dialogCallbackListener, and
 * the presenter is detached in onDestroyView.
 */
package com.valtabex.queqcustomer.fragment.hospital.appointment.confirm

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.datatype.DialogQueueActionType
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.customview.dialog.hospital.DialogHospital
import com.valtabex.utils.autoCleared
import com.valtabex.utils.clearNotificationAutoBooking
import com.valtabex.utils.drawableToUri
import java.net.UnknownHostException
import kotlin.properties.Delegates
import service.library.util.Logger

class ConfirmAppointmentDialog : DialogFragment(), ConfirmAppointmentView {

    companion object {
        private const val ARGS_QUEUE_PACKAGE = "queue_pack"
        private const val ARGS_ACTION_TYPE = "action_type"

        /**
         * The action type is stored as its ordinal and rebuilt by indexing values() in onCreate,
         * so the enum's declaration order must not change while saved arguments can still be
         * restored.
         */
        @JvmStatic
        fun newInstance(dialogQueueActionType: DialogQueueActionType, pack: QueueHospitalPackage) =
                ConfirmAppointmentDialog().apply {
                    val args = Bundle()
                    args.putInt(ARGS_ACTION_TYPE, dialogQueueActionType.ordinal)
                    args.putSerializable(ARGS_QUEUE_PACKAGE, pack)
                    arguments = args
                }
    }

    interface DialogCallbackListener {
        /**
         * Only the success view's close button passes a response; dialogFinish calls this with the
         * default null.
         */
        fun onDialogFinish(repoQueueHospitalFromQr: Response_QueueHospitalFromQr? = null)
    }

    /**
     * Set by the host after construction and not kept in arguments, so a fragment the system
     * re-creates starts with null here until the host sets it again.
     */
    var dialogCallbackListener: DialogCallbackListener? = null

    private var mIvIcon: ImageView by Delegates.notNull()
    private var mTvTitle: TextView by Delegates.notNull()
    private var mTvMessage: TextView by Delegates.notNull()
    private var mTvWarning: TextView by Delegates.notNull()
    private var mBtnConfirm: Button by Delegates.notNull()
    private var mBtnClose: Button by Delegates.notNull()
    private var mCardView: CardView by Delegates.notNull()

    private var presenter: ConfirmAppointmentPresenter by autoCleared()
    private var actionType: DialogQueueActionType by Delegates.notNull()

    private var typePopup: String = "unknown" // For APPOINTMENT

    // Auto booking delete from notification
    private var uidClearNotification = "" // For APPOINTMENT

    /**
     * Created once on first use and reused by every showLoading call; taps cannot cancel it.
     */
    private val mLoadingView: DialogLoadingView by lazy {
        DialogLoadingView().apply {
            setClickCancelAble(false)
        }
    }

    override val comment: String
        get() = ""

    /**
     * Throws if the fragment is not attached, so the presenter may only call this while the dialog
     * is attached.
     */
    override fun getMContext(): Context = context!!

    /**
     * The window exists by onStart, so the layout is set here: full screen width, height wrapped
     * to the content.
     */
    override fun onStart() {
        super.onStart()
        //fit to screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must come from newInstance; without them the !! throws, and a missing package
        // fails the cast.
        val qhp = arguments!!.getSerializable(ARGS_QUEUE_PACKAGE) as QueueHospitalPackage
        actionType = DialogQueueActionType.values()[arguments!!.getInt(ARGS_ACTION_TYPE)]

        // Get Type Popup and AppointmentUID for Notification Auto Cancel for APPOINTMENT
        typePopup = qhp.appointment?.typePopup ?: "unknown"
        // Falls back to a fixed string when the package has no appointment; this value is later
        // passed to clearNotificationAutoBooking.
        uidClearNotification = qhp.appointment?.appointmentUID ?: "appointment_uid_hardcode"

        // Both preferences must already be stored, because the !! when building the presenter
        // throws on null.
        val accessToken = PreferencesManager.getInstance(context).accessToken
        val language = PreferencesManager.getInstance(context).language

        presenter = ConfirmAppointmentPresenter(accessToken!!, language!!, qhp, HospitalServiceFactory())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_confirm_appointment,
                container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches do not close the dialog, but back press still cancels it until a result
        // view sets isCancelable to false.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment)
        isCancelable = true


        // Views must be bound before attachView and startShowDialog, since the show methods use
        // the notNull fields, which throw if read before assignment.
        initInstance(view)
        presenter.attachView(this)
        presenter.startShowDialog(actionType)
    }

    private fun initInstance(view: View) {
        mIvIcon = view.findViewById(R.id.ivIcon)!!
        mTvTitle = view.findViewById(R.id.tvTitle)!!
        mTvMessage = view.findViewById(R.id.tvMessage)!!
        mTvWarning = view.findViewById(R.id.tvWarning)!!
        mBtnConfirm = view.findViewById(R.id.btnConfirm)!!
        mBtnClose = view.findViewById(R.id.btnClose)!!
        mCardView = view.findViewById(R.id.card_view)!!

        mBtnClose.setOnClickListener { dismiss() }

        // Hides the card for automatic confirmation; only the success and error views make it
        // visible again, while the cancel view leaves it as it is.
        if (actionType == DialogQueueActionType.AUTOMATIC_CONFIRM) {
            mCardView.visibility = View.GONE
        }
    }

    override fun showLoading(isShowLoading: Boolean) {
        if (isShowLoading) {
            Logger.d("loading message =>>")
            mLoadingView.show(childFragmentManager, "loading_view")
        } else {
            mLoadingView.dismiss()
        }
    }

    override fun showDialogCancelAppointment() {
        // Resets first, then shows the icon, message, red warning and confirm button; confirm
        // hands the cancellation to the presenter.
        clearView()

        mTvMessage.visibility = View.VISIBLE
        mTvWarning.visibility = View.VISIBLE
        mBtnConfirm.visibility = View.VISIBLE
        mIvIcon.visibility = View.VISIBLE

        val uri = drawableToUri(context!!, R.drawable.character_queue_cancel)
        Glide.with(context!!).load(uri).centerInside().into(mIvIcon)

        mTvMessage.setText(R.string.text_dialog_cancel_q)
        mTvWarning.setText(R.string.text_dialog_warniing_cancel_q)
        mTvWarning.setTextColor(ContextCompat.getColor(context!!, R.color.colorRedText))
        mBtnConfirm.setText(R.string.text_hospital_confirm_cancel_queue)

        mBtnConfirm.setOnClickListener { presenter.clickCancelAppointment() }
    }

    override fun showDialogSubmitSuccessfully(repoQueueHospitalFromQr: Response_QueueHospitalFromQr?) {
        clearView()
        // Back-press cancelling is turned off, so the close button is the only way out, and it
        // reports the response before dismissing.
        isCancelable = false

        mCardView.visibility = View.VISIBLE
        mIvIcon.visibility = View.VISIBLE
        mTvMessage.visibility = View.VISIBLE
        mTvWarning.visibility = View.VISIBLE

        val uri = drawableToUri(context!!, R.drawable.new_charactor_success)
        Glide.with(context!!).load(uri).centerInside().into(mIvIcon)

        mTvMessage.setText(R.string.text_dialog_message_confirm_success)
        mTvMessage.setTextColor(ContextCompat.getColor(context!!, R.color.colorGreenText))

        mTvWarning.setText(Html.fromHtml(getString(R.string.text_hospital_q_warning_html), Html.FROM_HTML_MODE_COMPACT))

        mBtnClose.setBackgroundResource(R.drawable.selector_green)
        // Replaces the plain dismiss listener set in initInstance with one that notifies the host
        // first.
        mBtnClose.setOnClickListener(null)
        mBtnClose.setOnClickListener {
            dialogCallbackListener?.onDialogFinish(repoQueueHospitalFromQr = repoQueueHospitalFromQr)
            dismiss()
            Logger.d("confirm dialog successfully click close")
        }

        // Clear Notification Auto Booking
        context?.let {
            // Uses the uid captured in onCreate; skipped if the fragment is already detached.
            clearNotificationAutoBooking(it, uidClearNotification)
        }

    }

    override fun showDialogMessageErrorCode(code: String) {
        clearView()
        isCancelable = false

        mCardView.visibility = View.VISIBLE
        mIvIcon.visibility = View.VISIBLE
        mTvMessage.visibility = View.VISIBLE
        mTvWarning.visibility = View.VISIBLE

        val uri = drawableToUri(context!!, R.drawable.new_charactor_close)
        Glide.with(context!!).load(uri).centerInside().into(mIvIcon)

        // Codes 1009 and 1010 share one message; any other code leaves the message text as it
        // already was.
        when (code) {
            "1002" -> mTvMessage.setText(R.string.txt_hp_autobooking_timeslot_fulltime)
            "1009" -> mTvMessage.setText(R.string.txt_hp_autobooking_outside_the_location_code1009_1010)
            "1010" -> mTvMessage.setText(R.string.txt_hp_autobooking_outside_the_location_code1009_1010)
            "1011" -> mTvMessage.setText(R.string.txt_hp_autobooking_because_over_confirm_time_code1011)
        }

        mBtnClose.setBackgroundResource(R.drawable.selector_green)
        mBtnClose.setOnClickListener(null)
        mBtnClose.setOnClickListener { dismiss() }
    }

    override fun showErrorMessage(throwable: Throwable?) {
        // Picks the text in order: a network string for UnknownHostException, then the throwable's
        // own message, then a generic string, then a fixed English fallback when there is no
        // context. For example, a null throwable with an attached context yields txt_alert_error.
        val errorMessage = when (throwable) {
            is UnknownHostException -> context?.getString(R.string.txAlert_Network_Error)
                    ?: "Error please try again."
            else -> throwable?.message
                    ?: (context?.getString(R.string.txt_alert_error)
                            ?: "Error please try again.")
        }


        // The error appears in a separate DialogHospital built on the fragment's context and shown
        // before this dialog dismisses itself, so the error stays on screen after this dialog
        // closes.
        DialogHospital(
                context,
                R.drawable.image_popup_1x,
                errorMessage)
                .let {
                    it.setTextButton(
                            context?.resources?.getString(R.string.txt_ok)
                                    ?: "Ok")
                    if (!it.isShowing) {
                        it.show()
                    }
                }

        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops the presenter from reaching views released with the destroyed view.
        presenter.detachView()
    }

    /**
     * Notifies the host without a response, then closes the dialog.
     */
    override fun dialogFinish() {
        dialogCallbackListener?.onDialogFinish()
        dismiss()
    }

    /**
     * Every show method calls this first: it hides all parts except the card and close button,
     * restores the close button background and resets the message colour to gray, so the success
     * view's green text does not carry over.
     */
    private fun clearView() {
        mIvIcon.visibility = View.GONE
        mTvTitle.visibility = View.GONE
        mTvWarning.visibility = View.GONE
        mTvMessage.visibility = View.GONE
        mBtnConfirm.visibility = View.GONE
        mBtnClose.setBackgroundResource(R.drawable.selector_close)
        mTvMessage.setTextColor(ContextCompat.getColor(context!!, R.color.colorGrayText))
    }
}
