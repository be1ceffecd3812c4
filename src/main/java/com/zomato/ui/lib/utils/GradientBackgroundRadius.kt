package com.zomato.ui.lib.utils

import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

/** setGradientBackgroundRadius in the receiver form its callers use, the radius in px. */
fun View?.setGradientBackgroundRadius(gradientColorData: GradientColorData, cornerRadius: Number) =
    setGradientBackgroundRadius(this, gradientColorData, cornerRadius.toFloat())
