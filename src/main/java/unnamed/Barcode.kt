package unnamed

/** ML Kit's Barcode, under the name that the sources use. */
typealias Barcode = com.google.mlkit.vision.barcode.common.Barcode
