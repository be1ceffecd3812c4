/*
 * SocketColorUtils supplies a feature flag value and new LinkedHashSet instances, and its
 * companion holds static colour helpers built on ColorMath and ThemeAttributes. The top-level
 * extensions wrap sources, sinks, input streams and socket streams into buffered or timed stream
 * types. Each socket wrapper shares one timeout handler between the raw stream and the
 * async-timeout wrapper.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import java.io.IOException
import java.io.InputStream
import java.net.Socket

class SocketColorUtils : FlagValueProvider, InstanceFactory {
    override fun supply(): Any? {
        return (FlagHolder.supplier.get() as FeatureFlags).value()
    }

    override fun construct(): Any {
        return LinkedHashSet<Any?>()
    }

    companion object {
        // Scales the color's own alpha by alpha / 255.
        @JvmStatic
        fun compositeWithAlpha(color: Int, alpha: Int): Int {
            // Integer arithmetic: a colour alpha of 200 with alpha 128 gives 200*128/255 = 100
            // after truncation.
            return ColorMath.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @JvmStatic
        fun getColor(context: Context, attrRes: Int, defaultValue: Int): Int {
            // Returns the resolved attribute's data when the attribute resolves, and defaultValue
            // otherwise.
            val value = ThemeAttributes.resolve(context, attrRes)
            if (value != null) {
                return value.data
            }
            return defaultValue
        }

        @JvmStatic
        fun getColor(view: View, attrRes: Int): Int {
            // Passes the view's canonical class name along with its context when resolving.
            return ThemeAttributes.resolveOrThrow(view.context, attrRes, view.javaClass.canonicalName)
        }

        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // A colour value of 0 is never treated as light. Otherwise luminance must be strictly
            // above 0.5.
            return color != 0 && ColorMath.calculateLuminance(color) > 0.5
        }

        // Draws overlayColor, with its alpha scaled by overlayAlpha, over backgroundColor.
        @JvmStatic
        fun layer(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            // With overlayAlpha 0.5 and an opaque overlay, the alpha becomes round(127.5) = 128
            // before compositing over the background.
            return ColorMath.compositeColors(
                ColorMath.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
                backgroundColor
            )
        }
    }
}

fun Source.buffer(): RealBufferedSource {
    return RealBufferedSource(this)
}

fun Sink.buffer(): RealBufferedSink {
    return RealBufferedSink(this)
}

@Throws(IOException::class)
fun Socket.streamSource(): AsyncTimeoutSource {
    // The same timeout handler drives both the stream source and the wrapper around it.
    val timeout = SocketTimeoutHandler(this)
    val source = OkioStreamSource(inputStream, timeout)
    return AsyncTimeoutSource(timeout, source)
}

@Throws(IOException::class)
fun Socket.streamSink(): AsyncTimeoutSink {
    val timeout = SocketTimeoutHandler(this)
    val sink = OkioStreamSink(outputStream, timeout)
    return AsyncTimeoutSink(timeout, sink)
}

fun InputStream.source(): OkioStreamSource {
    // A plain input stream gets a new Timeout object.
    return OkioStreamSource(this, Timeout())
}

/**
 * True only when a cause is present and the message contains "getsockname failed". A null message
 * gives false.
 */
fun AssertionError.isGetsockNameFailure() = cause != null && message?.contains("getsockname failed") == true
