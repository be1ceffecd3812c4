/*
 * Holds the JSON-mapped content of one snippet card: a header with title, tag and data, a slider,
 * a titled container, a row of horizontal subtitles, a button, separators and a card stroke. Gson
 * fills each field from the JSON key in its annotation. Implementing UniversalRvData and
 * IdentifierInterface lets the card sit in a list and be found by its id. The header tag, slider
 * data and button data are declared var, so they can be replaced after parsing.
 */
package com.library.zomato.uikit.snippets.type84

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type72.StrokeData
import com.library.zomato.uikit.snippets.type83.SliderData
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Data
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.UniversalRvData

/**
 * Every field except id has a null default, so a caller can build the card from an id alone.
 */
class HeaderTitleTagBodyType84SnippetData(
    @SerializedName("id") @Expose override val id: String,
    @SerializedName("header_title") @Expose val headerTitle : TextData? = null,
    @SerializedName("header_tag") @Expose var headerTag : TagData? = null,
    @SerializedName("header_separator") @Expose val headerSeparator : SnippetConfigSeparator? = null,
    @SerializedName("header_data") @Expose val headerData: TagTitleSubtitleSeparatorType87Data? = null,
    @SerializedName("slider_data") @Expose var sliderData : SliderData? = null,
    @SerializedName("container_title") @Expose val containerTitle : TextData? = null,
    @SerializedName("container_subtitle") @Expose val containerSubtitle : TextData? = null,
    @SerializedName("container_separator") @Expose val containerSeparator : SnippetConfigSeparator? = null,
    @SerializedName("horizontal_subtitles") @Expose val horizontalSubtitleList: List<HorizontalSubtitle>? = null,
    @SerializedName("button_data") @Expose var buttonData : ButtonData? = null,
    @SerializedName("horizontal_subtitles_separator") @Expose val horizontalSubtitleSeparator : SnippetConfigSeparator? = null,
    @SerializedName("stroke_data") @Expose val cardStrokeData: StrokeData? = null,
    @SerializedName("action_deeplink") @Expose private val actionDeeplink: String? = null
): UniversalRvData, IdentifierInterface{
    override fun toString(): String {
        // Only the container title and subtitle are reduced to their text, and a missing one
        // prints as "null"; the tag, slider, button, separators and stroke are left out.
        return "$headerTitle : $headerData : ${containerTitle?.text} : ${containerSubtitle?.text} : $horizontalSubtitleList"
    }
}
