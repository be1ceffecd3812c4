package com.zomato.driver.zriderselfie.data.assetqr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the link and verify calls: the scanned bag QR code.
 */
class LinkQrRequest(
    @Expose
    @SerializedName("qr_code")
    val qrCode: String? = null
) : Serializable
