/*
 * Shows and edits a parking member's profile: it loads the member's details, fills the form, then
 * loads the title, nationality and province lists so the stored ids can be shown as names. Editing
 * text fields or picking from the prefix or province dialogs sets per-field change flags, and
 * onStateChangeCheck enables the header's save text when any flag is true. Save sends the trimmed
 * text values and the chosen title and province ids, then leaves the screen on success. The lists,
 * the stored responses and the selected positions are shared state, and they must be filled before
 * the dialogs can map a picked row back to an id.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.profile

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.valtabex.api.service.ParkBookingApi
import com.valtabex.datarequest.RequestParkMemberDetail
import com.valtabex.datarequest.RequestParkMemberUpdateProfile
import com.valtabex.dataresponse.ResponseParkMemberDetail
import com.valtabex.dataresponse.ResponseParkMemberNationality
import com.valtabex.dataresponse.ResponseParkMemberProvince
import com.valtabex.dataresponse.ResponseParkMemberTitle
import com.valtabex.dataresponse.Response_Return
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.databinding.FragmentParkProfileBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkNamePrefixFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkNationalityFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkProvinceFragment
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack

/**
 * Acts as its own click listener for the prefix and province labels, so onClick tells the sender
 * apart by comparing the view against the binding.
 */
class ParkProfileFragment : BaseFragment() ,View.OnClickListener {

    private lateinit var binding : FragmentParkProfileBinding

    /**
     * Created in onViewCreated; each call* method runs through it with run, so nothing is
     * requested while it is null.
     */
    private var parkBookingApi : ConnectService<ParkBookingApi>? = null
    private var dialogEvent : DialogEvent ?= null
    /**
     * Shown before the detail request and dismissed by that request's callbacks;
     * setClickCancelAble(false) is set once here so every showing uses it.
     */
    private val mLoadingView : DialogLoadingView = DialogLoadingView().apply { setClickCancelAble(false) }
    private var imm: InputMethodManager? = null

    /**
     * The six change flags are only ever set to true, each by its own edit path, and
     * onStateChangeCheck enables save when any one of them is true. Once a field is touched, save
     * stays enabled for the life of the fragment.
     */
    private var isPrefixChange = false
    private var isProvinceChange = false
    private var isNameChanged = false
    private var isContactChanged = false
    private var isAddressChanged = false
    private var isPostcodeChanged = false
    /**
     * Each name list is filled in server order, so index i matches index i of the list in the
     * stored response; the dialogs return a position that is used against that response.
     */
    private val prefixList : ArrayList<String> = ArrayList()
    private val nationalityList : ArrayList<String> = ArrayList()
    private val provinceList : ArrayList<String> = ArrayList()
    private var responseParkMemberTitle : ResponseParkMemberTitle = ResponseParkMemberTitle()
    private var  responseParkMemberNationality : ResponseParkMemberNationality = ResponseParkMemberNationality()
    private var responseParkMemberProvince : ResponseParkMemberProvince = ResponseParkMemberProvince()
    private var responseParkMemberDetail : ResponseParkMemberDetail = ResponseParkMemberDetail()
    /**
     * -1 means the user has not picked a row in that dialog yet, and it is passed on to the dialog
     * as the current selection.
     */
    private var currentPrefixPosition = -1
    private var currentNationalityPosition = -1
    private var currentProvincePosition = -1
    /**
     * Set from the matching server entry or from a dialog pick; -1 means no title or province is
     * known, and save is blocked while either id is -1.
     */
    private var titleID = -1
    private var nationalityCode = ""
    private var provinceID = -1
    /**
     * Seeded from the loaded detail and then kept current by the text watchers; save requires all
     * but the id card value to be non-empty.
     */
    private var trimmedEtIdCard = ""
    private var trimmedEtName = ""
    private var trimmedEtContactTel = ""
    private var trimmedEtAddress = ""
    private var trimmedEtPostcode = ""

