package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * An image of the server-driven UI: its url with size, aspect ratio, colours and border.
 * [imageDimensionInterface] is set by the views, not parsed.
 */
open class ImageData(
    @kt5("url") @qy1 var url: String? = null,
    @kt5("bg_color") @qy1 var bgColor: ColorData? = null,
    @kt5("aspect_ratio") @qy1 var aspectRatio: Float? = null,
    @kt5("width") @qy1 var width: Int? = null,
    @kt5("height") @qy1 var height: Int? = null,
    @kt5("type") @qy1 var type: ImageType? = null,
    @kt5("scale_type") @qy1 var scaleType: String? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null,
    @kt5("border") @qy1 var border: Border? = null,
    @kt5("animation") @qy1 var animationData: AnimationData? = null,
    @kt5("bg_color_hex") @qy1 var backgroundColorHex: String? = null,
    @kt5("placeholder_color") @qy1 var placeHolderColor: ColorData? = null,
    @kt5("filter") @qy1 var imageFilter: ImageFilter? = null,
    @kt5("scale_factor") @qy1 var scaleFactor: Float? = null,
    @kt5("transparency") @qy1 var transparency: Float? = null,
    @kt5("cross_fade_config") @qy1 var crossFadeConfig: CrossFadeConfig? = null,
    @kt5("corner_radius") @qy1 var cornerRadius: Float? = null,
    @kt5("overlay_icon") @qy1 var overlayIcon: com.zomato.ui.atomiclib.data.IconData? = null,
    @kt5("encoded_data") @qy1 var encodedData: String? = null,
    @kt5("container_animation") @qy1 var containerAnimation: List<ContainerAnimationData>? = null,
    @kt5("leading_offset") @qy1 var imageLeadingOffset: Int? = null,
    @kt5("trailing_offset") @qy1 var imageTrailingOffset: Int? = null
) : Serializable {
    var imageDimensionInterface: DimensionInterface? = null

    /** The text drawn over the image (an initials avatar, a badge). */
    @kt5("overlay_text") @qy1 var overlayText: TextData? = null

    /** The gradient behind the image or its overlay text. */
    @kt5("gradient") @qy1 var gradient: GradientColorData? = null

    /** Whether a tap may expand the image (ZV2ImageTextSnippetType23's click, ClickRouter2). */
    @kt5("should_expand") @qy1 var shouldExpand: Boolean? = null

    /** Whether a snippet shows this image expanded; set by the views, not parsed. */
    @Transient
    var isExpanded: Boolean = false

    /** Whether the image's impression was reported; set by the views, not parsed. */
    @Transient
    var isTracked: Boolean = false

    /** What a screen reader says for the image. */
    @kt5("accessibility_info") @qy1 var contentDescription: AccessibilityVoiceOverData? = null
}
