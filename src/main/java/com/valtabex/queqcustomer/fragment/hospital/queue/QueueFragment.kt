/*
 * Shows one hospital queue ticket, read from the serialized queue in the arguments together with a
 * flag for whether it came from the history. onCreate builds QueuePresenter with the saved token
 * and language. onViewCreated wires the buttons, attaches the presenter and binds the ticket from
 * the argument without any request. Every later reload comes back through onBindingDataDetail with
 * a fresh QueueViewModel and replaces the queue and model fields. These reloads are a pull, a
 * return to the screen or a finished cancel. Cancel, refresh and the bill therefore always use the
 * latest ticket.
 */
package com.valtabex.queqcustomer.fragment.hospital.queue

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.constance.ResultCode
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.HospitalNavigationFragment
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.ImageViewBorder
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.customview.dialog.hospital.DialogHospital
import com.valtabex.queqcustomer.databinding.AdapterItemHospitalStationBinding
import com.valtabex.queqcustomer.databinding.DialogHospitalCancelQueueBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.hospital.playment.payment.PaymentHospitalActivity
import java.net.UnknownHostException

/**
 * The ticket of one hospital queue (HOSPITAL_QUEUE): hospital, queue number, station and room,
 * the appointment it came from, its status with the people still waiting (near the front it
 * shows the status picture instead), the stations of the visit, and a bill to pay online. A queue
 * the hospital shows a QR code for uses the layout with the code. A pull reloads it; a waiting
 * queue can be cancelled (not from the history, QUEUE_HISTORY); the bill opens
 * PaymentHospitalActivity. Coming back to the screen reloads it.
 */
class QueueFragment : BaseFragment(), QueueView {

    /**
     * Starts as an empty queue so a missing argument still leaves something to read; each bind
     * replaces it.
     */
    private var queue: Response_QueueHospitalFromQr = Response_QueueHospitalFromQr()
    private var isHistory = false
    private var model: QueueViewModel? = null
    private var presenter: QueuePresenter? = null
    private var loadingView: DialogLoadingView? = null
    /**
     * Stays false until the first onResume, so the ticket just bound from the arguments is not
     * reloaded right away.
     */
    private var resumed = false

