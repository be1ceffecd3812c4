/*
 * Sends MQTT keepalive pings by posting delayed tasks to a Handler on the service's main looper,
 * so each check runs on the main thread. init must hand over the ClientComms before start, which
 * schedules one task after the keepalive interval; the task asks the comms to check for activity
 * and ignores the outcome.
 */
package org.eclipse.paho.android.service

import android.os.Handler
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttPingSender
import org.eclipse.paho.client.mqttv3.internal.ClientComms

class AlarmPingSenderV2(val service: MqttService) : MqttPingSender {
    private val handler = Handler(service.context.mainLooper)
    private var comms: ClientComms? = null

    override fun init(comms: ClientComms?) {
        this.comms = comms
    }

    override fun schedule(delayInMilliseconds: Long) {
        handler.postDelayed({
            // The outcome of the ping is not acted upon
            comms?.checkForActivity(object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {}
                override fun onFailure(
                    asyncActionToken: IMqttToken?,
                    throwable: Throwable?,
                ) {
                }
            })
        }, delayInMilliseconds)
    }

    override fun start() {
        val keepAliveInMilliseconds = comms?.keepAlive ?: return
        schedule(keepAliveInMilliseconds)
    }

    override fun stop() {
        // A null token clears every pending task on this handler, cancelling all scheduled checks.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val TAG = "AlarmPingSender"
    }
}
