package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** The pause between two runs of a repeated animation, in milliseconds. */
open class AnimDuration(open val durationInBetween: Long) : Serializable
