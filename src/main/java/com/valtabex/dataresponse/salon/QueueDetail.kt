package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * A salon booking: shop, stylist, date, times, services and total price.
 */
data class QueueDetail(
    var board_picture_url: String? = "",
    var board_name: String = "",
    var board_location: String = "",
    var staff_name: String = "",
    var reserve_date: String = "",
    var currency: String = "",
    var price: Double = 0.0,
    var lstReserveTime: ArrayList<ListReserveTime> = arrayListOf<ListReserveTime>(),
    var lstService: ArrayList<ServiceList> = arrayListOf<ServiceList>()
) : ReturnResponse()
