package com.zomato.ui.atomiclib.data

import android.view.animation.Interpolator
import androidx.annotation.AnimRes

/** One animation of a view switch: its animation resource, duration (ms) and interpolator. */
class AnimationComponent(
    @AnimRes val animRes: Int,
    val duration: Long,
    val interpolator: Interpolator
)
