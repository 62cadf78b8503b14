package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * Body of QueQSalon SubmitQueue: the board, the staff member, the service form answers, the services
 * booked, the date and the time slots ("start-end"), the payment method chosen on the detail
 * screen, the total price and the reserve type.
 */
data class RequestSubmitQueue(
        var board_token: String = "",
        var staff_code: String = "",
        var lstForm: ArrayList<ListFormData> = ArrayList(),
        var lstService: ArrayList<String> = ArrayList(),
        var reserve_date: String = "",
        var lstReserveTime: ArrayList<String> = ArrayList(),
        var payment_code: Int = 0,
        var price: Double = 0.0,
        var reserve_type: Int = 0
) : Serializable
