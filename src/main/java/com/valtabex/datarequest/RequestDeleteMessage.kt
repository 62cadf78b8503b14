package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Inbox/DelMsg: the inbox message deleted.
 */
data class RequestDeleteMessage(
        var inbox_id: Int = 0
) : Serializable
