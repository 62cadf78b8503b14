package com.valtabex.datapackages

import java.io.Serializable

/**
 * What the hospital form and its confirm dialog are opened with. appointment is set when they are
 * opened for an appointment from an auto-booking notification: its uid (cleared from the
 * notifications once handled) and the kind of popup the notification asked for.
 */
class QueueHospitalPackage(val appointment: Appointment? = null) : Serializable {

    class Appointment(val appointmentUID: String, val typePopup: String) : Serializable
}
