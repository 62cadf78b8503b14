package com.valtabex.datapackages

import com.valtabex.dataresponse.hospital.HospitalDao
import com.valtabex.dataresponse.hospital.PatientDao
import com.valtabex.dataresponse.hospital.StationDao
import java.io.Serializable

/**
 * What the hospital form and its confirm dialog are opened with: the hospital and the patient type
 * its form is for (with a station already chosen, if any). appointment is set when they are
 * opened for an appointment from an auto-booking notification: its uid (cleared from the
 * notifications once handled) and the kind of popup the notification asked for.
 */
class QueueHospitalPackage(
    val appointment: Appointment? = null,
    val hospital: HospitalDao? = null,
    val patient: PatientDao? = null,
    val station: StationDao? = null
) : Serializable {

    class Appointment(val appointmentUID: String, val typePopup: String) : Serializable
}
