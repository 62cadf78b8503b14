/*
 * Shows the details of one salon queue ticket. The queue code comes in through newInstance and is
 * read in onCreate. onViewCreated builds the API client, data source, factory and view model, then
 * starts observing the ticket and requests it. Only a Detail result changes anything: it stores
 * queueDetail and fills the header, board info, reservation date and time, total price and service
 * list. Loading and Fail results leave the screen as it is.
 */
package com.valtabex.queqcustomer.fragment.salon.detailTicket

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.valtabex.api.service.salon.SalonApi
import com.valtabex.datarequest.salon.RequestQueueDetail
import com.valtabex.dataresponse.salon.QueueDetail
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentDetailTicketBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.salon.detail.ServiceDetailAdapter
import com.valtabex.queqcustomer.fragment.salon.input.SalonNavigationFragment
import com.valtabex.queqcustomer.fragment.salon.payment.ResponseData

import java.text.DecimalFormat
import java.util.Locale

import kotlin.properties.Delegates

import service.library.connection.ConnectService

class DetailTicketFragment : BaseFragment() {
    private lateinit var binding: FragmentDetailTicketBinding
    private var salonNavigationFragment: SalonNavigationFragment? = null

    private var viewModel: DetailTicketViewModel? = null
    private var factory: DetailTicketViewModel.Factory? = null
    private var dataSource: DetailTicketDataSourceImpl? = null
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException.
     */
    private var salonApi: ConnectService<SalonApi> by Delegates.notNull()

    /**
     * This is set only when a Detail result arrives, so initView and setAdapterService can only
     * run after that.
     */
    private lateinit var queueDetail: QueueDetail
    /**
     * If the fragment has no arguments, the empty code is sent unchanged in the request.
     */
    private var queueCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // This uses the same key that newInstance writes, and the value is cast back to
            // String.
            queueCode = arguments!!.getSerializable("QUEUE_CODE") as String
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only when it is a SalonNavigationFragment; otherwise the field stays
        // null.
        if (activity is SalonNavigationFragment) {
            salonNavigationFragment = activity as SalonNavigationFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =FragmentDetailTicketBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new client, data source and factory are built each time the view is created, and the
        // access token is read at that moment.
        salonApi = ConnectService(activity, "https://api4-portal.example/Salon/", SalonApi::class.java, true)
        dataSource = DetailTicketDataSourceImpl(salonApi.service(), PreferencesManager.getInstance(context).getAccessToken())
        factory = DetailTicketViewModel.Factory(activity!!.application,dataSource!!)
        // The provider is scoped to this fragment, so a view model that already exists is reused
        // and the factory only matters the first time.
        viewModel = ViewModelProvider(this, factory!!).get(DetailTicketViewModel::class.java)
        observeTicket()
    }

    private fun observeTicket() {
        // Tying the observer to the view's lifecycle stops updates once the view is gone; a
        // recreated view gets the last stored value again.
        viewModel?.ticket?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResponseData.Detail -> {
                    queueDetail = it.data
                    initView()
                }
                is ResponseData.Loading -> {

                }
                is ResponseData.Fail -> {

                }
            }
        })

        // The request is sent after the observer is attached, so its result reaches initView;
        // every new view sends it again.
        viewModel?.fetchDetailTicket(RequestQueueDetail(queueCode))
    }

    private fun initView() {
        val headerListener: HeaderToolbarLayout.OnHeaderClickListener =
            object : HeaderToolbarLayout.OnHeaderClickListener {
                override fun onHeaderLeftClick() {
                    QueQApplication.analyticsTrackEvent(activity,"17 Close Button")
                    activity!!.onBackPressed()
                }
                override fun onHeaderRightClick() {

                }
            }
        // The back action is attached through a static helper on the fragment's root view.
        HeaderToolbarLayout.setOnHeaderClickListener(view, headerListener)
        binding.headerToolbarDetail.setTitle(context!!.resources.getString(R.string.text_service_detail))

        binding.ivLogo.placeholder(R.drawable.image_placeholder_q)
            .error(R.drawable.image_placeholder_q)
            .load(Uri.parse(queueDetail.board_picture_url ?: "url is empty")).setImageWithBorder()
        binding.tvName.text = queueDetail.board_name
        binding.tvPlace.text = queueDetail.board_location
        binding.textNameSpecialist.text = queueDetail.staff_name
        binding.textDateReserve.text = DateUtils.convertDateLocal2(context, queueDetail.reserve_date)
        // Only the first reserved time is shown; first() throws if the list is empty.
        binding.textTime.text = queueDetail.lstReserveTime.first().start_time

        // Fixed locale so the formatted text can be parsed back as a double
        val price = String.format(Locale.US, "%.2f", queueDetail.price)
        // For example, a price of 250 becomes "250.00", then 250.0, and is shown as "250.00"
        // followed by the currency text.
        val df = DecimalFormat("#,##0.00")
        binding.textSumPrice.text = "${df.format(price.toDouble())} ${context!!.getString(QueQUtils.getCurrency(queueDetail.currency))}"
        // A zero or negative price hides both the header and the total with INVISIBLE, so the
        // layout keeps their space.
        if (queueDetail.price > 0 ){
            binding.textPriceHeader.visibility = View.VISIBLE
            binding.layoutTotalPrice.visibility = View.VISIBLE
        }else{
            binding.textPriceHeader.visibility = View.INVISIBLE
            binding.layoutTotalPrice.visibility = View.INVISIBLE
        }
        setAdapterService()
    }

    private fun setAdapterService(){
        // A new adapter is built on every Detail result and given the detail's own service list.
        val adapter = ServiceDetailAdapter()
        adapter.serviceList = queueDetail.lstService
        binding.recyclerServiceDetailTicket.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerServiceDetailTicket.adapter = adapter
    }

    companion object {
        /**
         * The code is stored as a Serializable under the key that onCreate reads back.
         */
        fun newInstance(queueCode:String): DetailTicketFragment {
            val fm = DetailTicketFragment()
            val args = Bundle()
            args.putSerializable("QUEUE_CODE",queueCode)
            fm.arguments = args

            return fm
        }
    }

}
