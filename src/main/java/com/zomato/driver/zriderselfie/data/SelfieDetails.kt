package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One selfie to take: its type ("FACE", "ASSETS"), its title, how it is captured and the texts
 * of its sheet.
 */
class SelfieDetails(
    @Expose
    @SerializedName("selfie_type")
    val selfieType: String? = null,
    @Expose
    @SerializedName("title")
    val selfieTitle: String? = null,
    @Expose
    @SerializedName("capture_config")
    val captureConfig: SelfieCaptureConfig? = null,
    @Expose
    @SerializedName("data")
    val data: SelfieData? = null
) : Serializable
