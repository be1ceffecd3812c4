/*
 * Defaults give zero spacing between indicators and a null answer on animating always.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

interface IndicatorConfigHelper {
    fun getIndicatorBetweenSpacing(index: Int) = 0

    fun shouldAnimateAlways(): Boolean? = null
}
