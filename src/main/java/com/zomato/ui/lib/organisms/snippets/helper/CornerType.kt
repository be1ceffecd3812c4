/*
 * Corner styles that Gson maps from the JSON strings rectangle, rounded and none, each also
 * keeping that string as type.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class CornerType(val type: String) {

    @SerializedName("rectangle")
    @Expose
    RECTANGLE(type = "rectangle"),

    @SerializedName("rounded")
    @Expose
    ROUNDED(type = "rounded"),

    @SerializedName("none")
    @Expose
    NONE(type = "none")
}
