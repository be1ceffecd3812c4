/*
 * Checks the state that app start leaves in RetrofitManager, HttpClientManager and
 * SerializationUtils, and the events it records in AnalyticsTracker2. Tests read
 * AnalyticsTracker2.events under the class lock so they never see the list mid-update. One test
 * opens real connections through the pinning client, to the configured base URL and to a closed
 * loopback port. It then reads the connection state that the client's event listeners report for
 * each URL.
 */
package unnamed

import com.library.zomato.jumbo2.tables.JEvent
import com.zomato.commons.network.certificatePinning.SSLPinningResponse
import java.net.InetAddress
import java.net.ServerSocket
import java.net.UnknownHostException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.internal.http2.ConnectionShutdownException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import com.calvizo.onboarding.AppTestSupport
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The network kit as the app's start (OnboardingApplication.initNetwork) sets it up.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkKitTest {

    @Test
    fun appStartRegistersTagsParsesLenientlyAndReadsPinningConfig() {
        // Uses the storeob.baseUrl system property when set, else a fallback host; both tag
        // registries must carry this base URL.
        val baseUrl = (System.getProperty("storeob.baseUrl") ?: "https://onboarding.example").toHttpUrl()
        assertEquals(baseUrl, RetrofitManager.serviceRetrofits.getValue("storeob_app").baseUrl())
        assertEquals(baseUrl, RetrofitManager.normalRetrofits.getValue("storeob_self_signup").baseUrl())
        assertNotNull(RetrofitManager.createService(OtpApi::class.java, "storeob_app"))
        // An unregistered tag throws TagNotInitializedException rather than returning a service.
        assertThrows(RetrofitManager.TagNotInitializedException::class.java) {
            RetrofitManager.createService(OtpApi::class.java, "not_registered")
        }

        // A value of the wrong type becomes null and is reported; the rest of the object is read.
        val gson = SerializationUtils.buildGson(Origin.NETWORK, "storeob_app")
        val response = gson.fromJson("""{"ssl_pinning": {"on": 1}, "servers": []}""", SSLPinningResponse::class.java)
        assertNull(response.sslPinning)
        // The lenient parse logged a PARSING_EXCEPTION event to the tracker instead of throwing.
        assertTrue(synchronized(AnalyticsTracker2::class.java) { AnalyticsTracker2.events.any { (it.first as? JEvent)?.fields?.get("category") == "PARSING_EXCEPTION" } })

        // The certificate-pinning config switches pinning for every registered tag.
        assertTrue(HttpClientManager.isPinningEnabled("storeob_app"))
        // ssl_pinning false, parsed through one tag's Gson, turns pinning off for both registered
        // tags.
        CertPinningHelper.applyCertResponse(gson.fromJson("""{"ssl_pinning": false}""", SSLPinningResponse::class.java))
        assertFalse(HttpClientManager.isPinningEnabled("storeob_app"))
        assertFalse(HttpClientManager.isPinningEnabled("storeob_self_signup"))
    }

    @Test
    fun pinningWithoutPinsIsReportedAsFailedNotAsSuccess() {
        // No Cronet provider here, so the start falls back to OkHttp, whose pinner has no pins.
        assertTrue(HttpClientManager.getPinningClient("storeob_app").certificatePinner.pins.isEmpty())
        // Collects the event types of every PinningEvent recorded so far.
        val types = synchronized(AnalyticsTracker2::class.java) { AnalyticsTracker2.events.mapNotNull { (it.first as? PinningEvent)?.eventType } }
        assertFalse(EventType.PINNING_SUCCESS in types)
        assertTrue(EventType.PINNING_FAILED in types)
    }

    @Test
    fun eachCallReportsTheConnectionThatItOpenedOrFailedToOpen() {
        val client = HttpClientManager.getPinningClient("storeob_app") // the one the app's services use
        // Evicting pooled connections forces the call to open a new one, which is what gets
        // reported as ESTABLISHED.
        client.connectionPool.evictAll()
        val url = (System.getProperty("storeob.baseUrl")!! + "no/such/page").toHttpUrl()
        // The page's status doesn't matter; closing the response releases the connection.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        var metrics: Map<String, Any?>? = null
        AppTestSupport.waitFor {
            metrics = synchronized(AnalyticsTracker2::class.java) { // track's lock: it is a static synchronized method
                // The last ConnectionStates event recorded under this URL's string.
                AnalyticsTracker2.events.lastOrNull { it.second == url.urlString && it.first is ConnectionStates }
            }?.let { (it.first as ConnectionStates).values }
            metrics != null
        }
        // A new connection is reported as established, with the time that connecting took.
        assertEquals(ConnectionStates.ConnectionState.ESTABLISHED, metrics!!["connection_state"])
        // The connect time must lie within 0 to 60 000 ms.
        assertTrue(metrics!!["connect_time"] as Long in 0L..60_000L)

        // Binding port 0 and closing the socket at once leaves a loopback port with nothing
        // listening, so the next connection is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val refused = "http://127.0.0.1:$closedPort/".toHttpUrl()
        // runCatching swallows the expected connect failure; the state is then read from the
        // listener kept under the URL's string.
        runCatching { client.newCall(Request.Builder().url(refused).build()).execute().close() }
        assertEquals(ConnectionStates.ConnectionState.FAILED, HttpClientManager.eventListeners[refused.urlString]?.connectionState)
    }

    @Test
    fun anUnknownHostAndAShutConnectionKeepTheirOwnErrorCodes() {
        val request = Request.Builder().url("https://onboarding.example/").build()
        // Each exception must map to its own code: 1999 for the unknown host and 1020 for the shut
        // connection.
        assertEquals(1999, buildErrorResponse(UnknownHostException("onboarding.example"), request, null, "storeob_app").code)
        assertEquals(1020, buildErrorResponse(ConnectionShutdownException(), request, null, "storeob_app").code)
    }
}
