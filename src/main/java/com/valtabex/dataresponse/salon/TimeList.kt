package com.valtabex.dataresponse.salon

import java.io.Serializable
import java.util.ArrayList

/**
 * A time slot of a stylist; linked_slot holds the positions of the consecutive slots one booking
 * of the chosen services takes from here.
 */
data class TimeList(
    var start_time: String = "",
    var end_time: String = "",
    var is_active: Boolean = true,
    var is_select: Boolean = false,
    var linked_slot: ArrayList<Int> = arrayListOf<Int>()
) : Serializable
