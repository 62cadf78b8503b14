/*
 * Shows the message of a hospital notification with the success picture. When the popup type is
 * advancehrs or advanceday, the close button becomes OK and opens ConfirmAppointmentDialog in
 * AUTOMATIC_CONFIRM mode for the appointment uid in the bundle. Every other type simply closes the
 * screen. The dialog reports back through onDialogFinish, which opens HospitalActivity with the
 * confirmed queue if one came back, and then finishes this activity either way.
 */
package com.valtabex.queqcustomer.fragment.hospital

import android.content.Intent
import android.os.Bundle
import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.datatype.DialogQueueActionType
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.BaseActivity
import com.valtabex.queqcustomer.activity.HospitalActivity
import com.valtabex.queqcustomer.databinding.ActivityHospitalNotificationBinding
import com.valtabex.queqcustomer.fragment.hospital.appointment.confirm.ConfirmAppointmentDialog

/**
 * The popup of a hospital notification (bundle HOSPITAL_BUNDLE): its message, and for an
 * auto-booked appointment that is due (type_popup advancehrs or advanceday) the confirmation of
 * that appointment, whose queue ticket then opens.
 */
class HospitalNotificationActivity : BaseActivity(), ConfirmAppointmentDialog.DialogCallbackListener {

    private lateinit var binding: ActivityHospitalNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHospitalNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun initialize() {
        super.initialize()
        // A missing bundle becomes an empty one, so every lookup below falls back to "" and the
        // plain close path runs.
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE) ?: Bundle()
        val typePopup = bundle.getString("type_popup") ?: ""
        // The message falls back to the notification title, then to "".
        val message = bundle.getString("notif_msg") ?: bundle.getString("notif_title") ?: ""
        binding.textAlert.text = message
        binding.imageAlert.setImageResource(R.drawable.new_charactor_success)

        if (typePopup == "advancehrs" || typePopup == "advanceday") {
            // The appointment is built from its uid in the bundle ("" when absent) together with
            // the popup type.
            val appointment = QueueHospitalPackage.Appointment(bundle.getString("appointment_uid") ?: "", typePopup)
            binding.buttonClose.setText(R.string.txt_ok)
            binding.buttonClose.setOnClickListener {
                val dialog = ConfirmAppointmentDialog.newInstance(DialogQueueActionType.AUTOMATIC_CONFIRM, QueueHospitalPackage(appointment))
                // The listener is set before show so the dialog's result reaches onDialogFinish
                // here.
                dialog.dialogCallbackListener = this
                dialog.show(supportFragmentManager, "CONFIRM_APPOINTMENT")
            }
        } else {
            binding.buttonClose.setOnClickListener { finish() }
        }
    }

    /**
     * A confirmed appointment turns into a queue, whose ticket opens.
     */
    override fun onDialogFinish(repoQueueHospitalFromQr: Response_QueueHospitalFromQr?) {
        // A null reply means no queue was made, so nothing opens and the screen only closes.
        if (repoQueueHospitalFromQr != null) {
            val intent = Intent(this, HospitalActivity::class.java)
            intent.putExtra(HospitalActivity.EXTRA_QUEUE_FROM_QR, repoQueueHospitalFromQr)
            startActivity(intent)
        }
        // Finishing after startActivity leaves the ticket screen in place of this popup.
        finish()
    }

    companion object {
        const val EXTRA_BUNDLE = "com.valtabex.queqcustomer.HOSPITAL_BUNDLE"
    }
}
