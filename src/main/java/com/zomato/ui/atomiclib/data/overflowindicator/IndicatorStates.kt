package com.zomato.ui.atomiclib.data.overflowindicator

/** Marks an Int that holds an indicator's state: its size step, 4 being the selected one. */
@Retention(AnnotationRetention.SOURCE)
annotation class IndicatorStates
