package unnamed

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking

import kotlinx.coroutines.CoroutineScope

class CurlLoggerCoroutine(
    val request: HttpRequest,
    val interceptor: ApiCurlLoggingInterceptor,
    val config: SelfieFlowState,
    val body: ValueHolder<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entryEvent = AppDebugEventsTracking.builder()
        val eventName = AppDebugEventsTracking.EventName.API_CURL
        entryEvent.eventName = eventName
        entryEvent.extras = mapOf(
            Pair("var1", "ENTERED_LOGGING_FLOW_MECHANISM"),
            Pair("var2", request.requestUrl?.url ?: "")
        )
        entryEvent.track()

        val curl = CurlCommandBuilder(request).build()
        val compressed = interceptor.compress(curl)
        val requestUrl = request.requestUrl
        if (compressed != null) {
            val encodingKey = interceptor.encodingKey
            val encodedCurl = PayloadEncoder.of(encodingKey).encode(compressed)
            val encodedBody: String? = try {
                if (config.shouldLogBody) {
                    if (!body.value.isNullOrEmpty()) {
                        // Strip line breaks, tabs and spaces from the body before compressing it.
                        body.value = body.value?.replace("\n", "", false)
                        body.value = body.value?.replace("\t", "", false)
                        body.value = body.value?.replace(" ", "", false)
                        val compressedBody = interceptor.compress(body.value as String)
                        PayloadEncoder.of(encodingKey).encode(compressedBody)
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } catch (e: Exception) {
                CrashReporter.logger?.logException(ApiCurlLoggingInterceptor.CurlLoggingException(e))
                null
            }
            val resultEvent = AppDebugEventsTracking.builder()
            resultEvent.eventName = AppDebugEventsTracking.EventName.API_CURL
            resultEvent.extras = mapOf(
                Pair("var1", encodedCurl),
                Pair("var2", requestUrl?.url ?: ""),
                Pair("var3", encodedBody.toString())
            )
            resultEvent.track()
        } else {
            val resultEvent = AppDebugEventsTracking.builder()
            resultEvent.eventName = eventName
            resultEvent.extras = mapOf(
                Pair("var1", "COMPRESSED_DATA_NULL"),
                Pair("var2", requestUrl?.url ?: ""),
                Pair("var3", curl)
            )
            resultEvent.track()
        }
    }
}
