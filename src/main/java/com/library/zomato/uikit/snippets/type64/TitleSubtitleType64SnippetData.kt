/*
 * Holds one snippet's fields as read by Gson from JSON keys, alongside two layout fields set from
 * code. toRenderModel reads them all into a fresh SnippetData3. Title and subtitle pass through
 * ZTextData.create with 34 and 22, and the left icon is wrapped in IconStyleData. The same
 * highlight id also serves as the Labeled label.
 */
package com.library.zomato.uikit.snippets.type64

import android.view.ViewGroup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.dialog.LottieData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.IconStyleData
import unnamed.Labeled
import unnamed.Padding
import unnamed.SnippetData3
import unnamed.UniversalItemData

/**
 * Most fields are private, so outside code reaches them only through toRenderModel or label.
 * gradientColorData, cornerRadiusParams and layoutParams are public vars that can be set after
 * parsing, and they must be set before toRenderModel is called to take effect. As a data class,
 * equals, hashCode and copy cover every constructor property, layoutParams included.
 */
data class TitleSubtitleType64SnippetData(
    @SerializedName("title") @Expose private val title: TextData? = null,
    @SerializedName("subtitle") @Expose private val subtitle: TextData? = null,
    @SerializedName("left_icon") @Expose private val leftIcon: IconData? = null,
    @SerializedName("right_button") @Expose private val rightButtonData: RiderButtonData? = null,
    @SerializedName("border_color") @Expose private val borderColor: ColorData? = null,
    @SerializedName("bg_color") @Expose private val bgColor: ColorData? = null,
    @SerializedName("gradient") @Expose var gradientColorData: GradientColorData? = null,
    @SerializedName("type") @Expose private var type: String? = null,
    @SerializedName("filter_tags") @Expose private val filterTags: List<String>? = null,
    @SerializedName("corner_radius") @Expose private var cornerRadius: Float? = null,
    @SerializedName("corner_radii") @Expose private var cornerRadii: List<Float>? = null,
    @SerializedName("left_image") @Expose private var leftImage: ImageData? = null,
    var cornerRadiusParams: Padding? = null,
    var layoutParams: ViewGroup.LayoutParams? = null,
    @SerializedName("highlight_id") @Expose private var highlightId: String? = null,
    @SerializedName("lottie_data") @Expose private val lottieData: LottieData? = null
) : BaseSnippetData(), Labeled, UniversalItemData {
    /**
     * A new SnippetData3 is built on every call, so later changes to the vars show up on the next
     * call. The serialized "type" becomes baseTheme. A null left icon stays null and is not
     * wrapped. cornerRadii is copied into a FloatArray, so [8, 8, 0, 0] becomes floatArrayOf(8f,
     * 8f, 0f, 0f).
     */
    fun toRenderModel() = SnippetData3(
        ZTextData.create(34, title),
        ZTextData.create(22, subtitle),
        leftIcon?.let { IconStyleData(ZIconData.create(it)) },
        rightButtonData,
        type,
        layoutParams,
        cornerRadiusParams,
        gradientColorData,
        filterTags,
        borderColor,
        bgColor,
        cornerRadius,
        cornerRadii?.toFloatArray(),
        leftImage,
        highlightId,
        lottieData
    )

    /**
     * Read from highlightId each time, so the label is null whenever the JSON has no
     * "highlight_id" key.
     */
    override val label: String? get() = highlightId
}
