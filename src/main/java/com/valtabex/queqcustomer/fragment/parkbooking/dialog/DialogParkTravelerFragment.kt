/*
 * Shows the traveler counts the caller passes as strings and returns the chosen string with its
 * index. Each string is shown exactly as given.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.os.Bundle
import com.valtabex.queqcustomer.R

/**
 * Picks how many travelers come. The choices are the counts the caller built from the park's
 * max_traveler ("1" up to that number), so no larger party can be picked.
 */
class DialogParkTravelerFragment : ParkListDialogFragment() {

    interface CallBackDialogParkTraveler {
        fun onConfirmParkTraveler(data: String?, position: Int)
    }

    companion object {
        private const val TRAVELER_LIST = "TRAVELER_LIST"

        @JvmStatic
        fun newInstance(travelerList: ArrayList<String>, lastPosition: Int) =
            DialogParkTravelerFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a string list. For the list "1", "2", "3", tapping the third row
                    // returns "3" with position 2.
                    putStringArrayList(TRAVELER_LIST, travelerList)
                    putInt(LAST_SELECT, lastPosition)
                }
            }
    }

    private var listener: CallBackDialogParkTraveler? = null
    private var counts: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the list the sheet has no rows.
        counts = requireArguments().getStringArrayList(TRAVELER_LIST) ?: emptyList()
    }

    fun onClickItemConfirmTravelerListener(listener: CallBackDialogParkTraveler) {
        this.listener = listener
    }

    override fun title(): String = getString(R.string.DNPInputFormView_TravelerQuotaTitle)

    override fun itemCount() = counts.size

    override fun itemName(position: Int) = counts[position]

    override fun confirm(position: Int) {
        // The caller gets the text, not a number, and must parse it if it needs one.
        listener?.onConfirmParkTraveler(counts[position], position)
    }
}
