/*
 * Shows the ticket for a take-away or delivery order held in a Response_OrderTransaction, and
 * sends button taps to the back stack, a map launcher or the host activity. newInstance puts the
 * transaction and a view type into the arguments Bundle. onCreate reads them back, and
 * onViewCreated looks up the views, wires the listeners and calls setTicket to fill them in.
 * onAttach keeps the host as takeAwayListener only when it implements TakeAwayListener, and the
 * order-detail and right-header taps are passed on to it. invalidate runs setTicket again from
 * whatever response_orderTransaction holds at that moment.
 */
package com.valtabex.queqcustomer.fragment.takeaway

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valtabex.dataresponse.Response_OrderTransaction
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.OpenGoogleMap
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.ImageViewBorder
import com.valtabex.queqcustomer.customview.item.ItemQueueStatus
import com.valtabex.queqcustomer.databinding.FragmentTakeAwayTicketBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.helper.checkNotificationSettings
import com.valtabex.queqcustomer.listener.TakeAwayListener
import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class TakeAwayTicketFragment : BaseFragment(), View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener, SwipeRefreshLayout.OnRefreshListener {

    private var tvDate: TextViewCustomRSU? = null
    private var layoutReceiveTime: RelativeLayout? = null
    private var tvOrderType: TextViewCustomRSU? = null
    private var layoutCenter: RelativeLayout? = null
    private var layoutReason: LinearLayout? = null
    private var btOrderDetail: LinearLayout? = null
    private var queueStatus: ItemQueueStatus? = null
    private var tvTime: TextViewCustomRSU? = null
    private lateinit var binding: FragmentTakeAwayTicketBinding
    private lateinit var headerToolbar: HeaderToolbarLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var btBackHome: ButtonCustomRSU
    private lateinit var imShop: ImageViewBorder
    private lateinit var tvShopName: TextViewCustomRSU
    private lateinit var tvShopLocation: TextViewCustomRSU
    private lateinit var tvOrderNo: TextViewCustomRSU
    private lateinit var textReason: TextViewCustomRSU
    private lateinit var textNote: TextViewCustomRSU
    private lateinit var btnNavigator: ButtonCustomRSU


    /**
     * Public and mutable, and it is read again by invalidate and onClick, so replacing it changes
     * what the next redraw and the next tap use.
     */
    var response_orderTransaction: Response_OrderTransaction? = null
    private var takeAwayListener: TakeAwayListener? = null
    /**
     * 0 shows the header's right button and any other value hides it (see onViewCreated); it stays
     * 0 when the arguments carry no "VIEWTYPE".
     */
    private var viewType = 0
    private val googleMapService = OpenGoogleMap()



    companion object {

        // The keys "TRANSACTION" and "VIEWTYPE" must match the ones read in onCreate. A null
        // transaction is allowed, and onViewCreated then skips setTicket.
        fun newInstance(response_orderTransaction: Response_OrderTransaction?, viewType: Int): TakeAwayTicketFragment {
            val fragment = TakeAwayTicketFragment()
            val bundle = Bundle()
            bundle.putSerializable("TRANSACTION", response_orderTransaction)
            bundle.putInt("VIEWTYPE", viewType)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The cast is to a nullable type, so a missing key gives null instead of an exception.
            response_orderTransaction = arguments?.getSerializable("TRANSACTION") as Response_OrderTransaction?
            viewType = arguments?.getInt("VIEWTYPE") ?: 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept because setTicket writes tvReceiveTime and tvPaymentType through it
        // rather than through findViewById.
        binding = FragmentTakeAwayTicketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views held in lateinit fields are unwrapped here with !!, so a missing id fails at once.
        // The nullable ones (layoutCenter, layoutReason, btOrderDetail, queueStatus) are unwrapped
        // later in setTicket and onClick.
        layoutCenter = view.findViewById(R.id.layoutCenter)
        layoutReason = view.findViewById(R.id.layoutReason)
        btBackHome = view.findViewById(R.id.btBackHome)!!
        btnNavigator = view.findViewById(R.id.btnNavigator)!!
        btOrderDetail = view.findViewById(R.id.btOrderDetail)
        queueStatus = view.findViewById(R.id.queueStatus)
        imShop = view.findViewById(R.id.imShop)!!
        tvShopLocation = view.findViewById(R.id.tvShopLocation)!!
        tvShopName = view.findViewById(R.id.tvShopName)!!
        tvDate = view.findViewById(R.id.tvDate)
        tvTime = view.findViewById(R.id.tvTime)
        tvOrderNo = view.findViewById(R.id.tvOrderNo)!!
        textReason = view.findViewById(R.id.textReason)!!
        textNote = view.findViewById(R.id.textNote)!!
        headerToolbar = view.findViewById(R.id.headerToolbar)!!
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)!!
        layoutReceiveTime = view.findViewById(R.id.layoutReceiveTime)
        tvOrderType = view.findViewById(R.id.tvOrderType)
        headerToolbar.setOnHeaderClickListener(this)
        headerToolbar.setVisibilityButtonRight(if (viewType == 0) View.VISIBLE else View.GONE)
        btnNavigator.setOnClickListener(this)
        btBackHome.setOnClickListener(this)
        btOrderDetail!!.setOnClickListener(this)
        // This must come after every lookup above, because setTicket writes into those views.
        if (response_orderTransaction != null) {
            setTicket(response_orderTransaction!!)
        }
        swipeRefreshLayout.setOnRefreshListener(this)
        val context = context
        // The refresh colour is set only while a context is available.
        context?.let { swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorGreenText)) }
        val context1 = context
        if (context1 != null) {
            checkNotificationSettings(context1, null);
        }
    }

    private fun setTicket(item: Response_OrderTransaction) {
        layoutCenter!!.visibility = View.VISIBLE
        // The placeholder drawable is shown both while the logo loads and when loading fails.
        imShop.load(item.logo_path).placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).setImage()
        tvShopName.text = item.board_name
        tvShopLocation.text = item.board_location
        // A non-empty ref_no wins. For example, ref_no "" with order_no "A12" shows "A12".
        if (item.ref_no != null && item.ref_no != "") {
            tvOrderNo.text = item.ref_no
        } else {
            tvOrderNo.text = item.order_no
        }
        queueStatus!!.setOrderStatus(item.queue_no, item.status, item.order_type)
        if (item.order_datetime != null && item.order_datetime != "") {
            // Expects a space in order_datetime: the piece after the first space becomes the time,
            // so "<date> 14:30" shows "14:30". The whole string is passed to DateUtils for the
            // date.
            tvTime?.text = item.order_datetime.split(" ")[1]
            tvDate?.text = DateUtils.convertDateLocal(context, item.order_datetime)
        }
        // Only status 4 makes the reason block visible. This method never hides it.
        if (item.status == 4) {
            layoutReason!!.visibility = View.VISIBLE
            textReason.text = item.reason_message
        }
        // The note is revealed only when ValidateUtils reports it as non-empty.
        if (!ValidateUtils.isEmpty(item.note)) {
            textNote.visibility = View.VISIBLE
            textNote.text = item.note
        }

        // Unlike the reason and the note, the receive-time row is set in both directions, so it is
        // hidden again on a redraw when time is empty or null.
        if (item.time != "" && item.time != null) {
            layoutReceiveTime?.visibility = View.VISIBLE
            binding.tvReceiveTime.text = item.time
        } else {
            layoutReceiveTime?.visibility = View.GONE
        }

        // Any order_type other than exactly "takeaway", null included, is labelled with the
        // delivery string.
        if (item.order_type == "takeaway") {
            tvOrderType?.text = resources.getString(R.string.text_take_away)
        } else {
            tvOrderType?.text = resources.getString(R.string.text_delivery_type)
        }

        // Codes "9" and "13" map to fixed string resources. Every other code shows the
        // payment_type text from the transaction.
        if (item.payment_type_code == "9") {
            binding.tvPaymentType.setText(R.string.text_inside_creditcard_debitcard)
        } else if (item.payment_type_code == "13") {
            binding.tvPaymentType.setText(R.string.text_inside_cash)
        } else {
            binding.tvPaymentType.text = item.payment_type
        }
    }

    override fun onRefresh() {

    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Records this screen view each time the fragment resumes while attached to an
            // activity.
            QueQApplication.analyticsTrackScreenView(activity, "16 Ticket")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement TakeAwayListener the field stays null, and the !! calls
        // in onClick and onHeaderRightClick need it to be set.
        if (context is TakeAwayListener) {
            takeAwayListener = context
        }
    }

    override fun onClick(v: View) {
        // Compares by identity against the view objects stored in onViewCreated.
        if (v === btBackHome) {
            QueQApplication.analyticsTrackEvent(activity, "16_8 Done Button")
            activity?.onBackPressed()
        } else if (v === btOrderDetail) {
            QueQApplication.analyticsTrackEvent(activity, "16_8 View Order Button")
            // The listener is called only when a transaction is present, but the analytics event
            // above is sent either way.
            if (response_orderTransaction != null) {
                takeAwayListener!!.onOrderDetailClick()
            }
        } else if (v === btnNavigator) {
            if (response_orderTransaction != null) {
                // context!! and activity!! require the fragment to be attached when the button is
                // tapped.
                googleMapService.openGoogleMap(response_orderTransaction!!.latitude, response_orderTransaction!!.longitude, context!!, activity!!)
            }
        }
    }

    override fun onHeaderLeftClick() {
        QueQApplication.analyticsTrackEvent(activity, "16_8 Close Button")
        activity?.onBackPressed()
    }

    override fun onHeaderRightClick() {
        // Passes the tap to the host with no check. The button is visible only when viewType is 0.
        takeAwayListener!!.onShareClick()
    }

    /**
     * Needs a non-null response_orderTransaction and views already created by onViewCreated, since
     * setTicket writes into them.
     */
    fun invalidate() {
        setTicket(response_orderTransaction!!)
    }
}
