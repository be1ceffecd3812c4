/*
 * Gson-mapped payload for the type 83 snippet. It carries the header title and tag, body rows,
 * slider, button, header separator, card stroke and footer text. The delegate matches this class
 * as its adapter item, and the snippet reads it in setData.
 */
package com.library.zomato.uikit.snippets.type83

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type72.StrokeData
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Data
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.UniversalItemData

/**
 * Only id has no default; every other constructor field may be null and starts as null when
 * omitted.
 */
class HeaderTitleTagBodyType83SnippetData(
    @SerializedName("id") @Expose override var id: String,
    @SerializedName("header_title") @Expose val headerTitle: TextData? = null,
    @SerializedName("header_tag") @Expose var headerTag: TagData? = null,
    @SerializedName("body") @Expose val bodyData: List<TagTitleSubtitleSeparatorType87Data>? = null,
    @SerializedName("slider_data") @Expose var sliderData: SliderData? = null,
    @SerializedName("button_data") @Expose var buttonData: ButtonData? = null,
    @SerializedName("header_separator") @Expose val headerSeparator: SnippetConfigSeparator? = null,
    @SerializedName("stroke_data") @Expose val cardStrokeData: StrokeData? = null,
    @SerializedName("action_deeplink") @Expose private val actionDeeplink: String? = null,
    @SerializedName("footer_text") @Expose val footerText: TextData? = null,
    ): UniversalItemData, IdentifierInterface {
    /**
     * enabled is declared outside the constructor, so it is set to true on construction.
     */
    val enabled: Boolean? = true
    /**
     * This returns debug text made of the header text and the body list, for example "Order :
     * [...]", with "null" when either is missing.
     */
    override fun toString(): String {
        return "${headerTitle?.text} : $bodyData"
    }

}
