package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A booking channel of a national park; the code-entry screens get it in their arguments.
 */
data class LstParkChannel(
    var channel_code: String = "",
    var channel_name: String = "",
    var channel_img_path: String = ""
) : Serializable
