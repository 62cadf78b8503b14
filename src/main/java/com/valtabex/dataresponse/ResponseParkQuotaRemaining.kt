/*
 * Carries one remaining-quota count.
 */
package com.valtabex.dataresponse

/**
 * Defaults to zero when no count is given.
 */
data class ResponseParkQuotaRemaining(var quota_remaining: Int = 0) : Response_Return()
