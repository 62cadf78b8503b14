/*
 * Declares three nullable read-write string properties: hnNumber, tel and name.
 */
package com.valtabex.helper

interface ILocalPreferences {
    var hnNumber: String?
    var tel: String?
    var name: String?
}
