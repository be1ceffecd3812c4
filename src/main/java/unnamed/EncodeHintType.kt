package unnamed

/** ZXing's EncodeHintType, under the name that the sources use. */
typealias EncodeHintType = com.google.zxing.EncodeHintType
