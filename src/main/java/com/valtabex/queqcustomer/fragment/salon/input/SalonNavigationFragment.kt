package com.valtabex.queqcustomer.fragment.salon.input

import com.valtabex.datamodel.Model_Board
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.dataresponse.salon.StaffList
import com.valtabex.dataresponse.salon.SubmitQueue

/**
 * The salon host's navigation, called by its fragments: from the chosen stylist and times to the
 * booking's summary, and from a made booking to its ticket.
 */
interface SalonNavigationFragment {

    fun replaceServiceDetailFragment(requestSubmitQueue: RequestSubmitQueue, modelBoard: Model_Board, serviceList: ArrayList<ServiceList>, staffList: StaffList)

    /**
     * queueCode names the booking; when empty, the one in data is shown.
     */
    fun replaceTicketFragment(data: SubmitQueue?, queueCode: String, isNotification: Boolean)
}
