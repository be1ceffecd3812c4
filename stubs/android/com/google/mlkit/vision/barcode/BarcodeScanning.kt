/*
 * Stand-in for ML Kit's barcode scanning entry point (com.google.mlkit:barcode-scanning): its
 * detector is a native library (libbarhopper_v3.so, built for Android) that this machine's JVM
 * can't load, so the real scanner's task never completes here. Hands out a scanner that reads the
 * code with ZXing.
 */
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}
