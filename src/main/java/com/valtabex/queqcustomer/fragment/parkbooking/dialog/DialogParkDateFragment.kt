/*
 * Feeds the park's bookable dates into the shared picker. newInstance copies lstDate into the
 * arguments together with the earlier choice, onCreate reads the list back, and each row shows its
 * date in local form.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.os.Bundle
import com.valtabex.dataresponse.LstParkDate
import com.valtabex.dataresponse.ResponseParkDate
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.R

/**
 * Picks the visit date of a park booking from the dates the park opens for booking.
 */
class DialogParkDateFragment : ParkListDialogFragment() {

    interface CallBackDialogParkDate {
        fun onConfirmParkDate(date: LstParkDate?, position: Int)
    }

    companion object {
        private const val DATE_RESPONSE = "DATE_RESPONSE"

        @JvmStatic
        fun newInstance(responseParkDate: ResponseParkDate, lastPosition: Int) =
            DialogParkDateFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList, a list type the Bundle can hold as Serializable.
                    putSerializable(DATE_RESPONSE, ArrayList(responseParkDate.lstDate))
                    putInt(LAST_SELECT, lastPosition)
                }
            }
    }

    private var listener: CallBackDialogParkDate? = null
    private var dates: List<LstParkDate> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no list under the key, the sheet shows no rows.
        dates = requireArguments().getSerializable(DATE_RESPONSE) as ArrayList<LstParkDate>? ?: emptyList()
    }

    fun onClickItemConfirmDateListener(listener: CallBackDialogParkDate) {
        this.listener = listener
    }

    override fun title(): String = getString(R.string.DNPInputFormView_DateTitle)

    override fun itemCount() = dates.size

    override fun itemName(position: Int): String {
        val date = dates[position].date
        return try {
            // Any failure to format shows the raw date string instead, so one bad date does not
            // break the list.
            DateUtils.convertDateLocal2(context, date)
        } catch (e: Exception) {
            date
        }
    }

    override fun confirm(position: Int) {
        // Hands back the whole date item and its index, which the caller can pass as lastPosition
        // next time.
        listener?.onConfirmParkDate(dates[position], position)
    }
}
