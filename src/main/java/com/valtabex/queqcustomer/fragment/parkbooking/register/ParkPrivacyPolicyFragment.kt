/*
 * Shows the parking privacy policy in a web view with agree and disagree buttons, and passes the
 * choice to the host's ParkRegisterListener. Pressing the header's left button finishes the whole
 * activity rather than stepping back.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentParkPrivacyBinding
import com.valtabex.queqcustomer.fragment.BaseFragment

/**
 * The host context must implement ParkRegisterListener, because onAttach casts it without a check.
 */
class ParkPrivacyPolicyFragment : BaseFragment(), View.OnClickListener {


    private lateinit var binding: FragmentParkPrivacyBinding
    private var parkRegisterListener: ParkRegisterListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parkRegisterListener = context as ParkRegisterListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentParkPrivacyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the bottom bar and gives its two buttons the disagree and agree labels.
        binding.layoutBottom.visibility = View.VISIBLE
        binding.btCancel.text = resources.getString(R.string.text_privacy_not_agree)
        binding.btConfirm.text = resources.getString(R.string.text_privacy_agree)

        //<editor-fold desc="set language activity">
        try {
            if(PreferencesManager.getInstance(context).language == "th") {
                binding.customWebview?.loadUrl("https://app.parking.example/app/customers/dnp_policy.html")
            } else {
                binding.customWebview?.loadUrl("https://app.parking.example/app/customers/dnp_policy.html")
            }
        }catch (e: ExceptionInInitializerError){}
        //</editor-fold>

        binding.btConfirm.setOnClickListener {
            // The listener is told only when the binding holds a web view, and the same check
            // guards the cancel button.
            if (binding.customWebview != null){
                parkRegisterListener?.onPrivacyAccept()
            }
        }

        binding.btCancel.setOnClickListener {
            if (binding.customWebview != null){
                parkRegisterListener?.onPrivacyDeny()
            }
        }

        binding.headerToolbar.setOnHeaderClickListener(object : HeaderToolbarLayout.OnHeaderClickListener{
            override fun onHeaderLeftClick() {
                // Finishes the host activity, which ends the whole registration flow and not just
                // this page.
                activity?.finish()
            }

            override fun onHeaderRightClick() {

            }
        })
    }

    override fun onClick(v: View) {

    }


    companion object
    {
        // Gives the fragment an empty arguments Bundle.
        fun newInstance() =
                ParkPrivacyPolicyFragment().apply {
                    arguments = Bundle()
                }

    }
}
