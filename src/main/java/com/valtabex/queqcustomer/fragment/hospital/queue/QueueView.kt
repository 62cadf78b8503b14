/*
 * Declares the callbacks a screen implements to receive bound queue details, cancel completion,
 * refresh and progress toggles, errors and an invalid-token signal.
 */
package com.valtabex.queqcustomer.fragment.hospital.queue

import com.valtabex.commons.View

interface QueueView : View {
    fun onBindingDataDetail(it: QueueViewModel)
    fun onTokenInvalid()
    fun callCancelFinish()
    fun showRefresh(isShow: Boolean)
    fun showProgressbar(isShow: Boolean)
    fun showMessageError(it: Throwable)
    fun onFinishCueCard()
    fun getHistoryView(): Boolean
}
