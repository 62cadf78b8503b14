package com.valtabex.datatype

/**
 * What the hospital confirm dialog is opened for: asking before an appointment is cancelled, or
 * confirming an appointment automatically and showing only the result. Passed by ordinal, so the
 * order of the entries is part of the saved state.
 */
enum class DialogQueueActionType {
    CANCEL_APPOINTMENT,
    AUTOMATIC_CONFIRM
}
