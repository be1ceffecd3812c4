package com.zomato.ui.lib.organisms.snippets.helper

import unnamed.kt5
import unnamed.qy1

/**
 * Each constant's type string equals its annotation value, so keep the two in step when adding a
 * constant.
 */
enum class CornerType(val type: String) {

    @kt5("rectangle")
    @qy1
    RECTANGLE(type = "rectangle"),

    @kt5("rounded")
    @qy1
    ROUNDED(type = "rounded"),

    @kt5("none")
    @qy1
    NONE(type = "none")
}
