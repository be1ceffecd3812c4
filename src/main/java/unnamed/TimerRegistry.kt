/*
 * Shares one countdown per snippet id among many subscribers. getOrCreateTimer builds a registry,
 * whose constructor starts an Android CountDownTimer, and stores it in the companion map; each
 * tick and the finish go out to every subscriber, and cancelTimer drops the entry so the next
 * request for that id builds a new countdown.
 */
package unnamed

import android.os.CountDownTimer
import com.zomato.ui.lib.data.TimerData
import java.io.Serializable
import java.util.HashMap
import java.util.LinkedList

/**
 * A timer registry is meant to be capable of managing multiple timers.
 * Multiple subscribers for a single timer can be handled through it.
 */
class TimerRegistry(timerData: TimerData, tickInterval: Long, snippetId: String) {
    companion object{
        /**
         * Global map holding at most one registry per snippet id, shared by all callers.
         */
        val timers = HashMap<String, TimerRegistry>()
        const val TICK_INTERVAL_MS = 1000L
    }
    private val subscribers = LinkedList<TimerSubscriber>()
    class TimerRequest(val timerData: TimerData, val durationMs: Long, val snippetId: String) : Serializable

    /**
     * lastCurrentTime, when set, wins over startTime; the value is in seconds, so a time of 30
     * counts down 30000 ms, ticking every tickInterval ms. A time of 1 or less starts nothing.
     */
    init {
        val time = timerData.lastCurrentTime ?: timerData.startTime
        if (time != null && time > 1) {
            object: CountDownTimer(time * 1000, tickInterval) {
                override fun onFinish() {
                    subscribers.forEach {
                        it.onFinish(timerData)
                    }
                    // Removes the entry only if it still points at this registry, so an older
                    // countdown finishing cannot cancel a newer registry for the same snippet id.
                    if (timers[snippetId] === this@TimerRegistry) {
                        TimerRegistryUtils.cancelTimer(snippetId)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    subscribers.forEach {
                        it.onTick(millisUntilFinished, timerData)
                    }
                }
            }.start()
        } else {
            TimerRegistryUtils.cancelTimer(snippetId)
        }
    }

    fun addSubscriber(subscriber: TimerSubscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber)
        }
    }

    fun removeSubscriber(subscriber: TimerSubscriber) {
        subscribers.remove(subscriber)
    }

    object TimerRegistryUtils {
        fun getOrCreateTimer(initModel: TimerRequest): TimerRegistry? {
            val snippetId = initModel.snippetId
            if (!timers.containsKey(snippetId)) {
                // The request's durationMs is passed as the tick interval. A time of 1 or less
                // leaves the registry unstored and returns null, matching the constructor's check.
                val registry = TimerRegistry(initModel.timerData, initModel.durationMs, snippetId)
                val time = initModel.timerData.lastCurrentTime ?: initModel.timerData.startTime
                if (time == null || time <= 1) {
                    return null
                }
                timers[snippetId] = registry
            }
            return timers[snippetId]
        }

        fun cancelTimer(snippetId: String) {
            if (timers[snippetId] != null) {
                timers[snippetId]?.let {
                    it.subscribers.clear()
                }
                timers.remove(snippetId)
            }
        }
    }

    interface TimerSubscriber {
        fun onTick(millisUntilFinished: Long, timerData: TimerData)
        fun onFinish(timerData: TimerData)
    }
}
