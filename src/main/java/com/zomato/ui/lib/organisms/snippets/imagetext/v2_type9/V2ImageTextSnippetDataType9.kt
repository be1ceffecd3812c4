package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.form.FormFieldCheckBoxData
import unnamed.ActionsProvider
import unnamed.BgColorAware
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData
import unnamed.qy1
import java.util.UUID

data class V2ImageTextSnippetDataType9(
    @qy1 @SerializedName("title") override val titleData: TextData? = null,
    @qy1 @SerializedName("image") override val imageData: ImageData? = null,
    @qy1 @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @qy1 @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @qy1 @SerializedName("button") val bottomButton: ButtonData? = null,
    @qy1 @SerializedName("checkbox") val checkBoxData: FormFieldCheckBoxData? = null,
    @qy1 @SerializedName("bg_color") var snippetBgColor: ColorData? = null,
    @qy1 @SerializedName("border_color") val borderColor: ColorData? = null,
    @qy1 @SerializedName("bg_image") val bgImageData: ImageData? = null,
    @qy1 @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @qy1 @SerializedName("image_tag") val imageTagData: TagData? = null,
    @qy1 @SerializedName("overlay_image") val overlayImageData: ImageData? = null,
    @qy1 @SerializedName("center_tag") val centerTagData: TagData? = null,
    override var bgColor: ColorData? = null,
    val layoutConfig: LayoutConfigData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    var showLoader: Boolean = false,
    @qy1 @SerializedName("bg_gradient") override var gradientColorData: GradientColorData? = null
) : BaseSnippetData(), ImageDTInterface, UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware, BgColorAware {
    init {
        UUID.randomUUID().toString()
    }

    /**
     * Span sizing is left to the shared SpanLayoutAware helper, which is passed this item along
     * with the base span.
     */
    override fun getItemSpan(baseSpano: Int): Int {
        return SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, baseSpano)
    }
}
