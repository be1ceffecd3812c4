package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The bound form of a v2 type 7 image-text item: an image or a Lottie animation (when the image
 * carries one), an icon, title, subtitle, a badge dot and a tag. bgCircle shows the circle behind
 * the image; bgRounded rounds the background colour. A stepper's limit action goes to the carousel
 * click.
 */
data class ImageTextSnippetType7Data(
    val imageData: ZImageData? = null,
    val iconData: ZIconData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val badgeData: Badge? = null,
    val tagData: ZTagData? = null,
    val bgColor: ZColorData? = null,
    val bgRounded: Boolean = false,
    val bgCircle: Boolean = false,
    val alpha: Float? = null,
    val stepperData: ZStepperData? = null,
) : BaseTrackingData(), UniversalItemData {

    /**
     * A dot over the item, drawn in its colour; a colour that does not resolve hides it.
     */
    data class Badge(
        @SerializedName("color")
        @Expose
        val colorData: ColorData? = null,
    )
}
