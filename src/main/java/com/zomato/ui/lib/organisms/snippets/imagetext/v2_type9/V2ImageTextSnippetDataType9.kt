/*
 * Holds the data for an image-and-text snippet that Gson reads from JSON. Fields marked with
 * Expose and SerializedName are filled from their JSON keys. The other fields (bgColor,
 * layoutConfig, spanLayoutConfig and showLoader) have no JSON key, so they keep their defaults
 * until code sets them. The grid span comes from a shared helper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import com.google.gson.annotations.Expose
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
import java.util.UUID

/**
 * The bg_color key fills snippetBgColor, not bgColor; the two fields are separate. The var fields
 * can change after parsing, and because this is a data class, equals and copy use their current
 * values.
 */
data class V2ImageTextSnippetDataType9(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: FormFieldCheckBoxData? = null,
    @Expose @SerializedName("bg_color") var snippetBgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("bg_image") val bgImageData: ImageData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @Expose @SerializedName("image_tag") val imageTagData: TagData? = null,
    @Expose @SerializedName("overlay_image") val overlayImageData: ImageData? = null,
    @Expose @SerializedName("center_tag") val centerTagData: TagData? = null,
    override var bgColor: ColorData? = null,
    val layoutConfig: LayoutConfigData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    var showLoader: Boolean = false,
    @Expose @SerializedName("bg_gradient") override var gradientColorData: GradientColorData? = null
) : BaseSnippetData(), ImageDTInterface, UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware, BgColorAware {
    init {
        UUID.randomUUID().toString()
    }

    /**
     * Hands the span calculation to the shared SpanLayoutAware helper, passing this item together
     * with the base span given by the caller, so this class holds no span rules of its own.
     */
    override fun getItemSpan(baseSpano: Int): Int {
        return SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, baseSpano)
    }
}
