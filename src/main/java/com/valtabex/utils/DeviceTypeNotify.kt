package com.valtabex.utils

/**
 * A push token and the kind of push service it belongs to (2 Firebase, 3 Huawei; -1 with an empty
 * token when the server refused the last update).
 */
data class DeviceTypeNotify(val deviceType: Int, val token: String)
