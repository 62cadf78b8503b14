/*
 * Collects a parking receipt request from the user and hands it to the hosting activity. On the
 * first view creation it shows a non-cancelable loading dialog. After a 300 ms timer it asks the
 * park booking API for the receipt types and the province list. The receipt types fill a checkbox
 * list, and each tap toggles an ID in a sorted selection. The province field opens a picker built
 * from the fetched names and stores the chosen position and its province ID. The confirm button
 * checks the required fields and passes a filled ModelParkReceipt to the ParkListener.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.payment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtabex.api.service.ParkBookingApi
import com.valtabex.datamodel.park.ModelParkReceipt
import com.valtabex.dataresponse.ResponseParkMemberProvince
import com.valtabex.dataresponse.ResponseParkReqReceiptType
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.databinding.FragmentParkRequestReceiptBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkRequestReceiptCheckBoxAdapter
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkProvinceFragment
import com.valtabex.queqcustomer.listener.ParkListener
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates
import retrofit2.Call
import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack

class ParkReqReceiptFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onAttach. It receives the finished receipt model when the user confirms.
     */
    private var parkListener: ParkListener? = null
    private lateinit var binding: FragmentParkRequestReceiptBinding
    /**
     * Holds the elapsedRealtime of the last accepted click. onClick ignores any click that comes
     * within 1000 ms of it.
     */
    private var mLastClickTime: Long = 0
    /**
     * Holds the receipt types shown as checkboxes. A stored value lets onViewCreated rebuild the
     * list without calling the API again.
     */
    private var responseParkReceiptType: ResponseParkReqReceiptType? = null
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null
    /**
     * Source of the province IDs. showDialogProvince indexes its lstProvince by the picked
     * position, so provinceList must keep the same order.
     */
    private var responseParkMemberProvince: ResponseParkMemberProvince? = null
    private var isProvinceSelected: Boolean = false
    private var dialogEvent: DialogEvent? = null
    /**
     * Province names in the same order as lstProvince. callProvince fills it and the picker shows
     * it.
     */
    private var provinceList: ArrayList<String> = ArrayList()
    private var imm: InputMethodManager? = null
    /**
     * Selected receipt type IDs, kept unique and in ascending order. Submitted as
     * lstRequestReceipt.
     */
    private var receiptList: ArrayList<Int> = ArrayList()
    /**
     * Reading this before initRecyclerView assigns it throws, because of Delegates.notNull.
     */
    private var parkRequestReceiptCheckBoxAdapter by Delegates.notNull<ParkRequestReceiptCheckBoxAdapter>()
    /**
     * -1 means no province has been confirmed yet. The value is passed to the picker each time it
     * opens.
     */
    private var currentProvincePosition:Int = -1
    /**
     * Stays -1 until a province is confirmed, then is copied into province_id on submit.
     */
    private var provinceID: Int = -1
    /**
     * Cannot be dismissed by a tap. Only the callReceiptType outcomes dismiss it.
     */
    private val mLoadingView = DialogLoadingView().apply { setClickCancelAble(false) }

    companion object {
        fun newInstance() = ParkReqReceiptFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement ParkListener.
        parkListener = context as ParkListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentParkRequestReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogEvent = DialogEvent(requireActivity())
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        parkBookingApi = ConnectService(activity, "https://api.parkbooking.example/", ParkBookingApi::class.java, true)
        // API errors are reported through dialogEvent in each callback instead.
        parkBookingApi?.setShowDialogError(false)
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.onBackPressed()
            }

            override fun onHeaderRightClick() {

            }
        })
        binding.btnConfirm.setOnClickListener(this)

        binding.tvProvince.setOnClickListener(this)
        // Both responses stay in the fields when only the view is recreated, so the list is
        // rebuilt from them. If either one is missing, both requests are sent again.
        if (responseParkReceiptType == null || responseParkMemberProvince == null) {
            mLoadingView.show(requireFragmentManager(), "loading_view")
            // The Timer fires once after 300 ms on its own thread, then cancels itself so that
            // thread ends.
            val mHandler = Timer()
            mHandler.schedule(object : TimerTask() {
                override fun run() {
                    callReceiptType()
                    callProvince()
                    mHandler.cancel()
                }
            }, 300)
        } else {
            initRecyclerView()
        }
    }

    fun initRecyclerView() {
        parkRequestReceiptCheckBoxAdapter = ParkRequestReceiptCheckBoxAdapter(requireContext())
        binding.rvSelectTypeReceipt.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvSelectTypeReceipt.adapter = parkRequestReceiptCheckBoxAdapter
        // Receives null when no receipt-type response is stored.
        parkRequestReceiptCheckBoxAdapter.addAllReceiptType(responseParkReceiptType?.lstReceiptType)
        parkRequestReceiptCheckBoxAdapter.onClickItemCheckBoxListener(object : ParkRequestReceiptCheckBoxAdapter.CallBackUpdateCheckBox{
            // Toggles the tapped ID. For example, [1,3] plus a tap on 2 becomes [1,3,2] and is
            // then sorted to [1,2,3]. Tapping 3 again removes it, giving [1,2].
            override fun onCheckBoxClick(data: Int) {
                if (!receiptList.contains(data))
                    receiptList.add(data)
                else
                    receiptList.remove(data)

                //sort ASC
                if (receiptList.size > 1)
                    receiptList.sortBy { it }
            }
        })
    }

    override fun onClick(v: View) {
        // Debounce: a second tap within one second of the last accepted one does nothing.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        if (v == binding.tvProvince) {
            showDialogProvince()
        } else if (v == binding.btnConfirm) {
            val name = binding.etName.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val contactNum = binding.etContactTel.text.toString().trim()
            val postcode = binding.etPostcode.text.toString().trim()

            // Email is the only text field that may be empty. The province counts as chosen by the
            // text shown in tvProvince. At least one receipt type must be ticked.
            if (name == "" || contactNum == "" || binding.etAddress.text.toString() == "" || binding.tvProvince.text.toString() == "" || postcode == "" || receiptList.size == 0) {
                dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
            } else {
                val modelParkReceipt = ModelParkReceipt()
                modelParkReceipt.lstRequestReceipt = receiptList
                modelParkReceipt.fullname = name
                modelParkReceipt.email = email
                modelParkReceipt.mobile_no = contactNum
                modelParkReceipt.address = binding.etAddress.text.toString()
                modelParkReceipt.province_id = provinceID
                modelParkReceipt.postcode = postcode

                for (i in 0 until receiptList.size) {
                    Log.e("receiptList", receiptList[i].toString())
                }

                // Nothing is sent if no listener is attached.
                parkListener?.onSubmitReceiptClick(modelParkReceipt)
            }
        }
    }

    private fun callReceiptType(){
        // Sends the access token stored in PreferencesManager.
        val call: Call<ResponseParkReqReceiptType>? = parkBookingApi?.service()?.callReqReceiptType(PreferencesManager.getInstance(activity).accessToken)
        parkBookingApi?.callService(call, object : CallBack<ResponseParkReqReceiptType>{
            override fun onSuccess(call: Call<ResponseParkReqReceiptType>, responseParkReceiptType: ResponseParkReqReceiptType) {
                try {
                    // A TokenExpireException raised in this block is caught below. The response's
                    // return_message is then shown.
                    if (CheckResult.checkSuccess(responseParkReceiptType.return_code)){
                        this@ParkReqReceiptFragment.responseParkReceiptType = responseParkReceiptType
                        initRecyclerView()
                        // The loading view is dismissed once the receipt-type call finishes;
                        // the province call never dismisses it.
                        mLoadingView.dismiss()
                    } else {
                        mLoadingView.dismiss()
                        dialogEvent?.showDialogEventError(responseParkReceiptType.return_message)
                    }
                } catch (e: TokenExpireException) {
                    mLoadingView.dismiss()
                    e.printStackTrace()
                    dialogEvent?.showDialogEventError(responseParkReceiptType.return_message)
                }
            }

            // Transport failure: shows the throwable's message, or its toString when the message
            // is null.
            override fun onError(call: Call<ResponseParkReqReceiptType>, t: Throwable) {
                mLoadingView.dismiss()
                dialogEvent?.showDialogEventError(t.message ?: t.toString())
            }

        })
    }

    private fun callProvince() {
        val call: Call<ResponseParkMemberProvince>? = parkBookingApi?.service()?.callMemberProvince(PreferencesManager.getInstance(activity).accessToken)
        parkBookingApi?.callService(call, object : CallBack<ResponseParkMemberProvince> {
            override fun onSuccess(call: Call<ResponseParkMemberProvince>, responseParkMemberProvince: ResponseParkMemberProvince) {
                try {
                    if (CheckResult.checkSuccess(responseParkMemberProvince.return_code)) {
                        // Stored so showDialogProvince can turn a picked position into a province
                        // ID.
                        this@ParkReqReceiptFragment.responseParkMemberProvince = responseParkMemberProvince

                        // Cleared first so that a repeated fetch does not add the names twice.
                        provinceList.clear()
                        for (i in 0 until responseParkMemberProvince.lstProvince.size) {
                            // Inserting at index i keeps each name at the same position as its
                            // entry in lstProvince.
                            provinceList.add(i, responseParkMemberProvince.lstProvince[i].province_name)
                        }

                    } else {
                        // When the return code is not a success, provinceList keeps its previous
                        // contents.
                        dialogEvent?.showDialogEventError(responseParkMemberProvince.return_message)
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                    dialogEvent?.showDialogEventError(responseParkMemberProvince.return_message)
                }
            }

            override fun onError(call: Call<ResponseParkMemberProvince>, t: Throwable) {
                dialogEvent?.showDialogEventError(t.message ?: t.toString())
            }
        })
    }

    private fun showDialogProvince() {
        // Passes the names and the last confirmed position, which is -1 if no province has been
        // chosen.
        val dialog = DialogParkProvinceFragment.newInstance(provinceList, currentProvincePosition)
        dialog.onClickItemConfirmProvinceListener(object : DialogParkProvinceFragment.CallBackDialogProvince{
            override fun onConfirmParkProvince(data: String, position: Int) {
                //Old & New Position
                currentProvincePosition = position
                // The position indexes lstProvince directly. For example, position 2 takes the ID
                // of the third province. The names come only from a stored response, so one is set
                // whenever a name can be picked.
                provinceID = responseParkMemberProvince!!.lstProvince[currentProvincePosition].province_id
                binding.tvProvince.setText(data)

                isProvinceSelected = true
            }
        })
        // Shown through childFragmentManager, which ties the dialog to this fragment.
        dialog.show(childFragmentManager, dialog.tag)
    }
}
