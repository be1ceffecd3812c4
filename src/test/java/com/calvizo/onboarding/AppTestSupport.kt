package com.calvizo.onboarding

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.EventTracker
import unnamed.TrackableItem

/**
 * Test support for the app's screens: starts the backend stand-in (which sets storeob.baseUrl
 * before the application builds its network tags) and waits for calls that OkHttp runs on its own
 * threads, idling the paused main looper meanwhile.
 */
object AppTestSupport {

    fun startBackend(): String = BackendStandIn.start()

    /** Sets a list with [adapter] as the activity's content, fills it and lays it out on a 1080x1920 screen. */
    fun showList(activity: Activity, adapter: RecyclerView.Adapter<*>, fill: () -> Unit): RecyclerView {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        fill()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Signs the phone in at the stand-in as the login screen does (send_otp, then verify_otp with
     * the OTP it gave out) and stores the tokens where the app keeps them.
     */
    fun signIn(phone: String) {
        val client = OkHttpClient()
        fun post(path: String, body: FormBody): JSONObject =
            client.newCall(Request.Builder().url(BackendStandIn.start() + path).post(body).build()).execute()
                .use { JSONObject(it.body!!.string()) }
        post("auth/api/v1/phone/send_otp", FormBody.Builder().add("user_phone", phone).build())
        val answer = post(
            "auth/api/v1/phone/verify_otp",
            FormBody.Builder().add("user_phone", phone).add("verify_code", BackendStandIn.lastOtp(phone)!!).build()
        )
        AppPreferences.putStringSync("access_token", answer.getString("access_token"))
        AppPreferences.putStringSync("refresh_token", answer.getString("refresh_token"))
    }

    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** A tracker that adds "impression" to [reported] for each reportFailure, "tap" for each reportSuccess and the name of each other event. */
    fun recordingTracker(reported: MutableList<String>) = object : EventTracker {
        override fun trackEvent(item: TrackableItem, trackbleName: String, data: Map<String, String>,
            venueMap: Map<String, String>, deliveryMap: Map<String, String>) { reported += trackbleName }
        override fun reportFailure(item: TrackableItem?, data: Map<*, *>?) { reported += "impression" }
        override fun reportSuccess(item: TrackableItem?, data: Map<*, *>?) { reported += "tap" }
    }
}
