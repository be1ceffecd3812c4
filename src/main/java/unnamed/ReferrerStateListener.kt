/*
 * Handles the result of connecting to the Play install referrer service. On success it reads the
 * referrer string and logs a referral code event when utm_source is refer and utm_content has a
 * value. It then reports the referrer with its timestamps. On the two listed setup errors it logs
 * an error event instead. Each handled case ends the connection afterwards, while any other
 * response code leaves it open.
 */
package unnamed

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class ReferrerStateListener(
        val referrerClient: InstallReferrerClient,
        val google: AppsFlyerEventTracker
) : InstallReferrerStateListener {

    /**
     * Nothing is done on disconnect, and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    val response: ReferrerDetails = referrerClient.installReferrer
                    val referrerUrl: String = response.installReferrer
                    DebugLog.logDebug("referrerUrl - $referrerUrl")
                    if (referrerUrl.isNotEmpty()) {
                        // The referrer is a string of key=value pairs joined by &; for example,
                        // utm_source=refer&utm_content=abc gives source refer and content abc.
                        val referrerParts: List<String> = referrerUrl.split("&")
                        DebugLog.logDebug("referrerParts - $referrerParts")
                        // The first part whose text begins with utm_source is used. A part with no
                        // = gives null, so no referral event is logged.
                        val utmSource: String? = referrerParts.firstOrNull { it.startsWith("utm_source") }
                                ?.split("=")
                                ?.getOrNull(1)
                        DebugLog.logDebug("utmSource - $utmSource")
                        if (utmSource  == "refer") {
                            val utmContent: String? = referrerParts
                                    .firstOrNull { it.startsWith("utm_content") }
                                    ?.split("=")
                                    ?.getOrNull(1)
                            DebugLog.logDebug("utmContent - $utmContent")
                            // An empty value such as utm_content= is still non-null and is sent.
                            utmContent?.let {
                                val params = MapUtils.singletonMap("event_value" to utmContent)
                                google.eventLogger.trackEvent(AnalyticsEventType.GOOGLE_PLAY_REFERRER_CODE, params)
                            }
                        }
                    }
                    // This runs even when the referrer is empty or not a referral, so every
                    // successful read is reported.
                    google.eventLogger.trackReferrerSetup(
                            response.installReferrer,
                            response.referrerClickTimestampSeconds.toString(),
                            response.installBeginTimestampSeconds.toString(),
                            response.installBeginTimestampServerSeconds.toString()
                    )

                    // After receiving the service responseCode OK
                    // and reading the referrer details end connection.
                    referrerClient.endConnection()
                } catch (e: RemoteException) {
                    // A RemoteException while reading the details skips all tracking but still
                    // ends the connection.
                    e.printStackTrace()
                    referrerClient.endConnection()
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                val params = MapUtils.singletonMap("event_value" to "feature_not_supported")
                google.eventLogger.trackEvent(AnalyticsEventType.GOOGLE_PLAY_REFERRER_SETUP_ERROR, params)
                referrerClient.endConnection()
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                val params = MapUtils.singletonMap("event_value" to "service_unavailable")
                google.eventLogger.trackEvent(AnalyticsEventType.GOOGLE_PLAY_REFERRER_SETUP_ERROR, params)
                referrerClient.endConnection()
            }
        }
    }

}
