/*
 * Holds the details of one event reservation: round date and time, booking count, barcode list,
 * channel and cancellation flags, and a popup message.
 */
package com.valtabex.dataresponse

/**
 * Every field has a default, so an instance can be built with no arguments, and each instance gets
 * its own new empty lstBarcode list.
 */
data class ResponseEventImportQueue(
        var reserve_code: String = "",
        var event_name: String = "",
        var board_location: String = "",
        var board_picture_url: String = "",
        var round_date: String = "",
        var round_time: String = "",
        var full_round_time: String = "",
        var amount_booking: Int = 0,
        var color_code: String = "",
        var lstBarcode: ArrayList<EventBarcodeList> = ArrayList(),
        var reserve_date: String = "",
        var reserve_time: String = "",
        var note: String = "",
        var popup_msg: String = "",
        var channel_name: String = "",
        var channel_flag: Boolean = false,
        var already_cancelled: Boolean = false,
        var board_token: String = ""
) : Response_Return()
