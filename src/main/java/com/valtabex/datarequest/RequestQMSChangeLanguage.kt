package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of the QMS language change: the language the user switched to.
 */
data class RequestQMSChangeLanguage(
        var lang: String = ""
) : Serializable
