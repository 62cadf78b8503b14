package com.valtabex.dataresponse

import java.io.Serializable

/**
 * One barcode of an imported event ticket and how many bookings it admits.
 */
data class EventBarcodeList(
    var barcode: String = "",
    var amount_booking_barcode: Int = 0
) : Serializable
