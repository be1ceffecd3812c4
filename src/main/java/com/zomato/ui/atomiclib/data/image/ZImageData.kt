/*
 * Holds the settings for showing one image: URL, background colour, click action, sizing, scale
 * type, border, animation, filter, transparency and cross-fade. The companion's create builds it
 * from an optional ImageData, and getBgColor later turns the stored background into a colour int.
 */
package com.zomato.ui.atomiclib.data.image

import android.content.Context
import android.widget.ImageView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable
import unnamed.ColorUtils
import unnamed.ContentDescriptionProvider
import unnamed.parseColorOrDefault
import unnamed.resolveThemeColor

/**
 * The constructor is private, so instances come only from create.
 */
data class ZImageData private constructor(
        val url: String?,
        val bgColor: ZColorData,
        val bgColorHex: String?,
        val clickAction: ActionItemData? = null,
        val option: Int,
        var imageDimensionInterface: DimensionInterface? = null,
        val scaleType: ImageView.ScaleType? = null,
        override val contentDescription: AccessibilityVoiceOverData? = null,
        val border: Border? = null,
        val animationData: AnimationData? = null,
        val placeHolderColor: ColorData? = null,
        val aspectRatio: Float? = null,
        val imageFilter: ImageFilter? = null,
        val height: Int? = null,
        val width: Int? = null,
        val scaleFactor: Float? = null,
        val transparency: Float? = null,
        val crossFadeConfig: CrossFadeConfig? = null): ContentDescriptionProvider, Serializable {
    /**
     * A non-blank bgColorHex takes priority over bgColor, even when bgColor holds a colour. Only a
     * null or blank hex falls back to the ZColorData, and that lookup falls back to transparent.
     */
    fun getBgColor(context: Context): Int {
        if (bgColorHex.isNullOrBlank()) {
            return bgColor.getColor(
                context,
                ColorUtils.getColor(context, R.color.color_transparent)
            )
        } else {
            // run makes the context the receiver, so resolveThemeColor reads the colorBackground
            // attribute from this context's theme.
            context.run {
                // Falls back to the theme's background colour when the hex cannot be parsed
                return parseColorOrDefault(resolveThemeColor(android.R.attr.colorBackground), bgColorHex)
            }
        }

    }

    companion object {
        /**
         * JvmOverloads lets Java callers omit any run of trailing arguments. Alpha and tint are
         * passed unchanged to ZColorData.create, together with the data's bgColor.
         */
        @JvmOverloads
        fun create(data: ImageData? = null,
                   alpha: Int = Integer.MIN_VALUE,
                   tint: Int = Integer.MIN_VALUE,
                   option: Int = 0,
                   type: ImageView.ScaleType? = null,
                   vodData: AccessibilityVoiceOverData? = null,
                   defaultDimensionData: DimensionInterface? = null,
                   imageFilter: ImageFilter? = null,
                   crossFadeConfig: CrossFadeConfig? = null): ZImageData {
            // Dimensions, filter and cross-fade from data win over the matching arguments, which
            // serve only as fallbacks. Option, scale type and content description always come from
            // the arguments. With null data, every other field is null.
            return ZImageData(data?.url,
                    ZColorData.create(data?.bgColor,alpha,tint),
                    data?.backgroundColorHex,
                    data?.clickAction,
                    option,
                    data?.imageDimensionInterface ?: defaultDimensionData,
                    type,
                    vodData,
                    data?.border,
                    data?.animationData,
                    data?.placeHolderColor,
                    data?.aspectRatio,
                    data?.imageFilter ?: imageFilter,
                    data?.height,
                    data?.width,
                    data?.scaleFactor,
                    data?.transparency,
                    data?.crossFadeConfig ?: crossFadeConfig)
        }
    }
}
