/*
 * Holds a card's JSON content for Gson, plus three mutable fields without Expose:
 * selectedPosition, targetPosition and tracker, which start as 0, 0 and null. A private checked
 * flag serves CheckableItem, and styled title and subtitle texts are built on each read.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.cart.pill.SelectionConfigData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.CheckableItem
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.ViewPagerV2Data

/**
 * A card holding a vertical pager of inner items (type 68 cards). selectedPosition is the inner
 * item shown, tracker the pager state the view drives; neither comes from JSON.
 */
data class V2ImageTextSnippetType67Data(
    @SerializedName("items")
    @Expose
    val items: List<V2ImageTextSnippetType68Data>? = null,
    @SerializedName("item")
    @Expose
    val item: SnippetResponseData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("top_left_image")
    @Expose
    val topLeftImage: ImageData? = null,
    @SerializedName("top_left_images")
    @Expose
    val topLeftImages: List<ImageData>? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("selection_config")
    @Expose
    val selectionConfig: SelectionConfigData? = null,
    var selectedPosition: Int = 0,
    var targetPosition: Int = 0,
    var tracker: ViewPagerV2Data? = null,
) : BaseSnippetData(), UniversalItemData, CheckableItem {

    /**
     * This is declared outside the constructor, so equals, hashCode, copy and toString leave it
     * out. A copy starts unchecked, and two cards that differ only here compare equal.
     */
    private var checked: Boolean = false

    /**
     * Built anew on every get by ZTextData.create with 23 and the raw title, so nothing is cached;
     * a null title is passed on to create as is.
     */
    val titleData: ZTextData?
        get() = ZTextData.create(23, title)

    /**
     * Same as titleData, with 13 and subtitle.
     */
    val subtitleData: ZTextData?
        get() = ZTextData.create(13, subtitle)

    /**
     * Only stores the flag; nothing here redraws or notifies, so a bound view shows the change
     * only once it is rebound.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * Returns the value last passed to setChecked, or false before any call.
     */
    fun isChecked(): Boolean = checked
}
