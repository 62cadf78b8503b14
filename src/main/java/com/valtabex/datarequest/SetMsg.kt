package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Inbox/SetMsg: an inbox message that asks the user, later, to rate a queue, ticket or order
 * just taken. The keys are those the message comes back with as notification data (see
 * NotificationCustomData); notif_time is when it falls due, in milliseconds.
 */
data class SetMsg(
        var type: String = "",
        var board_token: String = "",
        var board_name: String = "",
        var location: String = "",
        var img_logo: String = "",
        var program_type: String = "",
        var event_code: String = "",
        var queue_id: String = "",
        var queue_number: String = "",
        var lstService: List<String> = emptyList(),
        var notif_time: Long = 0L
) : Serializable
