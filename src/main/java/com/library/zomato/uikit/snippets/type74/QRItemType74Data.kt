/*
 * Holds one QR item's data, read from JSON under the annotated keys: the string to draw as a QR
 * code, image data used for sizing, an optional border and a background color.
 */
package com.library.zomato.uikit.snippets.type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import unnamed.UniversalItemData

class QRItemType74Data(
    @SerializedName("qr_data") @Expose val qrCode: String? = null,
    @SerializedName("qr_image_data") @Expose val qrImageData: ImageData? = null,
    @SerializedName("border") @Expose val border: Border? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : UniversalItemData, BackgroundColorProvider
