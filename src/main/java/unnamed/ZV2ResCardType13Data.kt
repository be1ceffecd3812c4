package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData

/**
 * The data of ZV2ResCardType13: a top image on a background media, a rating container, a row of
 * info items and a rotating list of bottom items.
 */
data class ZV2ResCardType13Data(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("rating_container") @Expose val ratingContainer: RatingContainer? = null,
    @SerializedName("info_items") @Expose val infoItems: List<ZInfoItemData>? = null,
    @SerializedName("bottom_items") @Expose val bottomItems: List<ImageTitleWithGradientData>? = null,
    @SerializedName("bottom_items_config") @Expose val bottomItemsConfig: BottomItemsConfig? = null,
    @SerializedName("bottom_container_width") @Expose val bottomContainerWidth: Int? = null,
    @SerializedName("corner_radius") @Expose val radius: Int? = null,
    @SerializedName("accessibility_data") @Expose val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseTrackingData(), UniversalItemData {

    /** The rating, its subtitle and the right button; right alignment moves it to the right. */
    data class RatingContainer(
        @SerializedName("alignment") @Expose val alignment: TextData.ALIGNMENT? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
        @SerializedName("rating") @Expose val ratingSnippetItemData: RatingSnippetItemData? = null,
        @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
        @SerializedName("separator_color") @Expose val separatorColor: ColorData? = null,
        @SerializedName("border") @Expose val border: Border? = null,
    ) : BaseTrackingData()

    /** How the bottom items rotate, their border and whether the container has a shadow. */
    data class BottomItemsConfig(
        @SerializedName("animation_config") @Expose val animationConfig: ContainerAnimationConfig? = null,
        @SerializedName("border") @Expose val border: Border? = null,
        @SerializedName("should_add_shadow") @Expose val shouldAddShadow: Boolean? = null,
    )
}