    /**
     * Time of the last accepted click, measured with elapsedRealtime so that changes to the wall
     * clock do not affect it.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentParkProfileBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses activity!!, so this assumes the fragment is attached when its view is created.
        dialogEvent = DialogEvent(activity!!)
        imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // setShowDialogError(false) turns off the service's own error dialogs, so the callbacks
        // below decide what to show.
        parkBookingApi = ConnectService(activity, "https://api.parking-portal.example/", ParkBookingApi::class.java, true)
        parkBookingApi!!.setShowDialogError(false)
        binding.headerToolbar.setVisibilityButtonTextRight(View.VISIBLE)
        binding.headerToolbar.setVisibilityLine(View.GONE)
        binding.headerToolbar.setTextRight(java.lang.String.format(activity?.resources!!.getString(R.string.txt_change_save)))
        // Every flag is false at this point, so this first call leaves save greyed out and not
        // clickable.
        onStateChangeCheck()

        //header click event
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.onBackPressed()
            }

            override fun onHeaderRightClick() {
            }
        })
        binding.tvPrefix.setOnClickListener(this)
        binding.tvProvince.setOnClickListener(this)

        // The loading view stays up until callMemberDetail's success or error callback dismisses
        // it.
        mLoadingView.show(fragmentManager!!,"loading_view")
        // Waits 300 ms before the detail request; the task cancels its one-shot timer first, then
        // starts the call.
        val timer = Timer()
        timer.schedule(object : TimerTask(){
            override fun run() {
                timer.cancel()
                callMemberDetail()
            }
        },300)
    }

    override fun onClick(v: View?) {
        // Drops clicks that come within 1000 ms of the last accepted one: after an accepted click
        // at 5000 ms, a click at 5600 gives 600 and is ignored, while one at 6100 gives 1100 and
        // opens the dialog.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        if(v == binding.tvPrefix){
            showDialogPrefix()
        }
        else if(v == binding.tvProvince){
            showDialogProvince()
        }
    }

    /**
     * Called after a successful save, just before leaving the screen.
     */
    private fun clearAllFocus(){
        binding.etName.clearFocus()
        binding.etContactTel.clearFocus()
        binding.etAddress.clearFocus()
    }

