/*
 * Rewrites each outgoing request, adding client, auth and location headers, then proceeds with
 * per-request timeouts. Callers steer it through control headers on the request: timeout values in
 * seconds, app_version_required and is_presigned_url. These are read first and stripped before
 * sending. Shared values come from NetworkHolder's config and communicator, and the token comes
 * from networkKit.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl

class NetworkHeaderInterceptor(val networkKit: LabeledItem) : Fetcher {

    override fun fetch(chain: InterceptorChain): HttpResponse {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val headers = originalRequest.headers

        // app_version_required counts as on unless its value is exactly "false", and
        // is_presigned_url is on only for exactly "true".
        val appVersionRequired = headers["app_version_required"] != "false"
        val isPresignedUrl = headers["is_presigned_url"] == "true"

        // Chain timeouts come in milliseconds and are truncated to whole seconds, so 15500 ms
        // becomes 15.
        var connectTimeout = chain.connectTimeoutMillis() / 1000
        var readTimeout = chain.readTimeoutMillis() / 1000
        var writeTimeout = chain.writeTimeoutMillis() / 1000

        // Headers are parsed in order, so a non-integer stops the rest. A bad read_timeout_sec,
        // for example, keeps the parsed connect value but skips write and the network override,
        // and the exception is only logged.
        try {
            val connectTimeoutValue = originalRequest.header("connect_timeout_sec")
            val readTimeoutValue = originalRequest.header("read_timeout_sec")
            val writeTimeoutValue = originalRequest.header("write_timeout_sec")
            val networkRequestTimeout = originalRequest.header("network_timeout_sec")

            if (connectTimeoutValue?.isNotBlank() == true) {
                connectTimeout = connectTimeoutValue.toInt()
            }
            if (readTimeoutValue?.isNotBlank() == true) {
                readTimeout = readTimeoutValue.toInt()
            }
            if (writeTimeoutValue?.isNotBlank() == true) {
                writeTimeout = writeTimeoutValue.toInt()
            }
            // network_timeout_sec is applied last, so it overrides all three separate values.
            if (networkRequestTimeout?.isNotBlank() == true) {
                connectTimeout = networkRequestTimeout.toInt()
                readTimeout = networkRequestTimeout.toInt()
                writeTimeout = networkRequestTimeout.toInt()
            }
        } catch (e: NumberFormatException) {
            DebugLog.logDebug(e)
        }

        val networkKitConfig = NetworkHolder.networkKitConfig
        // When http.agent is unset, an empty User-Agent is sent.
        val httpUserAgentStr = System.getProperty("http.agent")
        requestBuilder.addHeader(
            "User-Agent",
            httpUserAgentStr ?: ""
        )
        requestBuilder.addHeader("Content-Encoding", "br, gzip")

        NetworkHolder.communicator.onInitialize()
        requestBuilder.addHeader(
            "x-api-key",
            "YOUR_API_KEY"
        )
        requestBuilder.addHeader("package-name", NetworkHolder.communicator.getApplication().packageName)
        requestBuilder.addHeader(
            "android-id",
            NetworkHolder.communicator.getAppName()
        )

        requestBuilder.addHeader(
            "app_version",
            networkKitConfig.appConfig?.appVersionName
                ?: ""
        )
        requestBuilder.addHeader(
            "app_code",
            networkKitConfig.appConfig?.buildNumber?.toString() ?: ""
        )

        requestBuilder.addHeader("app_client", "storeob_android")
        requestBuilder.addHeader("access_token", networkKit.getToken().nullToEmpty())

        requestBuilder.method(
            originalRequest.method,
            originalRequest.body
        )

        // Location headers are added only when both coordinates are present.
        val latitude = NetworkHolder.communicator.getLocation()?.first
        val longitude = NetworkHolder.communicator.getLocation()?.second

        if (latitude != null && longitude != null) {
            requestBuilder.addHeader("X-Lat", latitude.toString())
            requestBuilder.addHeader("X-Long", longitude.toString())
        }

        val url: HttpUrl? = if (appVersionRequired && !isPresignedUrl) {
            val urlBuilder = originalRequest.url.newBuilder()
            urlBuilder.build()
        } else {
            null
        }
        if (null != url) {
            requestBuilder.url(url)
        }

        // Every header name from the original request is dropped, which also removes an added
        // header that shares that name. After that the auth and client-identity headers go, while
        // User-Agent, x-api-key, app_version, app_code, app_client and the location headers stay.
        if (isPresignedUrl) {
            for (header in headers) {
                requestBuilder.removeHeader(header.first)
            }
            requestBuilder.removeHeader("access_token")
            requestBuilder.removeHeader("lang-identifier")
            requestBuilder.removeHeader("Content-Encoding")
            requestBuilder.removeHeader("package-name")
            requestBuilder.removeHeader("android-id")
        }

        // Control headers only steer this method and must not reach the server; presigned requests
        // already lost them above.
        requestBuilder.removeHeader("connect_timeout_sec")
        requestBuilder.removeHeader("read_timeout_sec")
        requestBuilder.removeHeader("write_timeout_sec")
        requestBuilder.removeHeader("network_timeout_sec")
        requestBuilder.removeHeader("app_version_required")

        // The timeouts apply only to this call's chain, in seconds.
        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.SECONDS)
            .withReadTimeout(readTimeout, TimeUnit.SECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.SECONDS)
            .proceed(requestBuilder.build())
    }
}
