package com.library.zomato.uikit.snippets.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.Labeled
import unnamed.SnippetData
import unnamed.TitleSubtitleData

/**
 * TitleSubtitleSelectableSnippetType5Data
 *
 * <br/>
 *
 * **Fields:**
 * ```
 *
 * [title] -> Title of the snippet
 *
 * [subtitle] -> Subtitle of the snippet
 *
 * [selectedIcon] -> Icon of the snippet when selected
 *
 * [unSelectedIconData] -> Icon of the snippet when unselected
 *
 * [isSelected] -> Selected state of the snippet
 *
 * [identifier] -> Identifier of the snippet
 *
 * [highlightId] -> Highlight identifier of the snippet
 *
 * ```
 *
 */
class TitleSubtitleSelectableSnippetType5Data(

        @SerializedName("title") @Expose private val title: TextData? = null,
        @SerializedName("subtitle") @Expose private val subtitle: TextData? = null,
        @SerializedName("selected_icon") @Expose private val selectedIcon: IconData? = null,
        @SerializedName("un_selected_icon") @Expose private val unSelectedIconData: IconData? = null,
        @SerializedName("is_selected") @Expose private val isSelected: Boolean? = null,
        @SerializedName("id") @Expose private val identifier: Int? = null,
        @SerializedName("highlight_id") @Expose private var highlightId: String? = null,

        ) : SnippetData, Labeled {

    /**
     * The label is highlightId and is null when "highlight_id" is absent.
     */
    override val label: String? get() = highlightId

    /**
     * The title is bold only when is_selected is true; null counts as false. For example,
     * is_selected null gives a regular-weight title. Title and subtitle both use type 35.
     * highlightId is passed as subtitleText (the label and view tag), and identifier is passed first.
     */
    fun toSelectableItemData(): TitleSubtitleData {
        val isTitleBold = isSelected ?: false
        val titleData = ZTextData.create(35, title)
        val subtitleData = ZTextData.create(35, subtitle)
        return TitleSubtitleData(identifier, titleData, subtitleData, isTitleBold, selectedIcon, unSelectedIconData, subtitleText = highlightId)
    }

}
