package com.valtabex.queqcustomer.fragment.salon.input

/**
 * Told by the salon booking's summary when the booking went through.
 */
interface CallbackListener {

    fun finishReserve(isFinish: Boolean)
}
