/*
 * Holds a server dialog payload read by Gson, with each field exposed under its snake_case key.
 * toDialogData maps it onto the DialogData that GenericDialogFragment binds: message becomes the
 * subtitle, and the positive and negative actions become the primary and secondary buttons.
 * should_dismiss becomes the five-second auto-dismiss flag, and the banner and image icon become
 * the two images.
 */
package com.library.zomato.uikit.dialog

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable
import unnamed.DialogData
import unnamed.IconStyleData
import unnamed.ResourceUtils

data class GenericDialogResponseData(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("message") @Expose val message: TextData?,
    @SerializedName("icon") @Expose val icon: IconData?,
    @SerializedName("lottie_url") @Expose val lottieUrl: String?,
    @SerializedName("positive_action") @Expose val positiveAction: ButtonData?,
    @SerializedName("negative_action") @Expose val negativeAction: ButtonData?,
    @SerializedName("banner_image") @Expose val bannerImage: ImageData?,
    @SerializedName("image_icon") @Expose val imageIcon: ImageData?,
    @SerializedName("should_dismiss") @Expose val shouldDismiss: Boolean? = null,
): Serializable {
    /**
     * lottie is always a LottieData, even when lottieUrl is null. In that case bindLottie shows
     * the view, finds neither url nor asset, hides it and still calls playAnimation. cornerRadius
     * and cancelable are not passed, so DialogData's defaults decide the width and the progress
     * view.
     */
    fun toDialogData() = DialogData(
        title = ZTextData.create(35, title),
        subtitle = ZTextData.create(25, message),
        subtitleIcon = icon?.let {
            // A null icon gives no subtitle icon; otherwise it is a 75dp square
            // keeping the icon's own background color.
            IconStyleData(
                icon = ZIconData.create(data = it),
                dimensions = Pair(
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_75dp),
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_75dp)
                ),
                backgroundColor = it.bgColor
            )
        },
        primaryButton = positiveAction,
        secondaryButton = negativeAction,
        dismissable = shouldDismiss,
        lottie = LottieData(url = lottieUrl),
        image = bannerImage,
        secondaryImage = imageIcon
    )
}
