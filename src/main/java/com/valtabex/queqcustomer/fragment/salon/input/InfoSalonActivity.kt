package com.valtabex.queqcustomer.fragment.salon.input

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.valtabex.api.service.salon.SalonApi
import com.valtabex.datamodel.Model_Board
import com.valtabex.datamodel.counterservice.ModelCounterServiceForm
import com.valtabex.datarequest.Request_BoardToken
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.dataresponse.salon.StaffList
import com.valtabex.dataresponse.salon.SubmitQueue
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.BaseActivity
import com.valtabex.queqcustomer.databinding.ActivityInfoSalonBinding
import com.valtabex.queqcustomer.fragment.salon.detail.ServiceDetailFragment
import com.valtabex.queqcustomer.fragment.salon.detailTicket.DetailTicketFragment
import com.valtabex.queqcustomer.fragment.salon.specialist.SelectSpecialistSalonFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.library.app.DialogCreate

/**
 * A salon booking: the salon's services (MODEL_BOARD) lead to the choice of stylist, date and
 * times, then to the summary that books and, once booked, to the ticket. With STATUS_TICKET and
 * QUEUE_CODE (a notification or the user's booking on the board) the ticket opens directly.
 */
class InfoSalonActivity : BaseActivity(), SalonNavigationFragment, CallbackListener {

    private lateinit var binding: ActivityInfoSalonBinding
    private val disposables = CompositeDisposable()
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
        val queueCode = intent.getStringExtra("QUEUE_CODE") ?: ""
        if (intent.getBooleanExtra("STATUS_TICKET", false) && queueCode.isNotEmpty()) {
            replaceTicketFragment(null, queueCode, true)
        } else {
            loadServices()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The salon's services open the stylist choice; a salon that offers none cannot be booked.
     */
    private fun loadServices() {
        val token = PreferencesManager.getInstance(this).accessToken
        val salonApi = newInstanceRxService(SalonApi::class.java, "https://api4-portal.example/Salon/").service()
        disposables.add(salonApi.callServiceList(token, Request_BoardToken(modelBoard.board_token ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.returnCode == "0000" && response.lstService.isNotEmpty()) {
                    replaceFragment(R.id.frame_content, SelectSpecialistSalonFragment.newInstance(
                        ArrayList<ModelCounterServiceForm>(), response.lstService, modelBoard.board_token ?: "", modelBoard), "SELECT_SPECIALIST")
                } else {
                    DialogCreate.Alert(this, response.returnMessage ?: getString(R.string.txt_alert_error)) { _, _ -> finish() }
                }
            }, {
                DialogCreate.Alert(this, getString(R.string.txAlertloss)) { _, _ -> finish() }
            }))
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
            setResult(2006)
        }
    }
}
