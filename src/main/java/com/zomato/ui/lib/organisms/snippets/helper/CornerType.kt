package com.zomato.ui.lib.organisms.snippets.helper

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * Each constant's type string equals its annotation value, so keep the two in step when adding a
 * constant.
 */
enum class CornerType(val type: String) {

    @SerializedName("rectangle")
    @qy1
    RECTANGLE(type = "rectangle"),

    @SerializedName("rounded")
    @qy1
    ROUNDED(type = "rounded"),

    @SerializedName("none")
    @qy1
    NONE(type = "none")
}
