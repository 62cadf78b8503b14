/*
 * Shows a park-booking personal-info form, fills three pick lists (name titles, nationalities,
 * provinces) from remote lookup calls, and lets the user choose from each through a dialog. Each
 * successful lookup fills a list of display names and keeps the whole response, so a chosen
 * position can be mapped back to the matching id or code. Choosing a nationality also switches the
 * ID field's title and hint between ID-card and passport wording. On confirm, the required fields
 * are checked and the collected values go to the host activity through ParkRegisterListener. The
 * loading dialog shown when the view is created is closed only by the nationality lookup's
 * callbacks.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.register

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.valtabex.api.service.ParkBookingApi
import com.valtabex.dataresponse.ResponseParkMemberNationality
import com.valtabex.dataresponse.ResponseParkMemberProvince
import com.valtabex.dataresponse.ResponseParkMemberTitle
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.databinding.FragmentParkRegisterBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkNamePrefixFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkNationalityFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkProvinceFragment
import retrofit2.Call
import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack

/**
 * All four clickable views (prefix, nationality, province, confirm) share the single onClick
 * below, which tells them apart by reference.
 */
class ParkRegisterFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentParkRegisterBinding
    /**
     * Set in onAttach from the host context and used only when the form is submitted.
     */
    private var parkRegisterListener: ParkRegisterListener? = null
    /**
     * Created in onViewCreated, so it is null before the view exists, and each call method then
     * does nothing.
     */
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null
    private var dialogEvent: DialogEvent? = null

    private var imm: InputMethodManager? = null
    private var isPrefixSelected = false
    private var isNationalitySelected = false
    private var isProvinceSelected = false
    /**
     * Time of the last click that was accepted, on the elapsedRealtime clock, used to ignore rapid
     * repeat taps.
     */
    private var mLastClickTime: Long = 0

    /**
     * Display names in response order, so index i here matches index i of the stored response's
     * list; the dialogs return positions that rely on this.
     */
    private val prefixList: ArrayList<String> = ArrayList()
    private val nationalityList: ArrayList<String> = ArrayList()
    private val provinceList: ArrayList<String> = ArrayList()

    /**
     * Empty instances until a lookup succeeds; a dialog confirm reads ids and codes from these by
     * position.
     */
    private var responseParkMemberTitle: ResponseParkMemberTitle = ResponseParkMemberTitle()
    private var responseParkMemberNationality: ResponseParkMemberNationality = ResponseParkMemberNationality()
    private var responseParkMemberProvince: ResponseParkMemberProvince = ResponseParkMemberProvince()

    /**
     * -1 means nothing chosen yet; the value is passed to the dialog as the position to preselect.
     */
    private var currentPrefixPosition: Int = -1
    private var currentNationalityPosition: Int = -1
    private var currentProvincePosition: Int = -1

    /**
     * Values sent on submit: titleID and provinceID stay -1 and nationalityCode stays empty until
     * chosen, though the nationality lookup fills a default code.
     */
    private var titleID: Int = -1
    private var nationalityCode: String = ""
    private var provinceID: Int = -1

    private val mDialogLoading: DialogLoadingView = DialogLoadingView()

    init {
        // Set once at construction so the user cannot dismiss the loading dialog while the lookups
        // are pending.
        mDialogLoading.setClickCancelAble(false)
    }

    companion object {
        fun newInstance(): ParkRegisterFragment {
            val fragment = ParkRegisterFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: a host that does not implement ParkRegisterListener throws
        // ClassCastException here.
        parkRegisterListener = context as ParkRegisterListener?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentParkRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown before the lookups start, so the form cannot be used until the nationality result
        // arrives.
        mDialogLoading.show(requireFragmentManager(),mDialogLoading.tag)
        dialogEvent = DialogEvent(requireActivity())
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        parkBookingApi = ConnectService(activity, "https://api-portal.example/", ParkBookingApi::class.java,true)
        // Error dialogs are turned off for this connection; failures reach the callbacks below
        // instead.
        parkBookingApi?.setShowDialogError(false)

        binding.headerToolbar.setTitle(String.format(activity?.resources!!.getString(R.string.DNPRegisterPersonalInfoView_Title)));
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.onBackPressed()
            }

            override fun onHeaderRightClick() {

            }
        })

        binding.btnConfirm.setOnClickListener(this)
        binding.tvPrefix.setOnClickListener(this)
        binding.tvNationality.setOnClickListener(this)
        binding.tvProvince.setOnClickListener(this)


        // The three lookups are started back to back on the same connection, and each result is
        // handled in its own callback.
        callNamePrefix()
        callNationality()
        callProvince()

        //set text IdCard
        val stringIdCard = StringBuilder()
        // Initial ID-card wording; it matches the branch showDialogNationality uses for the code
        // "THA".
        stringIdCard.append(String.format(activity?.resources!!.getString(R.string.DNPRegisterPersonalInfoView_IDCardTitle)))
        binding.tvIdCardTitle.setText(Html.fromHtml(stringIdCard.toString()), TextView.BufferType.SPANNABLE)
        binding.etIdCard.hint = String.format(activity?.resources!!.getString(R.string.DNPRegisterPersonalInfoView_IDCardPlaceholder))
    }

    override fun onClick(v: View) {
        // Debounce: with the last accepted click at 5000 ms, a click at 5600 (gap 600 < 1000) is
        // dropped without updating the time, and a click at 6200 is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        if (v === binding.tvPrefix) {
            showDialogPrefix()
        } else if (v === binding.tvNationality) {
            showDialogNationality()
        } else if (v === binding.tvProvince) {
            showDialogProvince()
        } else if (v === binding.btnConfirm) {
            val name = binding.etName.text.toString().trim()
            val idCard = binding.etIdCard.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val contactTel = binding.etContactTel.text.toString().trim()
            val postcode = binding.etPostcode.text.toString().trim()
            // Inputs are trimmed, so a field holding only spaces counts as empty; prefix, name and
            // email are required.
            if (binding.tvPrefix.text.toString() == "" || name == "" || email == "") {
                dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
            } else {
                //id card is not validated
                if (binding.tvNationality.text.toString() == "" || nationalityCode == "") {
                    dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                } else {
                    // With no listener the confirm tap does nothing.
                    if (parkRegisterListener != null) {
                        // The address is passed untrimmed; ID card, phone and postcode may be
                        // empty, and provinceID is -1 if no province was chosen.
                        parkRegisterListener!!.onSubmitFormClick(titleID, name, idCard, nationalityCode, email, contactTel, binding.etAddress.text.toString(), provinceID, postcode)
                    }
                }
            }
        }
    }

    private fun callNamePrefix() {
        // The object returned by setShowProgressDialog(false) runs the call; if it is null, no
        // request is made and the list stays empty.
        val service = parkBookingApi?.setShowProgressDialog(false)
        if (service != null) {
            val call: Call<ResponseParkMemberTitle>? = parkBookingApi?.service()?.callMemberTitle(PreferencesManager.getInstance(activity).accessToken);
            service.callService(call, object : CallBack<ResponseParkMemberTitle> {
                override fun onSuccess(call: Call<ResponseParkMemberTitle>, responseParkMemberTitle: ResponseParkMemberTitle) {
                    try {
                        // On a failed return code, the server message is shown and any earlier
                        // list and response are left in place.
                        if (CheckResult.checkSuccess(responseParkMemberTitle.return_code)) {
                            // Cleared before refilling so that a repeated load does not add
                            // duplicates or shift indices away from lstTitle.
                            prefixList.clear()
                            this@ParkRegisterFragment.responseParkMemberTitle = responseParkMemberTitle
                            val loop: Int = responseParkMemberTitle.lstTitle.size
                            for (i in 0 until loop) {
                                prefixList.add(i, responseParkMemberTitle.lstTitle.get(i).title_name)
                            }
                        } else {
                            dialogEvent?.showDialogEventError(responseParkMemberTitle.return_message)
                        }
                    } catch (e: TokenExpireException) {
                        e.printStackTrace()
                    }
                }

                // Network errors are ignored, so the prefix dialog may open with an empty list.
                override fun onError(call: Call<ResponseParkMemberTitle>, t: Throwable) {}
            })
        }
    }

    private fun showDialogPrefix() {
        val dialog: DialogParkNamePrefixFragment = DialogParkNamePrefixFragment.newInstance(prefixList, currentPrefixPosition)
        dialog.onClickItemConfirmNamePrefixListener(object : DialogParkNamePrefixFragment.CallBackDialogParkNamePrefix {
            override fun onConfirmParkNamePrefix(data: String, position: Int) {
                currentPrefixPosition = position;
                // Maps the dialog position back to the title id through the stored response, which
                // depends on prefixList having the same order.
                titleID = responseParkMemberTitle.lstTitle.get(currentPrefixPosition).title_id;
                binding.tvPrefix.setText(data);
                isPrefixSelected = true
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }


    private fun callNationality() {
        val service = parkBookingApi?.setShowProgressDialog(false)
        if (service != null) {
            val call: Call<ResponseParkMemberNationality>? = parkBookingApi?.service()?.callMemberNationality(PreferencesManager.getInstance(activity).accessToken);
            service.callService(call, object : CallBack<ResponseParkMemberNationality> {
                override fun onSuccess(call: Call<ResponseParkMemberNationality>, responseParkMemberNationality: ResponseParkMemberNationality) {
                    try {
                        if (CheckResult.checkSuccess(responseParkMemberNationality.return_code)) {
                            nationalityList.clear()
                            this@ParkRegisterFragment.responseParkMemberNationality = responseParkMemberNationality
                            val loop: Int = responseParkMemberNationality.lstNationality.size
                            for (i in 0 until loop) {
                                nationalityList.add(i, responseParkMemberNationality.lstNationality.get(i).nationality_name)
                            }

                            // set default
                            binding.tvNationality.text = nationalityList[0]
                            nationalityCode = responseParkMemberNationality.lstNationality.get(0).nationality_code
                        } else {
                            dialogEvent?.showDialogEventError(responseParkMemberNationality.return_message)
                        }
                        // Closes the loading dialog after both a successful and a failed return
                        // code.
                        mDialogLoading.dismiss()
                    } catch (e: TokenExpireException) {
                        mDialogLoading.dismiss()
                        e.printStackTrace()
                    }
                }

                override fun onError(call: Call<ResponseParkMemberNationality>, t: Throwable) {
                    // Also closes the loading dialog on a transport failure, so the screen is not
                    // left blocked.
                    mDialogLoading.dismiss()
                }
            })
        }
    }

    private fun showDialogNationality() {
        val dialog: DialogParkNationalityFragment = DialogParkNationalityFragment.newInstance(nationalityList, currentNationalityPosition)
        dialog.onClickItemConfirmNationalityListener(object : DialogParkNationalityFragment.CallBackDialogNationality {
            override fun onConfirmParkNationality(data: String, position: Int) {
                currentNationalityPosition = position;
                // Position-to-code mapping through the stored response, which depends on
                // nationalityList having the same order.
                nationalityCode = responseParkMemberNationality.lstNationality.get(currentNationalityPosition).nationality_code;
                // Only the exact code "THA" keeps the ID-card wording; every other code, including
                // an empty one, switches to passport wording.
                if(nationalityCode == "THA"){
                    val stringIdCard = StringBuilder()
                    stringIdCard.append(String.format(activity?.resources!!.getString(R.string.DNPRegisterPersonalInfoView_IDCardTitle)))
                    binding.tvIdCardTitle.setText(Html.fromHtml(stringIdCard.toString()), TextView.BufferType.SPANNABLE)
                    binding.etIdCard.hint = String.format(activity?.resources!!.getString(R.string.DNPRegisterPersonalInfoView_IDCardPlaceholder))
                }else{
                    val stringIdCard = StringBuilder()
                    stringIdCard.append(String.format(activity?.resources!!.getString(R.string.DNPRegisterPersonalInfoView_PassportTitle)))
                    binding.tvIdCardTitle.setText(Html.fromHtml(stringIdCard.toString()), TextView.BufferType.SPANNABLE)
                    binding.etIdCard.hint = String.format(activity?.resources!!.getString(R.string.DNPRegisterPersonalInfoView_PassportPlaceholder))
                }

                // The label is updated after the code, so on submit the two checks agree on the
                // chosen entry.
                binding.tvNationality.setText(data)
                isNationalitySelected = true
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun callProvince() {
        val service = parkBookingApi?.setShowProgressDialog(false)
        if (service != null) {
            val call: Call<ResponseParkMemberProvince>? = parkBookingApi?.service()?.callMemberProvince(PreferencesManager.getInstance(activity).accessToken);
            service.callService(call, object : CallBack<ResponseParkMemberProvince> {
                override fun onSuccess(call: Call<ResponseParkMemberProvince>, responseParkMemberProvince: ResponseParkMemberProvince) {
                    try {
                        if (CheckResult.checkSuccess(responseParkMemberProvince.return_code)) {
                            // Same clear-and-refill as the other lookups, which keeps provinceList
                            // indices in line with lstProvince.
                            provinceList.clear()
                            this@ParkRegisterFragment.responseParkMemberProvince = responseParkMemberProvince
                            val loop: Int = responseParkMemberProvince.lstProvince.size
                            for (i in 0 until loop) {
                                provinceList.add(i, responseParkMemberProvince.lstProvince.get(i).province_name)
                            }
                        } else {
                            dialogEvent?.showDialogEventError(responseParkMemberProvince.return_message)
                        }
                    } catch (e: TokenExpireException) {
                        e.printStackTrace()
                    }
                }

                // Errors are ignored here as well; the province dialog then shows whatever list
                // was loaded before, which may be empty.
                override fun onError(call: Call<ResponseParkMemberProvince>, t: Throwable) {}
            })
        }
    }

    private fun showDialogProvince() {
        val dialog: DialogParkProvinceFragment = DialogParkProvinceFragment.newInstance(provinceList, currentProvincePosition)
        dialog.onClickItemConfirmProvinceListener(object : DialogParkProvinceFragment.CallBackDialogProvince {
            override fun onConfirmParkProvince(data: String, position: Int) {
                currentProvincePosition = position;
                // Looks up the province id by the confirmed position; provinceID stays -1 if this
                // dialog is never confirmed.
                provinceID = responseParkMemberProvince.lstProvince.get(currentProvincePosition).province_id;
                binding.tvProvince.setText(data);
                isProvinceSelected = true
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }


}
