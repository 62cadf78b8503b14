package com.valtabex.commons

/**
 * Base of the MVP screens' view interfaces. comment is the free text the screen adds to what its
 * presenter sends (empty where the screen has no such field).
 */
interface View {
    val comment: String
}
