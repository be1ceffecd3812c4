/*
 * Gathers device and network facts: the carrier name and a normalized carrier type, the connection
 * and mobile network type, locale-based parameters, and host checks for CDN and certificate URLs.
 * getCarrierName feeds carrierType, which lowercases the name and matches it against the
 * carrierNames keys. getConnectionType calls getMobileNetworkType for mobile links.
 * readResponseBody, getCarrierName and carrierType catch failures inside their try blocks and fall
 * back to "" or "UNKNOWN".
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale
import javax.net.ssl.SSLException

object NetworkUtils {

    /**
     * carrierType looks for each key as a substring of the lowercased operator name. Several keys
     * map to one type, such as the five that give VODA_IDEA.
     */
    val carrierNames = HashMap<String, String>()

    init {
        carrierNames["jio"] = "JIO"
        carrierNames["airtel"] = "AIRTEL"
        carrierNames["v!"] = "VODA_IDEA"
        carrierNames["voda"] = "VODA_IDEA"
        carrierNames["idea"] = "VODA_IDEA"
        carrierNames["vi"] = "VODA_IDEA"
        carrierNames["!dea"] = "VODA_IDEA"
        carrierNames["bsnl"] = "BSNL"
        carrierNames["cellone"] = "BSNL"
        carrierNames["docomo"] = "TATA_DOCOMO"
        carrierNames["dolphin"] = "DOLPHIN"
        carrierNames["wifi"] = "WIFI"
    }

    fun readResponseBody(response: HttpResponse): String {
        // Any exception, including a missing body, is logged through TagRegistry2.logger when that
        // logger is set, and yields an empty string. A closed source also yields an empty string.
        return try {
            val bufferedSource = response.body!!.source()
            if (!bufferedSource.isOpen) {
                return ""
            }
            bufferedSource.request(Long.MAX_VALUE) // Buffer the entire body.
            bufferedSource.buffer.clone().readString(Charset.defaultCharset())
        } catch (ex: Exception) {
            TagRegistry2.logger?.logException(ex)

            ""
        }
    }

    /**
     * Get the network operator name, preferring the default data subscription.
     *
     * @return Carrier name (ex: Airtel, BSNL, etc)
     */
    fun getCarrierName(context: Context): String {
        val unknown = "UNKNOWN"
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        try {
            // First attempt, on API 24 (N) and up: the operator name for the default data
            // subscription. An invalid subscription id, an empty name or any throw, including one
            // from a null manager, falls through to the plain lookup below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId()
                if (subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    val carrierName =
                        telephonyManager!!.createForSubscriptionId(subscriptionId).getNetworkOperatorName()
                    if (!carrierName.isEmpty()) {
                        return carrierName
                    }
                }
            }
        } catch (ignored: Throwable) {
            // ignored
        }
        // Second attempt: the default manager's operator name. An empty name or any throw ends in
        // "UNKNOWN".
        try {
            val carrierName =
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).getNetworkOperatorName()
            if (!carrierName.isEmpty()) {
                return carrierName
            }
        } catch (ignored: Throwable) {
            // ignored
        }
        return unknown
    }

    /**
     * Get the carrier type based on the carrier name.
     *
     * @return Carrier type (ex: JIO, BSNL, etc)
     */
    val carrierType: String
        get() {
            // appContext must be set before this is read, since its !! sits outside the try. For
            // example, "Airtel 4G" lowercases to "airtel 4g", which contains "airtel" and gives
            // "AIRTEL". When several keys match, HashMap iteration order decides; no match, or a
            // throw, gives "UNKNOWN".
            val context = NetworkInitializer.appContext!!
            try {
                val carrierName = getCarrierName(context).lowercase(Locale.ENGLISH)
                var pair: Map.Entry<String, String>?
                val unknown = "UNKNOWN"
                val map = carrierNames
                val iter = map.entries.iterator()
                while (iter.hasNext()) {
                    pair = iter.next()
                    if (carrierName.contains(pair.key)) {
                        return pair.value
                    }
                }
                return unknown
            } catch (throwable: Throwable) {
                throwable.message
            }
            return "UNKNOWN"
        }

    /**
     * Get a description of the active connection type.
     */
    fun getConnectionType(context: Context): String {
        // Returns "wifi", "mobile_" followed by getMobileNetworkType's label, "Unknown" for any
        // other active type, or "Not connected" when no network is active.
        var result = ""
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null) {
            result = if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                "wifi"
            } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                "mobile_${getMobileNetworkType(context)}"
            } else {
                "Unknown"
            }
        } else {
            result = "Not connected"
        }
        return result
    }

    /**
     * Get the mobile network data service type
     */
    fun getMobileNetworkType(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (Build.VERSION.SDK_INT >= 30) {
            return "UNKNOWN "
        }
        return when (telephonyManager!!.getNetworkType()) {
            1 -> "GPRS "
            2 -> "EDGE "
            3 -> "UMTS "
            4 -> "CDMA"
            5 -> "EVDO_0 "
            6 -> "EVDO_A "
            7 -> "1xRTT"
            8 -> "HSDPA "
            9 -> "HSUPA "
            10 -> "HSPA "
            11 -> "IDEN "
            12 -> "EVDO_B "
            13 -> "LTE "
            14 -> "EHRPD "
            15 -> "HSPAP "
            else -> "UNKNOWN "
        }
    }

    /** @return Map containing multiple Localization based params
     */
    fun getLocalizationParams(): HashMap<String, String> {
        // lang comes from language and country. pt with PT gives "pt", pt with BR gives "por", in
        // gives "id" and es with CL gives "es_cl", while es with MX falls to the default "es".
        // android_language repeats the raw language. city_id is the stored int turned into a
        // string, with -1 passed as the default.
        val params = HashMap<String, String>(4)
        var locale: String
        val language = Locale.getDefault().language
        val deviceLanguage = Locale.getDefault().language
        val country = Locale.getDefault().country
        val cityId = "" + UniqueHashPrefs.getInt("city_id", -1)
        if (language.equals("pt", ignoreCase = true) &&
            country.equals("PT", ignoreCase = true)
        ) {
            locale = "pt"
        } else if (language.equals("pt", ignoreCase = true) &&
            country.equals("BR", ignoreCase = true)
        ) {
            locale = "por"
        } else if (language.equals("in", ignoreCase = true)) {
            locale = "id"
        } else if (language.equals("es", ignoreCase = true) &&
            country.equals("CL", ignoreCase = true)
        ) {
            locale = "es_cl"
        } else if (language.equals("cs", ignoreCase = true)) {
            locale = "cs"
        } else if (language.equals("sk", ignoreCase = true)) {
            locale = "sk"
        } else if (language.equals("pl", ignoreCase = true)) {
            locale = "pl"
        } else if (language.equals("it", ignoreCase = true)) {
            locale = "it"
        } else {
            locale = language
        }
        params["lang"] = locale
        params["android_language"] = deviceLanguage
        params["android_country"] = country
        params["city_id"] = cityId
        return params
    }

    /**
     * Hosts whose connection timings are not kept: the CDN's.
     */
    fun isExcludedHost(host: String): Boolean = isCdnUrl(host)

    /**
     * A plain substring test, so a full URL, a bare host or any string containing the marker
     * counts. isExcludedHost relies on it.
     */
    fun isCdnUrl(url: String): Boolean {
        return url.contains("cdn.example")
    }

    /**
     * Check if host is certificate host.
     *
     * @param hostUrl check host to compare
     * @return boolean if present return true else false
     */
    fun isCertificateHost(hostUrl: String): Boolean {
        return (hostUrl == "https://cert1.pinning.example/" || hostUrl == "https://cert2.pinning.example/" ||
            hostUrl == "https://cert3.pinning.example/")
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun isSslPinningError(e: Exception): Boolean {
        // Matches any SSLException subtype, or any exception whose message contains the marker; a
        // null message is no match.
        return e is SSLException || e.message?.contains(
            "ERR_SSL_PINNED_KEY_NOT_IN_CERT_CHAIN"
        ) == true
    }
}
