package com.valtabex.queqcustomer.fragment.salon.input

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.valtabex.datamodel.Model_Board
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.dataresponse.salon.StaffList
import com.valtabex.dataresponse.salon.SubmitQueue
import com.valtabex.helper.constance.ResultCode
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.BaseActivity
import com.valtabex.queqcustomer.databinding.ActivityInfoSalonBinding
import com.valtabex.queqcustomer.fragment.salon.detail.ServiceDetailFragment
import com.valtabex.queqcustomer.fragment.salon.detailTicket.DetailTicketFragment

/**
 * A salon booking: the salon's form and services (MODEL_BOARD) lead to the choice of stylist,
 * date and times, then to the summary that books and, once booked, to the ticket. With
 * STATUS_TICKET and QUEUE_CODE (a notification or the user's booking on the board) the ticket
 * opens directly.
 */
class InfoSalonActivity : BaseActivity(), SalonNavigationFragment, CallbackListener {

    private lateinit var binding: ActivityInfoSalonBinding
    private var modelBoard: Model_Board = Model_Board()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoSalonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun initialize() {
        super.initialize()
        modelBoard = intent.getSerializableExtra("MODEL_BOARD") as Model_Board? ?: Model_Board()
        if (supportFragmentManager.findFragmentById(R.id.frame_content) != null) return
        val queueCode = intent.getStringExtra("QUEUE_CODE") ?: ""
        if (intent.getBooleanExtra("STATUS_TICKET", false) && queueCode.isNotEmpty()) {
            replaceTicketFragment(null, queueCode, true)
        } else {
            replaceFragment(R.id.frame_content, FragmentInputInformationSalon.newInstance(modelBoard), "INPUT_INFORMATION")
        }
    }

    override fun replaceServiceDetailFragment(requestSubmitQueue: RequestSubmitQueue, modelBoard: Model_Board, serviceList: ArrayList<ServiceList>, staffList: StaffList) {
        replaceFragmentToBackStack(R.id.frame_content, ServiceDetailFragment.newInstance(requestSubmitQueue, modelBoard, serviceList, staffList), "SERVICE_DETAIL")
    }

    /**
     * The ticket replaces the booking steps, so back closes the screen.
     */
    override fun replaceTicketFragment(data: SubmitQueue?, queueCode: String, isNotification: Boolean) {
        val code = if (queueCode.isNotEmpty()) queueCode else data?.queue_code ?: ""
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(R.id.frame_content, DetailTicketFragment.newInstance(code), "TICKET")
    }

    /**
     * A made booking refreshes the board when this screen closes.
     */
    override fun finishReserve(isFinish: Boolean) {
        if (isFinish) {
            setResult(ResultCode.REFRESH_HOME)
        }
    }
}
