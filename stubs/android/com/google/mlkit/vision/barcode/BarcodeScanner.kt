/*
 * Stand-in for ML Kit's BarcodeScanner (see BarcodeScanning.kt): process reads the QR code in the
 * image's bitmap with ZXing (the served com.google.zxing:core) and completes its task at once with
 * what it found, as ML Kit's Barcode with the code's format and value.
 */
package com.google.mlkit.vision.barcode

import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.Closeable

class BarcodeScanner internal constructor() : Closeable {

    fun process(image: InputImage): Task<List<Barcode>> {
        // An image with no bitmap gives no codes here; ML Kit also scans images made from byte
        // buffers or media images.
        val bitmap = image.bitmapInternal ?: return Tasks.forResult(emptyList())
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val found = try {
            // At most one QR code is read; ML Kit finds every code in the image, of all formats by
            // default.
            listOf(Barcode(QrSource(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))))))
        } catch (e: ReaderException) {
            emptyList()
        }
        return Tasks.forResult(found)
    }

    override fun close() {}

    private class QrSource(val result: Result) : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        /**
         * Always TYPE_TEXT with no box or corners; ML Kit sorts values into types such as URL or
         * Wi-Fi and gives their position.
         */
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue(): String? = result.text
        override fun getRawValue(): String? = result.text
        override fun getRawBytes(): ByteArray? = result.rawBytes
        override fun getCornerPoints(): Array<Point>? = null
    }
}
