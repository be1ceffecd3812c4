/*
 * Watches a lifecycle and acts only on resume and pause. Each of those events is reported to
 * TrackingHelper and also sent as an analytics event with the owner's class name, pageType's name,
 * the state name and the screen time in whole seconds. resumeTimeMillis joins the two events:
 * ON_RESUME stamps it, and ON_PAUSE subtracts it from the current time, while a resume always
 * reports zero. The AnalyticsTracker is built lazily on the first logged event.
 */
package com.zomato.driver.core.utils.eventlogger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.Objects
import unnamed.AnalyticsEventType
import unnamed.AnalyticsTracker
import unnamed.DebugLog
import unnamed.LifecycleOwner
import unnamed.MapUtils
import unnamed.TrackingHelper

class LifecycleEventLoggerImpl() : LifecycleEventObserver {
    @JvmField
    var pageType: TrackingHelper.ComponentType? = null
    @JvmField
    var resumeTimeMillis: Long = 0
    @JvmField
    val logger: Lazy<AnalyticsTracker> = lazy { AnalyticsTracker() }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        pageType?.name
        Objects.toString(event)
        DebugLog.DEBUG
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumeTimeMillis = System.currentTimeMillis()
                TrackingHelper.trackLifecycle(
                    TrackingHelper.LifecycleState.RESUMED,
                    pageType,
                    source.javaClass.simpleName
                )
                logLifecycleEvent(source, TrackingHelper.LifecycleState.RESUMED, 0L)
            }
            Lifecycle.Event.ON_PAUSE -> {
                // If no resume has been seen yet, resumeTimeMillis is still 0, so the duration is
                // reported as 0 instead of the whole clock value.
                val duration = if (resumeTimeMillis != 0L) {
                    System.currentTimeMillis() - resumeTimeMillis
                } else {
                    0L
                }
                TrackingHelper.trackLifecycle(
                    TrackingHelper.LifecycleState.PAUSED,
                    pageType,
                    source.javaClass.simpleName
                )
                logLifecycleEvent(source, TrackingHelper.LifecycleState.PAUSED, duration)
            }
            else -> Unit
        }
    }

    fun logLifecycleEvent(
        source: LifecycleOwner,
        state: TrackingHelper.LifecycleState,
        millis: Long
    ) {
        val tracker: AnalyticsTracker = logger.value
        val map = MapUtils.mapOf(
            Pair("last_page", source.javaClass.simpleName),
            Pair("event_type", pageType?.name),
            Pair("event_value", state.name),
            Pair("screen_time", (millis / 1000).toString()),
        )
        tracker.trackEvent(AnalyticsEventType.LIFECYCLE_EVENT, map)
    }
}
