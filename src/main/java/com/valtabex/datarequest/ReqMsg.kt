package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Inbox/ReqMsg: the page of inbox messages asked for.
 */
data class ReqMsg(
        var page: Int = 0,
        var size: Int = 0
) : Serializable
