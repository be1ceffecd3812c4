package unnamed

/** ZXing's BarcodeFormat, under the name that the sources use. */
typealias BarcodeFormat = com.google.zxing.BarcodeFormat
