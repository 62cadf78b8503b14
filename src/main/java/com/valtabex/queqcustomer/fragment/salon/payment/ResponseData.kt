package com.valtabex.queqcustomer.fragment.salon.payment

/**
 * State of a salon request: Loading while it runs, Detail with the server's reply (the screen
 * checks its return code), Fail with the message of a request that got no reply.
 */
sealed class ResponseData<out T> {
    object Loading : ResponseData<Nothing>()
    data class Detail<out T>(val data: T) : ResponseData<T>()
    data class Fail(val data: String) : ResponseData<Nothing>()
}
