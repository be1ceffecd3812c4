package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34BottomToolTipData
import unnamed.UniversalItemData

/**
 * A title with an optional tappable suffix, three subtitles, a left image, a title button, a right
 * button and a tooltip strip under them. showLoader keeps the tooltip button's loading state
 * across rebinds.
 */
class TextSnippetType15Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("title_button")
    @Expose
    val titleButtonData: ButtonData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButtonData: ButtonData? = null,
    @SerializedName("tooltip")
    @Expose
    val tooltipData: V3ImageTextSnippetType34BottomToolTipData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    var showLoader: Boolean? = null
) : BaseSnippetData(), UniversalItemData