    /**
     * Hides the soft keyboard only when the activity has a focused view, because its window token
     * is needed.
     */
    fun hideKeyboard() {
        val imm =
                (activity as FragmentActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if ((activity as FragmentActivity).currentFocus != null) {
            imm.hideSoftInputFromWindow(
                    activity?.currentFocus?.windowToken, 0
            )
        }
    }

    /**
     * Sets the save text to white and clickable when any change flag is true, and to grey and not
     * clickable otherwise. It is called after every edit, so the state always matches the flags.
     */
    private fun onStateChangeCheck() {
        if (isPrefixChange || isProvinceChange || isNameChanged || isContactChanged || isAddressChanged || isPostcodeChanged) {
            binding.headerToolbar.setClickableTextRight(true)
            binding.headerToolbar.setColorTextRight("#FFFFFF")
            Log.e(
                "btnState",
                "TRUE " + isPrefixChange + " + "+ isProvinceChange + " + " + isNameChanged + " + " + isContactChanged + " + " + isAddressChanged + " + " + isPostcodeChanged
            )
            //Click
            HeaderToolbarLayout.setOnHeaderClickListener(
                this.view,
                object : HeaderToolbarLayout.OnHeaderBarTextClickListener {
                    override fun onHeaderRightTextClick() {
                        // Sends only when both ids are known and the name, phone, address and
                        // postcode are non-empty after trimming. For example, a postcode cleared
                        // to spaces trims to "", so tapping save does nothing and shows no
                        // message.
                        if (titleID != -1 && provinceID != -1 && trimmedEtName != "" && trimmedEtContactTel != ""
                            && trimmedEtAddress != "" && trimmedEtPostcode != ""
                        ) {
                            hideKeyboard()
                            callMemberUpdateProfile()
                        }
                    }
                })
        } else {
            binding.headerToolbar.setClickableTextRight(false)
            binding.headerToolbar.setColorTextRight("#808080")
            Log.e(
                "btnState",
                "FALSE " + isPrefixChange + " + " + isProvinceChange + " + " + isNameChanged + " + " + isContactChanged + " + " + isAddressChanged + " + " + isPostcodeChanged
            )
        }
    }

    /**
     * Fills the form from the loaded detail and seeds the trimmed values, so fields the user never
     * touches still pass the save check and are sent as loaded.
     */
    private fun setResponseMemberDetail(responseParkMemberDetail: ResponseParkMemberDetail){
        binding.etEmail.setText(responseParkMemberDetail.email)
        binding.etIdCard.setText(responseParkMemberDetail.card_no)
        binding.etName.setText(responseParkMemberDetail.fullname)
        binding.etContactTel.setText(responseParkMemberDetail.mobile_no)
        binding.etAddress.setText(responseParkMemberDetail.address)
        binding.etPostcode.setText(responseParkMemberDetail.postcode)

        trimmedEtIdCard = responseParkMemberDetail.card_no.trim()
        trimmedEtName = responseParkMemberDetail.fullname.trim()
        trimmedEtContactTel = responseParkMemberDetail.mobile_no.trim()
        trimmedEtAddress = responseParkMemberDetail.address.trim()
        trimmedEtPostcode = responseParkMemberDetail.postcode.trim()

        // The label and hint follow the stored nationality: "THA" shows the ID card wording, and
        // any other code, including an empty one, shows the passport wording.
        if(responseParkMemberDetail.nationality_code == "THA"){
            binding.tvIdCardTitle.text = java.lang.String.format(activity?.resources!!.getString(R.string.DNPEditProfileView_IDCardTitle))
            binding.etIdCard.hint = java.lang.String.format(activity?.resources!!.getString(R.string.DNPEditProfileView_IDCardPlaceholder))
        }else{
            binding.tvIdCardTitle.text = java.lang.String.format(activity?.resources!!.getString(R.string.DNPEditProfileView_PassportTitle))
            binding.etIdCard.hint = java.lang.String.format(activity?.resources!!.getString(R.string.DNPEditProfileView_PassportPlaceholder))
        }
    }

    /**
     * Adds a watcher to the name, phone, address and postcode fields. It runs only after the
     * lookup results arrive, which is after setResponseMemberDetail has set the text, so the
     * initial fill does not mark any field as changed.
     */
    private fun setTextChange(){
        binding.etName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Any edit, even one that ends with the same text, sets the flag, because
                        // the new value is not compared with the loaded one.
                        trimmedEtName = s.toString().trim()
                        isNameChanged = true
                        onStateChangeCheck()
                        Log.e("onChangeData", trimmedEtName)
                    }
                })

        binding.etContactTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                trimmedEtContactTel = s.toString().trim()
                isContactChanged = true
                onStateChangeCheck()
                Log.e("onChangeData", trimmedEtContactTel)
            }
        })
        binding.etAddress.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        trimmedEtAddress = s.toString().trim()
                        isAddressChanged = true
                        onStateChangeCheck()
                        Log.e("onChangeData", trimmedEtAddress)
                    }
                })

        binding.etPostcode.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        trimmedEtPostcode = s.toString().trim()
                        isPostcodeChanged = true
                        onStateChangeCheck()
                        Log.e("onChangeData", trimmedEtPostcode )
                    }
                })
    }

    /**
     * Loads the member's details with the stored member token and access token. On success it
     * stores the response, fills the form, then starts the three lookup requests, whose callbacks
     * may arrive in any order.
     */
    private fun callMemberDetail() = parkBookingApi?.run {
        val req  = RequestParkMemberDetail()
        req.member_token = PreferencesManager.getInstance(context).parkMemberToken
        val call = service()?.callRequestMemberDetail(
                PreferencesManager.getInstance(activity).accessToken,
                req
        )
        this.callService(
                call,
                object : CallBack<ResponseParkMemberDetail> {
                    override fun onSuccess(call: Call<ResponseParkMemberDetail>, response: ResponseParkMemberDetail) {
                        try {
                            if (CheckResult.checkSuccess(response.return_code)) {
                                // Stored before the lookups start, because mapPrefix,
                                // mapNationality and mapProvince compare against this response's
                                // ids.
                                responseParkMemberDetail = response
                                setResponseMemberDetail(response)
                                callNamePrefix()
                                callNationality()
                                callProvince()
                            } else {
                                // A failed return code shows the server message and leaves the
                                // screen, because without details there is nothing to edit.
                                dialogEvent?.showDialogEventError(response.return_message)
                                activity?.onBackPressed()
                            }
                        } catch (e: TokenExpireException) {
                            e.printStackTrace()
                        }
                        // Runs after the try block, so the loading view is dismissed on both
                        // success and failure return codes, and also when TokenExpireException is
                        // caught.
                        mLoadingView.dismiss()
                    }
                    // A transport failure dismisses the loading view and leaves the screen, with
                    // no message shown.
                    override fun onError(call: Call<ResponseParkMemberDetail>, t: Throwable) {
                        mLoadingView.dismiss()
                        activity?.onBackPressed()
                    }
                })
    }

    /**
     * Sends the profile from the current state: the ids chosen by mapping or by dialog, plus the
     * trimmed text. The id card and nationality values are not part of the request.
     */
    private fun callMemberUpdateProfile() = parkBookingApi?.run {
        val req = RequestParkMemberUpdateProfile()
        req.member_token = PreferencesManager.getInstance(context).parkMemberToken
        req.title_id = titleID
        req.fullname = trimmedEtName
        req.mobile_no = trimmedEtContactTel
        req.address = trimmedEtAddress
        req.province_id = provinceID
        req.postcode = trimmedEtPostcode
        val call = service()?.callUpdateMemberProfile(
                PreferencesManager.getInstance(activity).accessToken,
                req
        )
        this.callService(
                call,
                object : CallBack<Response_Return> {
                    override fun onSuccess(call: Call<Response_Return>, responseParkMemberDetail: Response_Return) {
                        try {
                            // On success, focus is cleared and the screen is left; on a failed
                            // return code the user stays on the form with the server message.
                            if (CheckResult.checkSuccess(responseParkMemberDetail.return_code)) {
                                clearAllFocus()
                                activity?.onBackPressed()
                            } else {
                                dialogEvent?.showDialogEventError(responseParkMemberDetail.return_message)
                            }
                        } catch (e: TokenExpireException) {
                            e.printStackTrace()
                        }
                    }

                    // A failed save request leaves the screen unchanged with a message, and the
                    // user can tap save again.
                    override fun onError(call: Call<Response_Return>, t: Throwable) {
                        dialogEvent?.showDialogEventError(t.message ?: t.toString())
                    }
                })
    }

    /**
     * Loads the title list; on success it fills prefixList in the order of lstTitle and maps the
     * member's stored title_id to a name. Transport errors are ignored, so the prefix dialog then
     * opens with an empty list.
     */
    private fun callNamePrefix() = parkBookingApi?.run {
        val call = service()?.callMemberTitle(
                PreferencesManager.getInstance(activity).accessToken
        )
        this.callService(
                call,
                object : CallBack<ResponseParkMemberTitle> {
                    override fun onSuccess(call: Call<ResponseParkMemberTitle>, responseParkMemberTitle: ResponseParkMemberTitle) {
                        try {
                            if (CheckResult.checkSuccess(responseParkMemberTitle.return_code)) {
                                this@ParkProfileFragment.responseParkMemberTitle = responseParkMemberTitle
                                val responseSize = responseParkMemberTitle.lstTitle.size
                                for(i in 0 until responseSize){
                                    // add(i, ...) at index i appends at the end while the list
                                    // starts empty; if this callback ran again, entries would be
                                    // added after the existing ones rather than replacing them.
                                    prefixList.add(i,responseParkMemberTitle.lstTitle.get(i).title_name)
                                }
                                mapPrefix()
                            } else {
                                dialogEvent?.showDialogEventError(responseParkMemberTitle.return_message)
                            }
                        } catch (e: TokenExpireException) {
                            e.printStackTrace()
                        }
                    }
                    override fun onError(call: Call<ResponseParkMemberTitle>, t: Throwable) {
                    }
                })
    }

    /**
     * Opens the picker with the current names and position. On confirm, the returned position
     * indexes lstTitle to get title_id, which relies on prefixList and lstTitle sharing the same
     * order.
     */
    private fun showDialogPrefix() {
        val dialog = DialogParkNamePrefixFragment.newInstance(prefixList, currentPrefixPosition)
        dialog.onClickItemConfirmNamePrefixListener(object : DialogParkNamePrefixFragment.CallBackDialogParkNamePrefix {
            override fun onConfirmParkNamePrefix(data: String, position: Int) {
                currentPrefixPosition = position
                titleID = responseParkMemberTitle.lstTitle.get(currentPrefixPosition).title_id
                binding.tvPrefix.setText(data)
                isPrefixChange = true
                onStateChangeCheck()
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Scans every title and takes the last one whose id equals the member's title_id. If none
     * matches, titleID stays -1 and save stays blocked until the user picks a title;
     * currentPrefixPosition is not set here, so the dialog opens with nothing selected.
     */
    private fun mapPrefix(){
        for (i in responseParkMemberTitle.lstTitle) {
            if (i.title_id == responseParkMemberDetail.title_id) {
                binding.tvPrefix.setText(i.title_name)
                titleID = i.title_id
            }
        }
        setTextChange()
    }

    /**
     * Same flow as callNamePrefix, for nationalities: it fills nationalityList from
     * lstNationality, then maps the member's nationality_code to a name.
     */
    private fun callNationality() = parkBookingApi?.run {
        val call = service()?.callMemberNationality(
                PreferencesManager.getInstance(activity).accessToken
        )
        this.callService(
                call,
                object : CallBack<ResponseParkMemberNationality> {
                    override fun onSuccess(call: Call<ResponseParkMemberNationality>, responseParkMemberNationality: ResponseParkMemberNationality) {
                        try {
                            if (CheckResult.checkSuccess(responseParkMemberNationality.return_code)) {
                                this@ParkProfileFragment.responseParkMemberNationality = responseParkMemberNationality
                                val responseSize = responseParkMemberNationality.lstNationality.size
                                for(i in 0 until responseSize){
                                    nationalityList.add(i,responseParkMemberNationality.lstNationality.get(i).nationality_name)
                                }
                                mapNationality()
                            } else {
                                dialogEvent?.showDialogEventError(responseParkMemberNationality.return_message)
                            }
                        } catch (e: TokenExpireException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(call: Call<ResponseParkMemberNationality>, t: Throwable) {
                    }
                })
    }

    /**
     * Maps the confirmed position back to a nationality code through the stored response. Unlike
     * the prefix and province pickers, it sets no change flag and does not call
     * onStateChangeCheck.
     */
    private fun showDialogNationality() {
        val dialog = DialogParkNationalityFragment.newInstance(nationalityList, currentNationalityPosition)
        dialog.onClickItemConfirmNationalityListener(object : DialogParkNationalityFragment.CallBackDialogNationality {
            override fun onConfirmParkNationality(data: String, position: Int) {
                currentNationalityPosition = position
                nationalityCode = responseParkMemberNationality.lstNationality.get(currentNationalityPosition).nationality_code
                binding.tvNationality.setText(data)
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Matches on nationality_code rather than on a numeric id; the last match wins, and with no
     * match the label keeps its previous text.
     */
    private fun mapNationality(){
        for (i in responseParkMemberNationality.lstNationality) {
            if (i.nationality_code == responseParkMemberDetail.nationality_code) {
                binding.tvNationality.setText(i.nationality_name)
                nationalityCode = i.nationality_code
            }
        }
        setTextChange()
    }

    /**
     * Same flow as callNamePrefix, for provinces: it fills provinceList from lstProvince, then
     * maps the member's province_id.
     */
    private fun callProvince()= parkBookingApi?.run {
        val call = service()?.callMemberProvince(
                PreferencesManager.getInstance(activity).accessToken
        )
        this.callService(
                call,
                object : CallBack<ResponseParkMemberProvince> {
                    override fun onSuccess(call: Call<ResponseParkMemberProvince>, responseParkMemberProvince: ResponseParkMemberProvince) {
                        try {
                            if (CheckResult.checkSuccess(responseParkMemberProvince.return_code)) {
                                this@ParkProfileFragment.responseParkMemberProvince = responseParkMemberProvince
                                val responseSize = responseParkMemberProvince.lstProvince.size
                                for(i in 0 until responseSize){
                                    provinceList.add(i,responseParkMemberProvince.lstProvince.get(i).province_name)
                                }
                                mapProvince()
                            } else {
                                dialogEvent?.showDialogEventError(responseParkMemberProvince.return_message)
                            }
                        } catch (e: TokenExpireException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(call: Call<ResponseParkMemberProvince>, t: Throwable) {
                    }
                })
    }

    /**
     * On confirm, the position indexes lstProvince to get province_id, marks the province as
     * changed and refreshes the save state.
     */
    private fun showDialogProvince() {
        val dialog = DialogParkProvinceFragment.newInstance(provinceList, currentProvincePosition)
        dialog.onClickItemConfirmProvinceListener(object : DialogParkProvinceFragment.CallBackDialogProvince {
            override fun onConfirmParkProvince(data: String, position: Int) {
                currentProvincePosition = position
                provinceID = responseParkMemberProvince.lstProvince.get(currentProvincePosition).province_id
                binding.tvProvince.setText(data)
                isProvinceChange = true
                onStateChangeCheck()
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * The last province whose id equals the member's province_id wins. With no match, provinceID
     * stays -1, so save is blocked until the user picks a province in the dialog.
     */
    private fun mapProvince(){
        for (i in responseParkMemberProvince.lstProvince) {
            if (i.province_id == responseParkMemberDetail.province_id) {
                binding.tvProvince.setText(i.province_name)
                provinceID = i.province_id
            }
        }
        setTextChange()
    }

    /**
     * Builds the fragment with an empty arguments bundle; no values are passed in, and onCreate
     * reads none.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
                ParkProfileFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