    override val comment: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or absent argument yields an empty queue rather than a null.
        queue = arguments?.getSerializable(ARG_QUEUE) as Response_QueueHospitalFromQr? ?: Response_QueueHospitalFromQr()
        isHistory = arguments?.getBoolean(ARG_HISTORY) ?: false
        val prefs = PreferencesManager.getInstance(context)
        val factory = HospitalServiceFactory()
        // The same token goes to the presenter and to the data source; a missing token or language
        // becomes "".
        presenter = QueuePresenter(requireContext().applicationContext, prefs.accessToken ?: "", prefs.language ?: "",
            QueueDataSourceImpl(factory, prefs.accessToken ?: ""), factory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is chosen once from the argument's QR flag. A later reload keeps the inflated
        // layout, and its QR fields are filled only where the views exist.
        val layout = if (queue.qr_show_flag) R.layout.fragment_queue_hospital_have_qr else R.layout.fragment_queue_hospital
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ids looked up with !! must exist in both layouts, or the view setup throws.
        view.findViewById<HeaderToolbarLayout>(R.id.headerToolbar)!!.setOnHeaderClickListener(object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                onFinishCueCard()
            }

            override fun onHeaderRightClick() {
            }
        })
        // The refresh uses the current queue's code, which every bind updates.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setOnRefreshListener { presenter?.refresh(queue.queueCode) }
        view.findViewById<View>(R.id.btBackHome)!!.setOnClickListener { onFinishCueCard() }
        view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { showDialogCancel() }
        view.findViewById<View>(R.id.btnInvoice)!!.setOnClickListener { openBill() }
        view.findViewById<RecyclerView>(R.id.recyclerStation)!!.layoutManager = LinearLayoutManager(context)
        // The QR layout switches between the ticket and its code.
        view.findViewById<View>(R.id.btQrAcceptInvite)?.setOnClickListener { showQrCode(true) }
        view.findViewById<View>(R.id.btBackToDetail)?.setOnClickListener { showQrCode(false) }
        // The presenter gets its view before the first bind, so its replies have somewhere to go.
        presenter?.attachView(this)
        onBindingDataDetail(QueueViewModel(requireContext(), queue).apply { init() })
    }

    override fun onResume() {
        super.onResume()
        // A return to the screen (for example from the payment screen) reloads the ticket, since
        // its status or bill may have changed.
        if (resumed) {
            presenter?.refresh(queue.queueCode)
        }
        resumed = true
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is destroyed, which disposes its requests and
        // stops replies from binding into a dead view.
        presenter?.detachView()
        super.onDestroyView()
    }

    /**
     * Does nothing when the view is gone or the current layout lacks the id; the same holds for
     * show below.
     */
    private fun text(id: Int, value: CharSequence?) {
        view?.findViewById<TextView>(id)?.text = value
    }

    private fun show(id: Int, visible: Boolean) {
        view?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBindingDataDetail(it: QueueViewModel) {
        // A reply that arrives after the view is gone is dropped, and the model and queue keep
        // their old values.
        val view = view ?: return
        model = it
        queue = it.item
        view.findViewById<ImageViewBorder>(R.id.ivHospital)!!.placeholder(R.drawable.image_placeholder_q)
            .error(R.drawable.image_placeholder_q).load(Uri.parse(it.getIconLogo())).setImageWithBorderCorner()
        text(R.id.tvHospitalName, it.getHospitalName())
        text(R.id.tvHospitalLocation, it.getProvince())
        text(R.id.tvQueueNumber, it.getQueueNumber())
        // Empty parts are skipped: station "OPD" with room "" shows "OPD", while "OPD" with room
        // "3" shows "OPD · 3".
        text(R.id.tvDepartment, listOf(it.getStationName(), it.getStationRoom()).filter { s -> s.isNotEmpty() }.joinToString(" · "))
        text(R.id.tvDate, it.getDate())
        text(R.id.tvTime, it.getTime())
        show(R.id.vgGroupAppointmentDateTime, !it.getDisableGroupingDataTime())
        text(R.id.tvAppointmentDate, it.getAppointmentDate())
        text(R.id.tvAppointmentTime, it.getAppointmentTime())
        text(R.id.tvStatusName, it.statusName)
        show(R.id.ivIconStatus, !it.disableIconStatus)
        // A resource of 0 means the model has no status picture, so the image view keeps its
        // current one.
        if (it.drawableRes != 0) {
            view.findViewById<ImageView>(R.id.ivIconStatus)!!.setImageResource(it.drawableRes)
        }
        show(R.id.vgGroupWaitQueue, !it.disableTextWaitQ)
        // A null or negative waiting count shows "-"; for example, -1 shows "-" and 4 shows "4".
        text(R.id.tvWaitingCount, it.getQueueWaiting()?.takeIf { w -> w >= 0 }?.toString() ?: "-")
        text(R.id.text_remark, it.getRemark())
        show(R.id.text_remark, it.getRemark().isNotEmpty())
        // In the history the cancel button and its layout stay hidden, even when the model allows
        // cancelling.
        show(R.id.btnCancel, !it.disableButtonCancel && !isHistory)
        show(R.id.layoutBtCancel, !it.disableButtonCancel && !isHistory)
        // A bill waiting for online payment (payment status 1) offers its total and the pay button.
        show(R.id.viewGroupInvoice, it.getPaymentStatus() == 1 && it.getPaymentRef().isNotEmpty())
        text(R.id.tvGranTotalText, it.getGranTotalText())
        val stations = it.getStationList()
        show(R.id.parentStation, stations.isNotEmpty())
        view.findViewById<RecyclerView>(R.id.recyclerStation)!!.adapter = StationAdapter(stations)
        // The QR views are looked up with ?. because the plain layout has none of them.
        if (it.getQr_show_flag()) {
            text(R.id.tv_scan_remark, it.getQr_remark_message())
            view.findViewById<ImageView>(R.id.img_qe_code)?.let { qr -> Glide.with(this).load(it.getQr_url()).into(qr) }
        }
    }

    /**
     * Exactly one of the QR code and the ticket detail is visible at a time.
     */
    private fun showQrCode(qr: Boolean) {
        show(R.id.ll_qr_code, qr)
        show(R.id.ll_detail_ticket, !qr)
    }

    /**
     * The confirm button dismisses the dialog before asking the presenter to cancel. The presenter
     * also refuses the cancel for a history ticket.
     */
    private fun showDialogCancel() {
        val dialog = android.app.Dialog(requireContext())
        val binding = DialogHospitalCancelQueueBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.setText(R.string.dialog_title_cancel_queue)
        binding.tvMessage.setText(R.string.dialog_question_cancel_q)
        binding.tvWarning.visibility = View.GONE
        binding.ivIcon.setImageResource(R.drawable.character_queue_cancel)
        binding.btnConfirm.setText(R.string.dialog_confirm_cancel_queue)
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            presenter?.cancelQueue(queue.queueCode)
        }
        binding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openBill() {
        // No bill is fetched before a model has been bound.
        val model = model ?: return
        // The payment screen opens only after the invoice reply passes the presenter's return-code
        // check.
        presenter?.fetchInvoice(model.getPaymentRef()) { finance ->
            PaymentHospitalActivity.open(activity, model.getPaymentRef(), model.getPaymentStatus(), finance)
        }
    }

    override fun onTokenInvalid() {
        (activity as? HospitalNavigationFragment)?.onInvalidUserToken()
    }

    /**
     * The cancelled queue shows its new status.
     */
    override fun callCancelFinish() {
        // The result is set before reloading, so it holds whatever the reload does.
        activity?.setResult(ResultCode.REFRESH_HOME)
        presenter?.refresh(queue.queueCode)
    }

    override fun showRefresh(isShow: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = isShow
    }

    override fun showProgressbar(isShow: Boolean) {
        // Only one loading dialog exists at a time, and a second show while it is up does nothing.
        // Hiding uses dismissAllowingStateLoss, so it also works after the state has been saved.
        if (isShow && loadingView == null) {
            loadingView = DialogLoadingView().apply { setClickCancelAble(false) }
            loadingView?.show(childFragmentManager, "DialogLoadingView")
        } else if (!isShow) {
            loadingView?.dismissAllowingStateLoss()
            loadingView = null
        }
    }

    override fun showMessageError(it: Throwable) {
        // A host that cannot be resolved gets the network message. Any other error shows its own
        // message, or the generic one when that message is null or empty.
        val message = when (it) {
            is UnknownHostException -> getString(R.string.txAlert_Network_Error)
            else -> it.message?.takeIf { m -> m.isNotEmpty() } ?: getString(R.string.txt_alert_error)
        }
        DialogHospital(context, R.drawable.image_popup_1x, message).show()
    }

    override fun onFinishCueCard() {
        activity?.finish()
    }

    /**
     * QueuePresenter.cancelQueue reads this value and refuses to cancel when it is true.
     */
    override fun getHistoryView(): Boolean = isHistory

    /**
     * Lists the stations of the visit, one row each with its name and verified mark. INVISIBLE
     * keeps the mark's space in the row when the station is not verified.
     */
    private class StationAdapter(private val stations: List<Response_QueueHospitalFromQr.LstStation>) :
        RecyclerView.Adapter<StationAdapter.Holder>() {

        class Holder(val row: AdapterItemHospitalStationBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount(): Int = stations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterItemHospitalStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.row.tvDepartment.text = stations[position].stationName
            holder.row.ivStatusVerify.visibility = if (stations[position].isVerified) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        private const val ARG_QUEUE = "HOSPITAL_QUEUE"
        private const val ARG_HISTORY = "QUEUE_HISTORY"

        @JvmStatic
        fun newInstance(queue: Response_QueueHospitalFromQr, isHistory: Boolean = false) = QueueFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_QUEUE, queue)
                putBoolean(ARG_HISTORY, isHistory)
            }
        }
    }
}
