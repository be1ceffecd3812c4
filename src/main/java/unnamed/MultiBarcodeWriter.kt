/*
 * Hands barcode encoding to a per-format writer chosen by the format's ordinal, and also acts as a
 * ValueProvider that returns a flag value. The companion holds separate static helpers for view
 * content descriptions, HTTP request-body checks and routing a Status into a task result source.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.google.android.gms.common.api.Status
import java.util.EnumMap

@Deprecated("")
class MultiBarcodeWriter() : BarcodeWriter, ValueProvider {

    /**
     * Rejects non-positive sizes through ApiChecks.checkArgument; for example, width 0 fails with
     * "width must be positive, but is: 0".
     */
    constructor(width: Int, height: Int) : this() {
        ApiChecks.checkArgument(width > 0, "width must be positive, but is: $width")
        ApiChecks.checkArgument(height > 0, "height must be positive, but is: $height")
    }

    @Throws(BarcodeWriterException::class)
    override fun encode(contents: String?, format: BarcodeType, hints: EnumMap<*, *>?): BarcodeMatrix {
        val writer : BarcodeWriter
        // The writer is picked by the ordinal of the requested format
        when (format.ordinal) {
            0 -> writer = AztecBarcodeWriter()
            1 -> writer = CodabarBarcodeWriter()
            2 -> writer = Code128BarcodeWriter()
            3 -> writer = Code39BarcodeWriter()
            4 -> writer = Code93BarcodeWriter()
            5 -> writer = DataMatrixBarcodeWriter()
            6 -> writer = Ean13BarcodeWriter()
            7 -> writer = Ean8BarcodeWriter()
            8 -> writer = ItfBarcodeWriter()
            // Ordinals 9, 12 and 13, and any above 15, fall to the else branch and throw
            // IllegalArgumentException.
            10 -> writer = Pdf417BarcodeWriter()
            11 -> writer = QrCodeBarcodeWriter()
            14 -> writer = UpcABarcodeWriter()
            15 -> writer = UpcEBarcodeWriter()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        // A new writer is built on each call and receives the same contents, format and hints
        // unchanged.
        return writer.encode(contents, format, hints)
    }

    override fun provide(): Any? {
        // The value held in FlagRegistry.flags is cast to FlagValues, so any other type there
        // throws ClassCastException.
        return (FlagRegistry.flags.get() as FlagValues).value()
    }

    companion object {
        @JvmStatic
        fun View.setEmptyContentDescription() {
            contentDescription = UiResources.getString(R.string.accessibility_empty)
        }

        @JvmStatic
        fun requiresRequestBody(method: String): Boolean {
            // Matching is exact and case-sensitive, so "post" returns false.
            return method == "POST" || method == "PATCH" || method == "PUT" ||
                    method == "MOVE"
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // Every method except GET and HEAD may carry a body, so DELETE returns true here
            // although requiresRequestBody returns false for it.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun View.setToolbarBackContentDescription() {
            contentDescription = UiResources.getString(R.string.accessibility_toolbar_back)
        }

        @JvmStatic
        fun setResultOrApiException(status: Status, result: Any?, source: TaskResultSource) {
            // On success the result goes to the source as is; otherwise ApiChecks turns the status
            // into an exception.
            if (status.isSuccess) {
                source.setResult(result)
                return
            }
            source.setException(ApiChecks.exceptionFromStatus(status))
        }

        @JvmStatic
        fun trySetResultOrApiException(status: Status, result: Any?, source: TaskResultSource) {
            // Same split as setResultOrApiException, but through trySetResult and trySetException.
            if (status.isSuccess) {
                source.trySetResult(result)
                return
            }
            source.trySetException(ApiChecks.exceptionFromStatus(status))
        }
    }
}
