package com.valtabex.queqcustomer.activity

import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.dataresponse.Response_QueueHospitalFromQr

/**
 * The hospital host's navigation, called by the hospital form: a queue taken now shows its ticket,
 * an appointment made goes back to the board, and a refused user token logs the user out.
 */
interface HospitalNavigationFragment {

    fun replaceQueueFragment(queue: Response_QueueHospitalFromQr)

    fun replaceAppointmentFragment(pack: QueueHospitalPackage)

    fun onInvalidUserToken()
}
