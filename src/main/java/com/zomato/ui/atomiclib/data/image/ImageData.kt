package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable
import unnamed.qy1

/**
 * An image of the server-driven UI: its url with size, aspect ratio, colours and border.
 * [imageDimensionInterface] is set by the views, not parsed.
 */
open class ImageData(
    @SerializedName("url") @qy1 var url: String? = null,
    @SerializedName("bg_color") @qy1 var bgColor: ColorData? = null,
    @SerializedName("aspect_ratio") @qy1 var aspectRatio: Float? = null,
    @SerializedName("width") @qy1 var width: Int? = null,
    @SerializedName("height") @qy1 var height: Int? = null,
    @SerializedName("type") @qy1 var type: ImageType? = null,
    @SerializedName("scale_type") @qy1 var scaleType: String? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("border") @qy1 var border: Border? = null,
    @SerializedName("animation") @qy1 var animationData: AnimationData? = null,
    @SerializedName("bg_color_hex") @qy1 var backgroundColorHex: String? = null,
    @SerializedName("placeholder_color") @qy1 var placeHolderColor: ColorData? = null,
    @SerializedName("filter") @qy1 var imageFilter: ImageFilter? = null,
    @SerializedName("scale_factor") @qy1 var scaleFactor: Float? = null,
    @SerializedName("transparency") @qy1 var transparency: Float? = null,
    @SerializedName("cross_fade_config") @qy1 var crossFadeConfig: CrossFadeConfig? = null,
    @SerializedName("corner_radius") @qy1 var cornerRadius: Float? = null,
    @SerializedName("overlay_icon") @qy1 var overlayIcon: com.zomato.ui.atomiclib.data.IconData? = null,
    @SerializedName("encoded_data") @qy1 var encodedData: String? = null,
    @SerializedName("container_animation") @qy1 var containerAnimation: List<ContainerAnimationData>? = null,
    @SerializedName("leading_offset") @qy1 var imageLeadingOffset: Int? = null,
    @SerializedName("trailing_offset") @qy1 var imageTrailingOffset: Int? = null
) : Serializable {
    var imageDimensionInterface: DimensionInterface? = null

    /** The text drawn over the image (an initials avatar, a badge). */
    @SerializedName("overlay_text") @qy1 var overlayText: TextData? = null

    /** The gradient behind the image or its overlay text. */
    @SerializedName("gradient") @qy1 var gradient: GradientColorData? = null

    /** Whether a tap may expand the image (ZV2ImageTextSnippetType23's click, ClickRouter2). */
    @SerializedName("should_expand") @qy1 var shouldExpand: Boolean? = null

    /** Whether a snippet shows this image expanded; set by the views, not parsed. */
    @Transient
    var isExpanded: Boolean = false

    /** Whether the image's impression was reported; set by the views, not parsed. */
    @Transient
    var isTracked: Boolean = false

    /** What a screen reader says for the image. */
    @SerializedName("accessibility_info") @qy1 var contentDescription: AccessibilityVoiceOverData? = null
}
