package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The True QMS branches around the user.
 */
data class ResponseQMSBranchList(
    var branch_list: ArrayList<BranchList> = arrayListOf<BranchList>()
) : ReturnResponse()
