/*
 * Builds one Retrofit instance at construction. Its base URL is read from the "jumbo_prefs" shared
 * preferences, and JSON goes through a customised Gson. The HTTP client gets 60-second connect,
 * read and write timeouts. When the should_use_gzip preference is true or absent, the client also
 * gets the inner interceptor, which gzip-compresses request bodies. Both preferences are read only
 * once, so later changes to them do not affect an existing instance.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.internal.Excluder
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class JumboRetrofitProvider(dependency: JumboDependency) {
    val retrofit: Retrofit

    inner class GzipRequestInterceptor : Fetcher {
        @Throws(IOException::class)
        override fun fetch(chain: InterceptorChain): HttpResponse {
            val originalRequest = chain.request
            val requestBody = originalRequest.body
            // Requests with no body, or with a Content-Encoding header already set, pass through
            // unchanged, so a body is never compressed twice.
            if (requestBody == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest)
            }
            val compressedRequest = HttpRequest.Builder(originalRequest)
            compressedRequest.setHeader("Content-Encoding", "gzip")
            val gzipBody = GzipRequestBody(requestBody)
            // The gzip body is written into a Buffer up front, and the wrapper receives both the
            // gzip body and that filled buffer.
            val buffer = Buffer()
            gzipBody.writeTo(buffer)
            compressedRequest.method(originalRequest.method, GzipBodyWrapper(gzipBody, buffer))
            return chain.proceed(HttpRequest(compressedRequest))
        }

    }

    init {
        val builder = GsonConfigBuilder()
        val excluder: Excluder = builder.excluder.clone()
        excluder.d = true
        builder.excluder = excluder
        builder.optionEnabled = true
        val gson: Gson = builder.create()
        JumboSettings.getInstance()
        AnalyticsManager.provider.prepare()
        // If no jumbo_url is stored, the default URL given here becomes the base URL.
        val retrofitBuilder = Retrofit.Builder().baseUrl(AnalyticsManager.provider?.getContext()!!.getSharedPreferences("jumbo_prefs", 0).getString("jumbo_url", "https://events.example/"))
            .addConverterFactory(EmptyBodyConverterFactory()).addConverterFactory(GsonConverterFactory.create(gson))
        JumboSettings.getInstance()
        val codeHttpClient: HttpClient = if (AnalyticsManager.provider?.getContext()!!.getSharedPreferences("jumbo_prefs", 0).getBoolean("should_use_gzip", true)) {
            val builder1 = HttpClient.Builder()
            // If setting a timeout throws, the exception is logged and clientBuilder becomes null,
            // so the !! below then throws a NullPointerException.
            val clientBuilder = try {
                builder1.connectTimeout = HttpUrlUtil.checkDuration("timeout", TimeUnit.SECONDS, 60L)
                builder1.readTimeout = HttpUrlUtil.checkDuration("timeout", TimeUnit.SECONDS, 60L)
                builder1.writeTimeout = HttpUrlUtil.checkDuration("timeout", TimeUnit.SECONDS, 60L)
                builder1
            } catch (th: Throwable) {
                AnalyticsManager.logException(th)
                null
            }
            clientBuilder!!.addInterceptor(GzipRequestInterceptor())
            HttpClient(clientBuilder)
        } else {
            // Same client setup as the gzip branch, but without the compression interceptor.
            val builder1 = HttpClient.Builder()
            val clientBuilder = try {
                builder1.connectTimeout = HttpUrlUtil.checkDuration("timeout", TimeUnit.SECONDS, 60L)
                builder1.readTimeout = HttpUrlUtil.checkDuration("timeout", TimeUnit.SECONDS, 60L)
                builder1.writeTimeout = HttpUrlUtil.checkDuration("timeout", TimeUnit.SECONDS, 60L)
                builder1
            } catch (th: Throwable) {
                AnalyticsManager.logException(th)
                null
            }
            HttpClient(clientBuilder!!)
        }
        retrofit = retrofitBuilder.client(codeHttpClient).build()
    }
}
