/*
 * Holds the notification countdown length: 3 × 60 × 60 × 1000 = 10,800,000 ms, three hours.
 */
package com.valtabex.api.helper

object BaseConstance{
    const val COUNT_DOWN_TIME_NOTIFICATION = 3 * (1000 * 60 * 60)  // 3 hours. // 1000 -> 1 second
}
