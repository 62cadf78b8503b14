package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A gate booking channel (the nationality group), shown as a button with its picture.
 */
data class LstGateBookingChannel(
    var channel_code: String = "",
    var channel_name: String = "",
    var channel_img_path: String = ""
) : Serializable
