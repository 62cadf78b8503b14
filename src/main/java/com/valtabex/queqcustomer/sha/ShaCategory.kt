package com.valtabex.queqcustomer.sha

import com.google.gson.annotations.SerializedName

/**
 * The SHA (Amazing Thailand Safety and Health Administration) shop categories of the TAT board,
 * as stored in the preferences under SHA_CATEGORY: the board's shops carry one category's code.
 */
data class ShaCategory(
    @SerializedName("category")
    val category: List<Category> = emptyList()
) {
    data class Category(
        @SerializedName("code")
        val code: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("icon_url")
        val iconUrl: String? = null
    )
}
