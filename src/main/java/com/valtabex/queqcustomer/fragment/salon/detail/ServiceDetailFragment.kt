/*
 * Shows a summary of a salon reservation and, when its button is pressed, either submits the queue
 * straight away or first checks which payment methods the board offers. newInstance bundles the
 * arguments, onCreate reads them, and onViewCreated fills the views from them and builds two API
 * connections that back a PaymentViewModel. The button calls observePayment or observeSubmitQueue.
 * Each of these registers a LiveData observer once, shows a loading dialog and asks the view model
 * to fetch. The observer then hides the dialog and either shows an error dialog or hands off to
 * the hosting activity.
 */
package com.valtabex.queqcustomer.fragment.salon.detail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valtabex.api.service.salon.SalonApi
import com.valtabex.datamodel.Model_Board
import com.valtabex.datarequest.salon.RequestReqPaymentList
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.salon.ResponseReqDateList
import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.dataresponse.salon.StaffList
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.customview.dialog.DialogSalon
import com.valtabex.queqcustomer.databinding.ActivityServiceDetailBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.salon.input.CallbackListener
import com.valtabex.queqcustomer.fragment.salon.input.SalonNavigationFragment
import com.valtabex.queqcustomer.fragment.salon.payment.PaymentDataSourceImpl
import com.valtabex.queqcustomer.fragment.salon.payment.PaymentViewModel
import com.valtabex.queqcustomer.fragment.salon.payment.ResponseData
import java.text.DecimalFormat
import java.util.Locale
import kotlin.properties.Delegates
import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import timber.log.Timber

class ServiceDetailFragment : BaseFragment() {

    /**
     * ---------------------Binding---------------------
     */
    private lateinit var binding: ActivityServiceDetailBinding

    /**
     * ---------------------Object---------------------
     */
    private var requestSubmitQueue: RequestSubmitQueue? = null
    private var responseReqDateList: ResponseReqDateList? = null
    /**
     * Holds every service, selected or not. The first entry's currency labels all prices, so the
     * list must be non-empty when initView runs.
     */
    private var serviceList: ArrayList<ServiceList>? = null
    private var modelBoard: Model_Board? = null
    private var staffList: StaffList? = null
    /**
     * Set in onAttach only when the hosting activity is a SalonNavigationFragment; the success
     * branch of the submit observer dereferences it.
     */
    private var salonNavigationFragment: SalonNavigationFragment? = null
    /**
     * ---------------------Listener---------------------
     */
    private var callbackListener: CallbackListener? = null

    /**
     * ---------------------Dialog---------------------
     */
    private var loadingView: DialogLoadingView? = null

