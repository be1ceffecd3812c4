package com.zomato.ui.lib.organisms.snippets.accordion.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import java.io.Serializable

/** Accordion snippet type 12: tabs, each with its rows and an optional message under them. */
class AccordionSnippetDataType12(
    @SerializedName("tabs") @Expose val tabs: List<AccordionSnippetDataType12Tab>? = null,
    @SerializedName("tab_config") @Expose val tabConfig: TabConfig? = null
) : BaseSnippetData(), UniversalItemData {

    /** A tab: its title, whether it is selected, its rows and the message below them. */
    class AccordionSnippetDataType12Tab(
        @SerializedName("is_selected") @Expose val isSelected: Boolean? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("snippets") @Expose val snippets: List<AccordionSnippetDataType12Item>? = null,
        @SerializedName("message") @Expose val message: TextData? = null
    ) : BaseTrackingData()

    /**
     * A row: a card with left title, image, title, subtitle and right texts over an optional
     * gradient, and an optional strip under it; a row with [bannerImage] shows just that image.
     */
    class AccordionSnippetDataType12Item(
        @SerializedName("left_title") @Expose val leftTitle: TextData? = null,
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
        @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
        @SerializedName("right_subtitle") @Expose val rightSubtitle: TextData? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
        @SerializedName("gradient") @Expose val gradient: GradientColorData? = null,
        @SerializedName("bottom_container") @Expose val bottomContainer: AccordionItemBottomContainer? = null,
        @SerializedName("banner_image") @Expose val bannerImage: ImageData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    ) : BaseTrackingData()

    /** The strip under a row: an image, a title and its colour. */
    class AccordionItemBottomContainer(
        @SerializedName("image") @Expose val image: ImageData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    ) : Serializable
}
