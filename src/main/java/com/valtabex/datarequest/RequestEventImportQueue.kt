/*
 * Holds one qr_code string as a serializable request payload, empty by default.
 */
package com.valtabex.datarequest

import java.io.Serializable

data class RequestEventImportQueue(
        var qr_code: String = ""
) : Serializable
