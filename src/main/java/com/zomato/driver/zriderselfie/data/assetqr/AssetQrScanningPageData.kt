/*
 * Describes the bag QR scanning page as the server sends it. Gson fills each field from its
 * snake_case key, and a missing key leaves that field at its null default, so readers must handle
 * null. The page is Serializable, so it can be put in an Intent or Bundle.
 */
package com.zomato.driver.zriderselfie.data.assetqr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The bag QR scanning page: animation, texts, the help footer, the two buttons and the QR
 * overlay type.
 */
class AssetQrScanningPageData(
    @Expose
    @SerializedName("lottie_url")
    val lottieUrl: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("footer_data")
    val footerData: FooterData? = null,
    @Expose
    @SerializedName("negative_button_data")
    val negativeButtonData: ButtonData? = null,
    @Expose
    @SerializedName("positive_button_data")
    val positiveButtonData: ButtonData? = null,
    @Expose
    @SerializedName("qr_type")
    val qrType: Int? = null
) : Serializable {

    /**
     * The footer is Serializable too, since serializing a page whose footer is set would otherwise
     * throw NotSerializableException.
     */
    class FooterData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("button_data")
        val buttonData: ButtonData? = null
    ) : Serializable
}
