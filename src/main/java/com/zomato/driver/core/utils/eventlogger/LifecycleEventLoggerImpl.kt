package com.zomato.driver.core.utils.eventlogger

import androidx.lifecycle.f
import androidx.lifecycle.j
import java.util.Objects
import unnamed.Analytics
import unnamed.AnalyticsEventType
import unnamed.AnalyticsTracker2
import unnamed.DebugLog
import unnamed.LazyFactory
import unnamed.LazyValue
import unnamed.LifecycleOwner
import unnamed.MapUtils
import unnamed.ZeroArgLambda

/**
 * Reports resume and pause of the observed owner, with the time spent between them sent on pause.
 */
class LifecycleEventLoggerImpl() : j {
    @JvmField
    var pageType: Analytics.EventType? = null
    @JvmField
    var resumeTimeMillis: Long = 0
    @JvmField
    val logger: LazyValue<ZeroArgLambda> = LazyFactory.create { ZeroArgLambda() }

    override fun f0(source: LifecycleOwner, event: f.a) {
        pageType?.name
        Objects.toString(event)
        DebugLog.enabled
        when (event) {
            f.a.ON_RESUME -> {
                // Stamp read on the next pause to work out screen time.
                resumeTimeMillis = System.currentTimeMillis()
                Analytics.trackLifecycle(
                    Analytics.EventKeys.RESUMED,
                    pageType,
                    source.javaClass.simpleName
                )
                // A resume always reports zero duration.
                logLifecycleEvent(source, Analytics.EventKeys.RESUMED, 0L)
            }
            f.a.ON_PAUSE -> {
                // A stamp of 0 means no resume was seen; reporting 0 avoids sending the full time
                // since the epoch.
                val duration = if (resumeTimeMillis != 0L) {
                    System.currentTimeMillis() - resumeTimeMillis
                } else {
                    0L
                }
                Analytics.trackLifecycle(
                    Analytics.EventKeys.PAUSED,
                    pageType,
                    source.javaClass.simpleName
                )
                logLifecycleEvent(source, Analytics.EventKeys.PAUSED, duration)
            }
            else -> Unit
        }
    }

    fun logLifecycleEvent(
        source: LifecycleOwner,
        state: Analytics.EventKeys,
        millis: Long
    ) {
        val tracker: AnalyticsTracker2 = logger.value
        val map = MapUtils.mapOf(
            Pair("last_page", source.javaClass.simpleName),
            Pair("event_type", pageType?.name),
            Pair("event_value", state.name),
            Pair("screen_time", (millis / 1000).toString()),
        )
        tracker.trackEvent(AnalyticsEventType.LIFECYCLE_EVENT, map)
    }
}
