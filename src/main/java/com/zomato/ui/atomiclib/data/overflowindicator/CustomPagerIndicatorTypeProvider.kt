/*
 * Supplies an optional indicator type for a total position count.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

interface CustomPagerIndicatorTypeProvider {
    @ViewPagerIndicatorType
    fun getCustomIndicatorType(totalPosition: Int): Int?
}
