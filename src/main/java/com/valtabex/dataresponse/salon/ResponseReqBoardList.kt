package com.valtabex.dataresponse.salon

import com.valtabex.datamodel.Model_Board
import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The salons around the user.
 */
data class ResponseReqBoardList(
    var lstBoard: ArrayList<Model_Board> = arrayListOf<Model_Board>()
) : ReturnResponse()
