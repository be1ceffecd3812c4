package com.library.zomato.uikit.dialog

import com.calvizo.storeob.R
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
import unnamed.qy1

data class GenericDialogResponseData(
    @SerializedName("title") @qy1 val title: TextData?,
    @SerializedName("message") @qy1 val message: TextData?,
    @SerializedName("icon") @qy1 val icon: IconData?,
    @SerializedName("lottie_url") @qy1 val lottieUrl: String?,
    @SerializedName("positive_action") @qy1 val positiveAction: ButtonData?,
    @SerializedName("negative_action") @qy1 val negativeAction: ButtonData?,
    @SerializedName("banner_image") @qy1 val bannerImage: ImageData?,
    @SerializedName("image_icon") @qy1 val imageIcon: ImageData?,
    @SerializedName("should_dismiss") @qy1 val shouldDismiss: Boolean? = null,
): Serializable {
    /**
     * Lottie data is always created, even when lottieUrl is null. With no URL and no asset the
     * lottie view ends up hidden. shouldDismiss set to true makes the dialog close itself after
     * five seconds.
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
