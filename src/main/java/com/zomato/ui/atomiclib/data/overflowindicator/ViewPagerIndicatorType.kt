package com.zomato.ui.atomiclib.data.overflowindicator

/** Marks an Int that holds a pager indicator type. */
@Retention(AnnotationRetention.SOURCE)
annotation class ViewPagerIndicatorType
