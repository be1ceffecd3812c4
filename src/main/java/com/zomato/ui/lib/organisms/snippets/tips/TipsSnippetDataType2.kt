/*
 * Holds the Gson-mapped data for a tips snippet: pill-style tip buttons, title and subtitle,
 * background colour, a right-hand container, per-state styling and a currency string. Each
 * property is bound to a JSON key through SerializedName, and Expose marks the fields that Gson
 * reads when it is built to exclude fields without that annotation. The nested types are plain
 * value holders and implement Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import unnamed.UniversalItemData

import java.io.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null.
 * titleData, subtitleData and bgColor override interface members, and bgColor is a var so it can
 * be reassigned after parsing.
 */
data class TipsSnippetDataType2(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("tip_buttons") @Expose val pillButtons: List<ZTipPillViewData>? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("right_container") @Expose val rightContainer: RightContainer? = null,
    @SerializedName("states") @Expose val states: List<StateContainer>? = null,
    @SerializedName("disable_deselect") @Expose val disableDeselect: Boolean? = null,
    @SerializedName("assistive_text_helper") @Expose private val assistiveTextHelperData: AssistiveTextHelperData? = null,
    @SerializedName("currency") @Expose val currency: String? = null
) : BaseSnippetData(),
    UniversalItemData,
    BackgroundColorProvider,
    DescriptiveTitleInterface {

    /**
     * Maps the "ranges" key to a list of amount ranges and "default_title" to a separate title.
     */
    data class AssistiveTextHelperData(
        @SerializedName("ranges") @Expose private val assistiveTextHelperListData: List<AssistiveTextHelperDataItem>? = null,
        @SerializedName("default_title") @Expose private val defaultTitleData: TextData? = null
    ) : Serializable {
        /**
         * One entry of the "ranges" list, with nullable Float bounds read from min_amount and
         * max_amount and a title.
         */
        data class AssistiveTextHelperDataItem(
            @SerializedName("max_amount") @Expose private val maxAmount: Float? = null,
            @SerializedName("min_amount") @Expose private val minAmount: Float? = null,
            @SerializedName("title") @Expose private val titleData: TextData? = null
        ) : Serializable
    }

    /**
     * Satisfies TitleInterface through its titleData field and also carries a button.
     */
    data class RightContainer(
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("button") @Expose private val buttonData: ButtonData? = null
    ) : TitleInterface, Serializable

    /**
     * Pairs the styling for the selected and unselected state, and either side may be null.
     */
    data class StateContainer(
        @SerializedName("selected") @Expose val selected: State? = null,
        @SerializedName("unselected") @Expose val unselected: State? = null
    ) : Serializable {
        /**
         * Styling for one state: background and border colours plus a should_deselect_previous
         * flag.
         */
        data class State(
            @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
            @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
            @SerializedName("should_deselect_previous") @Expose private val shouldDeselectPrevious: Boolean? = null
        ) : Serializable
    }
}
