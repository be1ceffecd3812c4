/*
 * Pairs in and out animations with durationInBetween, which it also hands to the AnimDuration
 * base.
 */
package com.zomato.ui.atomiclib.data

import java.io.Serializable

data class SwitchAnimData (
    val inAnimationComponent: AnimationComponent,
    val outAnimationComponent: AnimationComponent,
    override val durationInBetween: Long
) : AnimDuration(durationInBetween), Serializable
