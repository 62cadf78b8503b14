/*
 * Lists service providers by name in the shared picker and returns the chosen provider with its
 * index. newInstance copies lstServiceProvider into the arguments beside the earlier choice, and
 * onCreate restores it.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.os.Bundle
import com.valtabex.dataresponse.LstServiceProvider
import com.valtabex.dataresponse.ResponseParkServiceProviderList
import com.valtabex.queqcustomer.R

/**
 * Picks the tour provider that brings the travelers, for parks that take bookings through
 * providers instead of by vehicle.
 */
class DialogProvider : ParkListDialogFragment() {

    interface CallBackDialogParkProvider {
        fun onConfirmProvider(data: LstServiceProvider?, position: Int)
    }

    companion object {
        private const val PROVIDER_RESPONSE = "PROVIDER_RESPONSE"

        @JvmStatic
        fun newInstance(providerList: ResponseParkServiceProviderList, lastPosition: Int) =
            DialogProvider().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList so the Bundle can store it as Serializable.
                    putSerializable(PROVIDER_RESPONSE, ArrayList(providerList.lstServiceProvider))
                    putInt(LAST_SELECT, lastPosition)
                }
            }
    }

    private var listener: CallBackDialogParkProvider? = null
    private var providers: List<LstServiceProvider> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list leaves the picker empty rather than failing.
        providers = requireArguments().getSerializable(PROVIDER_RESPONSE) as ArrayList<LstServiceProvider>? ?: emptyList()
    }

    fun onClickItemConfirmProviderListener(listener: CallBackDialogParkProvider) {
        this.listener = listener
    }

    override fun title(): String = getString(R.string.text_park_amount_of_passenger_provider)

    override fun itemCount() = providers.size

    override fun itemName(position: Int) = providers[position].provider_name

    override fun confirm(position: Int) {
        // The index matches the row tapped, so the caller can pass it back as lastPosition to
        // highlight this provider next time.
        listener?.onConfirmProvider(providers[position], position)
    }
}
