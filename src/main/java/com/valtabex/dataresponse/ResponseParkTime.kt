package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The visiting slots of a day, with the banner and notes shown above them.
 */
data class ResponseParkTime(
    var img_banner: String = "",
    var note_msg: String = "",
    var title_time: String = "",
    var lstTime: ArrayList<LstParkTime> = arrayListOf<LstParkTime>()
) : Response_Return()
