package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix

/**
 * ZXing's MultiFormatWriter under the name and member name that the sources use: a encodes the
 * contents as a square matrix of [SIZE] pixels, handing on to ZXing's encode.
 */
class MultiFormatWriter {

    fun a(contents: String, format: BarcodeFormat, hints: Map<EncodeHintType, *>?): BitMatrix =
        com.google.zxing.MultiFormatWriter().encode(contents, format, SIZE, SIZE, hints)

    companion object {
        const val SIZE = 512
    }
}
