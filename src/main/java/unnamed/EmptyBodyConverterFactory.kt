/*
 * Wraps the response-body converter Retrofit would otherwise pick so that a body reporting zero
 * content length converts to null and never reaches it; any other length goes to the wrapped
 * converter.
 */
package unnamed

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EmptyBodyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit,
    ): Converter<ErrorResponseBody, *>? {
        // Passing this factory makes Retrofit look only at the factories after it, so the lookup
        // does not return this factory again.
        val delegate: Converter<ErrorResponseBody, *> = retrofit.nextResponseBodyConverter<Any?>(
            this,
            type!!,
            annotations!!,
        )
        return EmptyBodyConverter(delegate)
    }

    class EmptyBodyConverter(private val delegate: Converter<ErrorResponseBody, *>) : Converter<ErrorResponseBody, Any> {
        override fun convert(value: ErrorResponseBody): Any? {
            // Treat empty body as null
            if (value.contentLength() == 0L) {
                return null
            }

            @Suppress("UNCHECKED_CAST")
            return (delegate as Converter<ErrorResponseBody, Any>).convert(value)
        }
    }
}
