package com.zomato.ui.atomiclib.data.overflowindicator

/** A pager item that picks its indicator dot: 1 for a video item, 0 for any other. */
interface CustomPagerIndicatorData {
    fun getCustomIndicatorType(): Int
}
