package com.library.zomato.uikit.views.dicegame

import com.zomato.ui.atomiclib.data.ColorData

import unnamed.kt5

/**
 * Both fields are nullable, so readers need a fallback when either is absent.
 */
class RoadNumberData(

        @kt5("total_values")
        val totalValues: Int?,
        @kt5("default_color")
        val defaultColor:ColorData?
)
