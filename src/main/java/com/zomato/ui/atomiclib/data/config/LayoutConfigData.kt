package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/**
 * Margins and paddings of a view as dimen resource ids (0 for none), applied with
 * setMarginsFromLayoutConfig / setPaddingFromLayoutConfigOrKeep; gravity is a Gravity value (0 for none).
 */
data class LayoutConfigData(
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var marginStart: Int = 0,
    var marginEnd: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
    var paddingStart: Int = 0,
    var paddingEnd: Int = 0,
    var gravity: Int = 0
) : Serializable
