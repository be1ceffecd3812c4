/*
 * Stand-in for ML Kit's Barcode (barcode scanning), whose detector runs in native code that this
 * machine doesn't have: one detected code, its content giving the raw value.
 */
package com.google.mlkit.vision.barcode.common

class Barcode(val content: Content?) {

    class Content(private val value: String?) {
        fun rawValue(): String? = value
    }
}
