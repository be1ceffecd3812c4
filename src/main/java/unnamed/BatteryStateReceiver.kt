/*
 * Tracks whether the battery is not low: readState takes a one-off reading from the sticky
 * battery-changed broadcast, and handleIntent maps the later low and okay broadcasts matched by
 * createFilter to notifyState calls.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class BatteryStateReceiver(context: Context, taskExecutor: TaskExecutor) :
    BaseStateReceiver<Boolean>(context, taskExecutor) {
    override fun readState(): Boolean {
        val value: Boolean
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver returns the last sticky broadcast without subscribing; when none exists
        // the state falls back to false, the same as a low battery.
        val batteryStatus = context.registerReceiver(null, ifilter)
        if (batteryStatus == null) {
            Logger.get()
            value = false
        } else {
            // The battery counts as not low when its status is unknown or its level is above 15%.
            val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val statusUnknown = status == BatteryManager.BATTERY_STATUS_UNKNOWN
            val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Float division keeps the fraction: level 12 of scale 100 gives 0.12, which is not
            // above 0.15, so the result is false unless the status is unknown.
            val pct = level / scale.toFloat()
            val percentageHigherThanThreshold = pct > 0.15f
            value = statusUnknown || percentageHigherThanThreshold
        }
        return value
    }

    override fun createFilter() = IntentFilter().apply {
        addAction(Intent.ACTION_BATTERY_OKAY)
        addAction(Intent.ACTION_BATTERY_LOW)
    }

    override fun handleIntent(intent: Intent) {
        if (intent.action == null) {
            return
        }
        Logger.get()
        when (intent.action) {
            // Low maps to false and okay to true, the same meaning readState returns.
            Intent.ACTION_BATTERY_LOW -> notifyState(false)
            Intent.ACTION_BATTERY_OKAY -> notifyState(true)
        }
    }
}
