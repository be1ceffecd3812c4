/*
 * A single adapter implements four callback interfaces and casts its delegate to the type each
 * callback needs. The delegate's runtime type must therefore match the interface the adapter is
 * used through.
 */
package unnamed

import org.apache.commons.compress.compressors.lz77support.LZ77Compressor
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream

class CallbackAdapter(val delegate: Any?) : CacheKeyProvider, ResultCallback2, CallEventListener.Factory, LZ77Compressor.Callback {
    override fun onChanged(value: Any?) {
        (delegate as Function1<Any?, Unit>).invoke(value)
    }

    override fun accept(block: LZ77Compressor.Block?) {
        SnappyCompressorOutputStream.a(delegate as SnappyCompressorOutputStream, block)
    }

    override fun apply(o: Any?): Any {
        // The delegate plays no part here: the SessionEvent is encoded and its UTF-8 bytes are
        // returned.
        return FirelogEventFactory.SESSION_EVENT_ENCODER.encode(o as SessionEvent).toByteArray(charset("UTF-8"));
    }

    override fun asFactory(call: Call): CallEventListener {
        // The delegate itself is returned, whatever call is passed.
        return delegate as CallEventListener
    }
}
