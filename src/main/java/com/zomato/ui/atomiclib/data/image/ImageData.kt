package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable

/**
 * An image of the server-driven UI: its url with size, aspect ratio, colours and border.
 * [imageDimensionInterface] is set by the views, not parsed.
 */
open class ImageData(
    @SerializedName("url") @Expose var url: String? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("aspect_ratio") @Expose var aspectRatio: Float? = null,
    @SerializedName("width") @Expose var width: Int? = null,
    @SerializedName("height") @Expose var height: Int? = null,
    @SerializedName("type") @Expose var type: ImageType? = null,
    @SerializedName("scale_type") @Expose var scaleType: String? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("border") @Expose var border: Border? = null,
    @SerializedName("animation") @Expose var animationData: AnimationData? = null,
    @SerializedName("bg_color_hex") @Expose var backgroundColorHex: String? = null,
    @SerializedName("placeholder_color") @Expose var placeHolderColor: ColorData? = null,
    @SerializedName("filter") @Expose var imageFilter: ImageFilter? = null,
    @SerializedName("scale_factor") @Expose var scaleFactor: Float? = null,
    @SerializedName("transparency") @Expose var transparency: Float? = null,
    @SerializedName("cross_fade_config") @Expose var crossFadeConfig: CrossFadeConfig? = null,
    @SerializedName("corner_radius") @Expose var cornerRadius: Float? = null,
    @SerializedName("overlay_icon") @Expose var overlayIcon: com.zomato.ui.atomiclib.data.IconData? = null,
    @SerializedName("encoded_data") @Expose var encodedData: String? = null,
    @SerializedName("container_animation") @Expose var containerAnimation: List<ContainerAnimationData>? = null,
    @SerializedName("leading_offset") @Expose var imageLeadingOffset: Int? = null,
    @SerializedName("trailing_offset") @Expose var imageTrailingOffset: Int? = null
) : Serializable {
    var imageDimensionInterface: DimensionInterface? = null

    /** The text drawn over the image (an initials avatar, a badge). */
    @SerializedName("overlay_text") @Expose var overlayText: TextData? = null

    /** The gradient behind the image or its overlay text. */
    @SerializedName("gradient") @Expose var gradient: GradientColorData? = null

    /** Whether a tap may expand the image (ZV2ImageTextSnippetType23's click, ClickRouter2). */
    @SerializedName("should_expand") @Expose var shouldExpand: Boolean? = null

    /** Whether a snippet shows this image expanded; set by the views, not parsed. */
    @Transient
    var isExpanded: Boolean = false

    /** Whether the image's impression was reported; set by the views, not parsed. */
    @Transient
    var isTracked: Boolean = false

    /** What a screen reader says for the image. */
    @SerializedName("accessibility_info") @Expose var contentDescription: AccessibilityVoiceOverData? = null
}
