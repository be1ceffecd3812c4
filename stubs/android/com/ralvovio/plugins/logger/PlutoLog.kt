/*
 * Stand-in for the on-device debug logger that the app's analytics hand their events to (a
 * debugging plug-in that can't be had here): it writes each event to Logcat.
 */
package com.ralvovio.plugins.logger

import android.util.Log

object PlutoLog {
    @JvmStatic
    fun event(tag: String, event: String, attributes: Map<String, Any?>) {
        Log.d(tag, "$event $attributes")
    }
}
