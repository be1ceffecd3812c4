/*
 * Timer settings read from JSON: start and end times, an end state, an initial start time, a
 * visibility flag and a countdown length in seconds or milliseconds, on top of what TagData
 * carries. Start and end times accept either the duration key or its shorter alternate key.
 * startTime, endTime, lastCurrentTime and currentTimerStateId are var and feed hashCode, so
 * changing them after a TimerData is placed in a hash-based set or map changes its hash. The last
 * two lack @Expose and @SerializedName and are plain JVM fields.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData

class TimerData(
    @SerializedName(value = "start_time_duration", alternate = ["start_time"])
    @Expose
    var startTime: Long? = null,

    @SerializedName(value = "end_time_duration", alternate = ["end_time"])
    @Expose
    var endTime: Long? = null,

    @SerializedName("end_state")
    @Expose
    val timerEndText: TimerEndState? = null,

    @JvmField
    var lastCurrentTime: Long? = null,

    @SerializedName("initial_start_time")
    @Expose
    val initialStartTime: Long? = null,

    @JvmField
    var currentTimerStateId: String? = null,

    @SerializedName("should_show_timer")
    @Expose
    val shouldShowTimer: Boolean? = null
) : TagData() {
    /** A countdown given in seconds or in milliseconds (the milliseconds win). */
    @SerializedName("time_in_seconds")
    @Expose
    val timeInSeconds: Long? = null

    /**
     * Like timeInSeconds, a val with no constructor parameter, so it starts null and gets a value
     * when a deserializer such as Gson writes the field by reflection from time_in_millis.
     */
    @SerializedName("time_in_millis")
    @Expose
    val timeInMillis: Long? = null

    /**
     * Compares all nine properties declared here, including lastCurrentTime and
     * currentTimerStateId, so two timers parsed from the same JSON stop being equal once either of
     * those is set on one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerData) return false

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (timerEndText != other.timerEndText) return false
        if (lastCurrentTime != other.lastCurrentTime) return false
        if (initialStartTime != other.initialStartTime) return false
        if (currentTimerStateId != other.currentTimerStateId) return false
        if (shouldShowTimer != other.shouldShowTimer) return false
        if (timeInSeconds != other.timeInSeconds) return false
        if (timeInMillis != other.timeInMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (timerEndText?.hashCode() ?: 0)
        result = 31 * result + (lastCurrentTime?.hashCode() ?: 0)
        result = 31 * result + (initialStartTime?.hashCode() ?: 0)
        result = 31 * result + (currentTimerStateId?.hashCode() ?: 0)
        result = 31 * result + (shouldShowTimer?.hashCode() ?: 0)
        result = 31 * result + (timeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (timeInMillis?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimerData(startTime=$startTime, endTime=$endTime, " +
                "timerEndText=$timerEndText, lastCurrentTime=$lastCurrentTime, " +
                "initialStartTime=$initialStartTime, currentTimerStateId=$currentTimerStateId, " +
                "shouldShowTimer=$shouldShowTimer)"
    }
}
