/*
 * Counts shakes from three-value sensor events: a reading counts when its axis sum moves more than
 * 10 from the last counted reading, and all state resets when two shakes come 200 ms or more apart
 * or five land within 400 ms of the first. Every step happens in onSensorChanged; the lifecycle
 * callbacks are empty.
 */
package com.zomato.android.zcommons.helpers

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import unnamed.LifecycleOwner
import unnamed.VideoLifecycleObserver
import kotlin.math.abs

class ShakeDetector : SensorEventListener, VideoLifecycleObserver {

    private var shakeCount = 0
    private var firstShakeTime = 0L
    private var lastShakeTime = 0L

    /**
     * Readings of the last counted shake, not of the last event; after reset they are zero, so the
     * next delta uses the raw sum.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    private companion object {
        private const val REQUIRED_SHAKE_COUNT = 5
        private const val MAX_TIME_BW_TWO_SHAKES = 200L
        private const val MAX_TIME_FOR_REQUIRED_SHAKES = 400L
    }

    override fun onSensorChanged(se: SensorEvent) {
        val x = se.values[0]
        val y = se.values[1]
        val z = se.values[2]

        // A shake is a large change in the summed acceleration; shakes too far apart restart the count
        val deltaX = abs(x + y + z - lastX - lastY - lastZ)
        if (deltaX > 10) {
            val currentTime = System.currentTimeMillis()
            // Seeding both times on the first shake makes the gap check below see 0 ms, so the
            // first shake counts as 1.
            if (firstShakeTime == 0L) {
                firstShakeTime = currentTime
                lastShakeTime = currentTime
            }

            if (currentTime - lastShakeTime < MAX_TIME_BW_TWO_SHAKES) {
                lastShakeTime = currentTime
                shakeCount++

            } else {
                reset()
                return
            }

            lastX = x
            lastY = y
            lastZ = z

            // With five shakes spanning 400 ms or more, counting keeps going until a gap reaches
            // 200 ms.
            if (shakeCount >= REQUIRED_SHAKE_COUNT && (currentTime - firstShakeTime < MAX_TIME_FOR_REQUIRED_SHAKES)) {
                reset()
            }
        }
    }

    private fun reset() {
        lastShakeTime = 0L
        firstShakeTime = 0L
        shakeCount = 0

        lastZ = 0f
        lastY = 0f
        lastX = 0f
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }
}
