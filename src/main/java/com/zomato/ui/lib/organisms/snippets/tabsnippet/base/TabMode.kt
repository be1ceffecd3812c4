/*
 * Lists the two tab modes, which Gson maps from the JSON strings "scrollable" and "fixed".
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class TabMode(value: String) {
    @Expose
    @SerializedName("scrollable")
    SCROLLABLE("scrollable"),

    @Expose
    @SerializedName("fixed")
    FIXED("fixed")
}
