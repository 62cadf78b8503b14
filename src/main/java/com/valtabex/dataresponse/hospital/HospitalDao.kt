package com.valtabex.dataresponse.hospital

import com.valtabex.datamodel.Model_Board

/**
 * A hospital shown on the board as a box of its own; uid is the token its queue screens use. An
 * unknown province stays empty.
 */
class HospitalDao(
    var uid: String = "",
    var name: String = "",
    var logoUrl: String = "",
    var province: String? = ""
) : Model_Board()
