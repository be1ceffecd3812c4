/*
 * Keeps a lazily created AnalyticsEvents tracker, sets up remote config defaults, and sends
 * analytics events. The setup reads key/value entry pairs from an XML resource into a map, then
 * applies that map and a fetch interval. logEvent sends the page name and the current network
 * state with each event.
 */
package unnamed

import android.content.res.Resources
import com.calvizo.storeob.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

val analyticsLazy = lazy { AnalyticsEvents() }

/**
 * The value is computed in the file's static initializer, so setup runs once, the first time any
 * top-level member of this file is used.
 */
private val remoteConfigSetUp: Unit = setUpRemoteConfig()

// Loads the remote config defaults from XML and applies the fetch interval settings.
private fun setUpRemoteConfig() {
    val remoteConfig = RemoteConfig.getInstance()
    val context = remoteConfig.context
    val defaults = HashMap<String, String>()
    try {
        val resources: Resources? = context.resources
        if (resources != null) {
            val xml = resources.getXml(R.xml.remote_config_defaults)
            var eventType = xml.eventType
            // tagName names the element whose text is expected and is cleared at every end tag, so
            // text outside key or value elements is not assigned.
            var tagName: String? = null
            var key: String? = null
            var value: String? = null
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    tagName = xml.name
                } else if (eventType == XmlPullParser.END_TAG) {
                    // An entry is stored only if both key and value were seen; they are reset so a
                    // half-filled entry does not leak into the next one, and a repeated key
                    // overwrites the earlier value.
                    if (xml.name == "entry") {
                        if (key != null && value != null) {
                            defaults[key] = value
                        }
                        key = null
                        value = null
                    }
                    tagName = null
                } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                    when (tagName) {
                        "key" -> key = xml.text
                        "value" -> value = xml.text
                    }
                }
                eventType = xml.next()
            }
        }
    } catch (e: XmlPullParserException) {
    } catch (e: IOException) {
    }

    // This runs even after a parse or I/O failure and applies whatever entries were collected
    // before it.
    remoteConfig.setDefaults(defaults)
    // 21600 seconds is six hours.
    remoteConfig.minimumFetchIntervalInSeconds = 21600L
}

/**
 * event_value is "true" or "false", taken from the connectivity check at the moment of the call.
 */
fun logEvent(eventName: AnalyticsEventType, pageName: String?) {
    analyticsLazy.value
        .trackEvent(
            eventName,
            MapUtils.toMap(
                *arrayOf(
                    Pair("page_name", pageName),
                    Pair(
                        "event_value",
                        NetworkHelper.isNetworkConnected().toString()
                    )
                )
            )
        )
}
