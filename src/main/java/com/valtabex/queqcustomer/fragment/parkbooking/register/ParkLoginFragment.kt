/*
 * Shows the parking member login screen and reports the user's choices to the host activity, which
 * must implement ParkRegisterListener. The register and reset-password links go straight to the
 * listener. The login button first checks the email and password fields and then calls login(),
 * which sends them to ParkBookingApi. A member token in a successful reply is stored through
 * PreferencesManager before onLogInSuccessful is raised. onViewCreated must run before login,
 * because it sets up dialogEvent and parkBookingApi.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.register

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.valtabex.api.service.ParkBookingApi
import com.valtabex.datarequest.RequestParkMemberLogin
import com.valtabex.dataresponse.ResponseParkMemberLogin
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.databinding.FragmentParkLoginBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import retrofit2.Call
import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack

class ParkLoginFragment : BaseFragment() {

    /**
     * Set in onCreateView and read only from onViewCreated onward.
     */
    private lateinit var binding: FragmentParkLoginBinding

    /**
     * Stays null until onViewCreated builds it, so login checks it before use.
     */
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null
    private var parkRegisterListener: ParkRegisterListener? = null
    /**
     * Created once with the fragment, and click-cancel is turned off.
     */
    private val dialogLoading = DialogLoadingView().apply { setClickCancelAble(false) }

    private var dialogEvent: DialogEvent? = null
    private var imm: InputMethodManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement ParkRegisterListener, or this cast throws
        // ClassCastException on attach.
        parkRegisterListener = context as ParkRegisterListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentParkLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes any soft keyboard left open by the screen before this one.
        hideKeyboard()

        dialogEvent = DialogEvent(activity!!)
        imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Error dialogs from the connection layer are turned off, and the callbacks in login show
        // errors through dialogEvent instead.
        parkBookingApi = ConnectService(activity as Activity?
                , "https://api10-portal.parking.example/"
                , ParkBookingApi::class.java, true).apply { setShowDialogError(false) }

        binding.headerToolbar.setTitle(String.format(activity?.resources!!.getString(R.string.DNPLoginView_Title)))


        //<editor-fold desc="btn register">
        binding.btnRegister.setOnClickListener {
            parkRegisterListener?.onRegisterClick()
        }
        //</editor-fold>

        //<editor-fold desc="btn login">
        binding.btnLogin.setOnClickListener {
            // Both fields are trimmed, so input of only spaces becomes empty and shows the
            // validation dialog rather than reaching login.
            val email = binding.editEmail.text.toString().trim()
            val pass = binding.editPass.text.toString().trim()
            if (email.isEmpty() || pass.isEmpty()) {
                dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
            } else {
                login(email, pass)
            }
        }
        //</editor-fold>

        //<editor-fold des="tv reset pass">
        binding.tvResetPass.setOnClickListener {
            parkRegisterListener?.onResetPasswordClick()
        }
        //</editor-fold>

        //<editor-fold desc="header">
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.onBackPressed()
            }

            override fun onHeaderRightClick() {

            }

        })
        //</editor-fold>
    }

    private fun login(email: String, pass: String) {
        // Needs an attached fragment, because fragmentManager is force-unwrapped.
        dialogLoading.show(fragmentManager!!, "loading")
        if(parkBookingApi != null){
            // The request sends the stored access token together with the entered credentials.
            parkBookingApi!!.setShowProgressDialog(true)?.service()
                    ?.callMemberLogin(PreferencesManager.getInstance(activity).accessToken,
                            RequestParkMemberLogin(email, pass))
                    .let {
                        parkBookingApi!!.callService(it, object: CallBack<ResponseParkMemberLogin>{
                            override fun onSuccess(call: Call<ResponseParkMemberLogin>, response: ResponseParkMemberLogin) {
                                try {
                                    // CheckResult decides success from return_code alone, and any
                                    // other code shows the server's return_message.
                                    if(CheckResult.checkSuccess(response.return_code)){

                                        val memberToken = response.member_token

                                        // The token is saved before the listener is told, so it is
                                        // already in preferences when onLogInSuccessful runs.
                                        PreferencesManager.getInstance(context).setParkMemberToken(memberToken)

                                        parkRegisterListener?.onLogInSuccessful()

                                    }else {
                                        dialogEvent?.showDialogEventError(response.return_message)
                                    }

                                } catch (e: TokenExpireException){ e.printStackTrace() }

                            }

                            override fun onError(call: Call<ResponseParkMemberLogin>, t: Throwable) {
                                // Falls back to toString when the throwable has no message, so the
                                // dialog always has text.
                                dialogEvent?.showDialogEventError(t.message ?: t.toString())
                            }
                        })
                    }
        }
        // Runs after callService returns, and also when parkBookingApi is null, so every path
        // closes the loading dialog.
        dialogLoading.dismiss()
    }

    companion object
    {
        // Gives the fragment an empty arguments Bundle.
        fun newInstance() =
                ParkLoginFragment().apply {
                    arguments = Bundle()
                }
    }

    /**
     * Takes the window token from the activity's focused view, and does nothing if no view has
     * focus.
     */
    fun hideKeyboard() {
        val imm = activity!!.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        if (activity!!.currentFocus != null) {
            val windowToken = activity?.currentFocus?.windowToken

            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }


}