    /**
     * Null until onViewCreated builds it, so the ?. calls in the observe methods do nothing before
     * the view exists.
     */
    private var viewModel: PaymentViewModel? = null
    private var factory: PaymentViewModel.Factory? = null
    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it.
     */
    private var salonApi : ConnectService<SalonApi> by Delegates.notNull()
    private var paymentApi : ConnectService<SalonApi> by Delegates.notNull()
    /**
     * dataSource wraps salonApi and dataSourcePayment wraps paymentApi; both carry the saved
     * access token.
     */
    private var dataSource: PaymentDataSourceImpl? = null
    private var dataSourcePayment: PaymentDataSourceImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones newInstance writes; each cast fails if an argument is
            // missing or has another type.
            requestSubmitQueue = it.getSerializable("MODEL_REQUEST_SUBMIT_QUEUE") as RequestSubmitQueue
            modelBoard = it.getSerializable("MODEL_BOARD") as Model_Board
            serviceList = it.getSerializable("MODEL_SERVICE_LIST") as ArrayList<ServiceList>
            staffList = it.getSerializable("STAFF_LIST") as StaffList
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is SalonNavigationFragment) {
            salonNavigationFragment = activity as SalonNavigationFragment
        }
        // The listener is optional: a host that does not implement CallbackListener leaves it
        // null.
        if (activity is CallbackListener) {
            if (context is CallbackListener) {
                callbackListener = context
            } else {
                throw RuntimeException("$context must implement OnFragmentInteractionListener")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityServiceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers read the arguments loaded in onCreate; the button handlers that need
        // viewModel only run after this method has finished.
        initView()
        setAdapterService()
        responseReqDateList = ResponseReqDateList()
        // Both connections use the SalonApi interface against different base addresses and are
        // passed to the factory in this order.
        salonApi = ConnectService(context,
            "https://api4-portal.example/Salon/",
            SalonApi::class.java, true)
        paymentApi = ConnectService(context,
            "https://api1.example/",
            SalonApi::class.java, true)

        dataSource =
            PaymentDataSourceImpl(salonApi.service(),PreferencesManager.getInstance(context).accessToken!!)

        dataSourcePayment =
            PaymentDataSourceImpl(paymentApi.service(),PreferencesManager.getInstance(context).accessToken!!)
        factory = PaymentViewModel.Factory(activity!!.application, dataSource!!,dataSourcePayment!!);
        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // while the fragment lives.
        viewModel = ViewModelProvider(this, factory!!).get(PaymentViewModel::class.java)

    }

    private fun initView() {
        // The left header button logs an analytics event, then goes back; the right button does
        // nothing.
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                QueQApplication.analyticsTrackEvent(activity,"17 Close Button")
                activity!!.onBackPressed()
            }

            override fun onHeaderRightClick() {
            }
        })

        binding.headerToolbarDetail.setTitle(context!!.resources.getString(R.string.text_service_detail))
        binding.ivLogo.placeholder(R.drawable.image_placeholder_q)
            .error(R.drawable.image_placeholder_q)
            .load(Uri.parse(modelBoard!!.board_picture_url ?: "url is empty"))
            .setImageWithBorder()

        binding.tvName.setText(modelBoard!!.board_name)
        binding.tvPlace.setText(modelBoard!!.board_location)

        binding.textNameSpecialist.setText(staffList!!.staff_name)

        binding.textDateReserve.setText(DateUtils.convertDateLocal2(context, requestSubmitQueue!!.reserve_date))
        // For lstReserveTime ["10:00-10:30","10:30-11:00"] this shows "10:00-11:00": the start of
        // the first slot and the end of the last. An empty list throws at first().
        val timeStart = requestSubmitQueue!!.lstReserveTime.first().substringBefore("-")
        val timeEnd = requestSubmitQueue!!.lstReserveTime.last().substringAfter("-")
        binding.textTime.setText("$timeStart-$timeEnd")

        // Paid bookings must pass the payment method check first; free ones go straight to
        // submission with payment code 0.
        binding.btnPayment.setOnClickListener {
            Timber.e("requestSubmitQueueBtnPayment : "+Gson().toJson(requestSubmitQueue))

            if(requestSubmitQueue!!.price > 0){
                observePayment()
            }else{
                requestSubmitQueue!!.payment_code = 0
                observeSubmitQueue()
            }
        }

        Timber.e("requestSubmitQueue!!.price -- "+requestSubmitQueue!!.price)
        // The button label here and the visibility at the end follow the same price > 0 rule as
        // the click handler. The total is rounded to two decimals with Locale.US, parsed back and
        // regrouped, so a price of 1234.5 becomes 1,234.50 under a comma-grouping locale, followed
        // by the first service's currency text.
        if(requestSubmitQueue!!.price > 0){
            binding.btnPayment.setText(context!!.resources.getString(R.string.text_payment))
        }else{
            binding.btnPayment.setText(context!!.resources.getString(R.string.txt_ok))
        }



        //Total price
        binding.textTotalPrice.setText(
            "${DecimalFormat("#,##0.00").format(String.format(Locale.US, "%.2f",requestSubmitQueue!!.price).toDouble())} ${context!!.getString(QueQUtils.getCurrency(serviceList!!.first().currency))}"
        )
        //Total price service
        if (modelBoard!!.service_fee > 0) {
            binding.layoutTotalPriceServiceSalon.visibility = View.VISIBLE
            // Unlike the total, the fee uses String.format with the default locale and no
            // grouping, so 1500 shows as 1500.00.
            binding.textTotalPriceService.setText(
                "${String.format("%.2f", modelBoard!!.service_fee.toDouble())} ${context!!.getString(QueQUtils.getCurrency(serviceList!!.first().currency))}"
            )
        } else binding.layoutTotalPriceServiceSalon.visibility = View.GONE

        if(requestSubmitQueue!!.price > 0){
            binding.layoutTotalPrice.visibility = View.VISIBLE
            binding.textPriceHeader.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the space the price rows occupy, whereas the fee row above uses
            // GONE.
            binding.layoutTotalPrice.visibility = View.INVISIBLE
            binding.textPriceHeader.visibility = View.INVISIBLE
        }

    }


    //dialogloading
    private fun showLoading() {
        // Both dialog helpers post to the UI thread and do nothing once the fragment has no
        // activity.
        if (activity != null) {
            activity!!.runOnUiThread {
                // The null check keeps repeated presses from stacking dialogs; hideLoading resets
                // the field so the next call can show a new one.
                if (loadingView == null) {
                    loadingView = DialogLoadingView()
                    loadingView!!.setClickCancelAble(false)
                    loadingView!!.show(
                        childFragmentManager,
                        "DialogLoadingView"
                    )
                }
            }
        }
    }

    private fun hideLoading() {
        if (activity != null) {
            activity!!.runOnUiThread {
                if (loadingView != null) {
                    loadingView!!.dismiss()
                }
                loadingView = null
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the listener so the detached host is no longer held.
        callbackListener = null
    }


    private fun observeSubmitQueue(){
        showLoading()
        // An observer is registered only when none exists. It is bound to viewLifecycleOwner, so
        // repeat presses reuse it, and after the view is recreated the old one is gone and a new
        // one is added. Each call still triggers a fresh fetch.
        if (viewModel?.submitQueue?.hasObservers() != true) viewModel?.submitQueue?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    is ResponseData.Detail -> {
                        hideLoading()
                        try {

                            Timber.e("observeSubmitQueue 4: "+Gson().toJson(requestSubmitQueue))

                            // On success the host is told the reservation is finished, and the
                            // navigation host replaces this screen with the ticket for the
                            // returned data. Otherwise the server's message is shown.
                            if (CheckResult.checkSuccess(it.data.returnCode)) {

                                Timber.e("observeSubmitQueue 1: "+Gson().toJson(it.data))

                                callbackListener!!.finishReserve(true)
                                //add fragment ticket
                                salonNavigationFragment!!.replaceTicketFragment(it.data, "", false)

                            } else {

                                Timber.e("observeSubmitQueue 3: "+Gson().toJson(requestSubmitQueue))

                                val dialog = DialogSalon(DialogSalon.TYPE_ERROR, it.data.returnMessage) {}
                                dialog.show(childFragmentManager, dialog.tag)
                            }
                        } catch (e: TokenExpireException) {
                            e.printStackTrace()
                        }
                    }
                    is ResponseData.Loading -> {
                    }
                    is ResponseData.Fail ->{
                        // A failed submission shows its payload as the error text.
                        hideLoading()
                        val dialog = DialogSalon(DialogSalon.TYPE_ERROR, it.data) {}
                        dialog.show(childFragmentManager, dialog.tag)
                    }
                }
            }
        })
        viewModel?.fetchSubmitQueue(requestSubmitQueue!!)
    }

    private fun observePayment() {
        showLoading()
        // Uses the same once-only registration as observeSubmitQueue. This observer may chain into
        // observeSubmitQueue, which shows its own loading dialog after this one is hidden.
        if (viewModel?.payment?.hasObservers() != true) viewModel?.payment?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    is ResponseData.Detail -> {
                        hideLoading()
                        if (CheckResult.checkSuccess(it.data.returnCode)) {
                            Timber.e("payment.data : " + Gson().toJson(it.data))

                            // The payment list decides the code. An empty list submits with 0, and
                            // a single entry with code 13 submits with 13. Anything else, such as
                            // two entries even if one is 13, reports that payment is not available
                            // and does not submit.
                            if(it.data.lstpayment!!.size == 0){

                                requestSubmitQueue!!.payment_code = 0
                                observeSubmitQueue()

                            }else if(it.data.lstpayment!!.size == 1 && it.data.lstpayment!![0].paymentCode == 13) {

                                requestSubmitQueue!!.payment_code = 13
                                observeSubmitQueue()

                            }else{
                                val message =
                                    context!!.resources.getString(R.string.text_dialog_payment_not_available)
                                val dialog = DialogSalon(DialogSalon.TYPE_ERROR, message) {}
                                dialog.show(childFragmentManager, dialog.tag)
                            }

                        } else {
                            val message = it.data.returnMessage
                            val dialog = DialogSalon(DialogSalon.TYPE_ERROR, message) {}
                            dialog.show(childFragmentManager, dialog.tag)
                        }
                    }
                    is ResponseData.Loading -> {
                    }
                    is ResponseData.Fail -> {
                        // A failed payment lookup only hides the dialog; no message is shown.
                        hideLoading()
                    }
                }
            }
        })
        // The lookup is keyed only by the board token from the request.
        viewModel?.fetchPayment(RequestReqPaymentList(requestSubmitQueue!!.board_token))
    }

    /**
     * set adapter service
     */
    private fun setAdapterService() {
        // Copies only the selected services into a new list for the adapter; unselected ones stay
        // in serviceList, which still supplies the currency.
        val listSelect = ArrayList(serviceList!!.filter { it.is_select })
        val adapter = ServiceDetailAdapter()
        adapter.serviceList = listSelect
        binding.recyclerServiceDetail.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerServiceDetail.adapter = adapter
    }

    companion object {
        /**
         * Builds the fragment with all four objects as Serializable arguments under the keys
         * onCreate reads; every argument is required.
         */
        fun newInstance(
            requestSubmitQueue: RequestSubmitQueue,
            modelBoard: Model_Board,
            serviceList: ArrayList<ServiceList>,
            staffList: StaffList

        ) =
            ServiceDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MODEL_REQUEST_SUBMIT_QUEUE", requestSubmitQueue)
                    putSerializable("MODEL_BOARD", modelBoard)
                    putSerializable("MODEL_SERVICE_LIST", serviceList)
                    putSerializable("STAFF_LIST", staffList)
                }
            }
    }


    override fun onResume() {
        super.onResume()
        // Reports a screen view each time the fragment resumes.
        QueQApplication.analyticsTrackScreenView(activity, "17_2 Select Showtimes")
    }


}
