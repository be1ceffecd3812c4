/*
 * Turns the tracking data attached to UI items into analytics events. trackEvent works at once:
 * for each tracking entry it merges JSON payloads and extra params into one map and routes it by
 * table name. The "jevent" table goes through buildJEvent, and any other table is wrapped in an
 * AnalyticsPayload. reportFailure, reportSuccess and trackWithType instead launch a
 * TrackingDataSendContinuation in GlobalScope on the background dispatcher, so they return before
 * anything is sent. The object keeps no state of its own.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import com.library.zomato.jumbo2.tables.JEvent

/**
 * Helper for tracking analytic events data
 */
@OptIn(DelicateCoroutinesApi::class)
object AnalyticsHelper : EventTracker, JsonMapUtils {

    /** The helper itself, for the callers that ask for its instance. */
    @JvmStatic
    val instance: AnalyticsHelper
        get() = this

    /** The string-keyed entries of a caller's extra map, as the tracking payload takes them. */
    private fun Map<*, *>.commonData(): Map<String, Any> =
        entries.mapNotNull { (k, v) -> if (k is String && v != null) k to v else null }.toMap()

    /**
     * Copies "ename" into eventName and "var1" to "var21" as strings. var1 to var6 go to named
     * builder fields and var7 onward go through setVariable with their index. Absent keys leave
     * those fields unset, and a missing "ename" sets eventName to null. For example, {"ename":
     * "x", "var8": 5} gives eventName "x" and variable 8 = "5".
     */
    @JvmStatic
    fun buildJEvent(map: Map<String, Any>): JEvent {
        val builder = JEvent.Builder()
        builder.eventName = map["ename"]?.toString()
        map["var1"]?.toString()?.apply { builder.value1 = this }
        map["var2"]?.toString()?.apply { builder.value2 = this }
        map["var3"]?.toString()?.apply { builder.value3 = this }
        map["var4"]?.toString()?.apply { builder.value4 = this }
        map["var5"]?.toString()?.apply { builder.value5 = this }
        map["var6"]?.toString()?.apply { builder.value6 = this }
        map["var7"]?.toString()?.apply { builder.setVariable(7, this) }
        map["var8"]?.toString()?.apply { builder.setVariable(8, this) }
        map["var9"]?.toString()?.apply { builder.setVariable(9, this) }
        map["var10"]?.toString()?.apply { builder.setVariable(10, this) }
        map["var11"]?.toString()?.apply { builder.setVariable(11, this) }
        map["var12"]?.toString()?.apply { builder.setVariable(12, this) }
        map["var13"]?.toString()?.apply { builder.setVariable(13, this) }
        map["var14"]?.toString()?.apply { builder.setVariable(14, this) }
        map["var15"]?.toString()?.apply { builder.setVariable(15, this) }
        map["var16"]?.toString()?.apply { builder.setVariable(16, this) }
        map["var17"]?.toString()?.apply { builder.setVariable(17, this) }
        map["var18"]?.toString()?.apply { builder.setVariable(18, this) }
        map["var19"]?.toString()?.apply { builder.setVariable(19, this) }
        map["var20"]?.toString()?.apply { builder.setVariable(20, this) }
        map["var21"]?.toString()?.apply { builder.setVariable(21, this) }
        return builder.build()
    }

    override fun trackEvent(
        trackingDataProvider: TrackableItem,
        trigger: String,
        additionalParams: Map<String, String>,
        additionCleverTapParams: Map<String, String>,
        additionalAppsFlyerParams: Map<String, String>
    ) {
        // A null tracking list tracks nothing, and each entry is handled on its own.
        trackingDataProvider.trackingDataList?.forEach { data ->
            val payload = data.eventNames?.getPayload(trigger)
            // The map stays null, and the entry is skipped, when the entry has no non-blank
            // payload for this trigger.
            val map: HashMap<String, Any>? =
                if (payload.isNullOrBlank()) {
                    null
                } else {
                    HashMap<String, Any>().apply {
                        // The common payload is merged first, then the trigger payload, then
                        // additionalParams.
                        JsonMapUtils.putParsedJson(data.commonPayload, this)
                        JsonMapUtils.putParsedJson(payload, this)
                        JsonMapUtils.copyNonNullEntries(this, additionalParams)
                    }
                }
            map?.let {
                // A blank table name skips only this entry; return@forEach moves on to the next
                // one.
                if (data.tableName.isNullOrBlank()) return@forEach
                if (data.tableName == "jevent") AnalyticsTracker2.trackJEvent(buildJEvent(it)) else AnalyticsTracker2.instance.track(
                    AnalyticsPayload(data.tableName, it)
                )
            }
        }
    }

    /**
     * Sends the whole list with type "impression". The caller's map is reduced by commonData to
     * String keys with non-null values, and a null map passes null.
     */
    override fun reportFailure(rt: TrackableItem?, map: Map<*, *>?) {
        rt?.trackingDataList?.let {
            CoroutineBuilders.launch(
                GlobalScope,
                AppDispatchers.background,
                TrackingDataSendContinuation(it, "impression", map?.commonData())
            )
        }
    }

    /**
     * Same as reportFailure, but with type "tap".
     */
    override fun reportSuccess(rt: TrackableItem?, map: Map<*, *>?) {
        rt?.trackingDataList?.let {
            CoroutineBuilders.launch(
                GlobalScope,
                AppDispatchers.background,
                TrackingDataSendContinuation(it, "tap", map?.commonData())
            )
        }
    }

    /**
     * Reports whatever NetworkUtils says about network connectivity for this context.
     */
    fun isTrackingEnabled(context: Context): Boolean? {
        return NetworkUtils.isNetworkConnected(context)
    }

    /**
     * Like reportSuccess, but the caller picks the type and the map is passed unfiltered.
     */
    fun trackWithType(
        rt: TrackableItem?,
        trackingType: String,
        map: Map<String, Any>?
    ) {
        rt?.trackingDataList?.let {
            CoroutineBuilders.launch(
                GlobalScope,
                AppDispatchers.background,
                TrackingDataSendContinuation(it, trackingType, map)
            )
        }
    }
}
