/*
 * Holds the Gson-mapped model for a type-11 accordion snippet: an optional header, a list of item
 * rows, expand/collapse settings, and the background and click fields required by the implemented
 * interfaces. Each field reads the snake_case key in its @SerializedName and defaults to null, so
 * a missing key leaves the field null. ExpandData.isExpanded is the only mutable field in the
 * nested types. The view flips it in place when the user taps the toggle, so the expanded state
 * lives in this model object.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * bgColor, clickAction and secondaryClickActions override members of the implemented interfaces,
 * and the other fields are read only by the snippet view.
 */
data class AccordionSnippetDataType11(
    @SerializedName("top_container") @Expose val topContainerData: TopContainer? = null,
    @SerializedName("items") @Expose val itemsList: List<AccordionSnippetDataType11Item>? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("expand_data") @Expose val expandData: ExpandData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), BackgroundColorProvider, UniversalItemData {

    /**
     * The view binds this header's image, title and subtitle, and hides the header separator when
     * none of the three ends up visible.
     */
    data class TopContainer(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null
    ): Serializable

    /**
     * If collapseCount is set and isExpanded is not true, the view shows only the rows whose index
     * is below collapseCount. The view shows expandButton while collapsed (false or null) and
     * collapseButton while expanded.
     */
    data class ExpandData(
        @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
        @SerializedName("collapse_count") @Expose val collapseCount: Int? = null,
        @SerializedName("expand_button") @Expose val expandButton: TextData? = null,
        @SerializedName("collapse_button") @Expose val collapseButton: TextData? = null
    ): Serializable

    /**
     * One row of the list: image is sized with size_36, topImage with size_12, and title is the
     * row text.
     */
    data class AccordionSnippetDataType11Item(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("top_image") @Expose val topImageData: ImageData? = null
    ): Serializable
}
