/*
 * Holds an image-with-title snippet's fields that Gson maps from JSON keys (image, title, click
 * action, id, tag, secondary actions, corner radius, inactive flag), along with span config,
 * background colour, bottom spacing and a selected flag that have no JSON key. The selected flag
 * is written only by setDraggable and read only by isBottomSheetVisible, so those two methods act
 * as a setter and getter over one boolean.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageTextInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.BottomSpacingProvider
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * spanLayoutConfig and bgColor are the only constructor fields with no SerializedName annotation.
 */
data class ImageTextSnippetDataType1(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("is_inactive") @Expose val isInactive: Boolean = false,
    @SerializedName("tag") @Expose override var tagData: TagData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null
) : TitleInterface, BaseSnippetData3(), UniversalItemData, ImageTextInterface, ActionsProvider, BackgroundColorProvider,
    SpanLayoutAware, IdentifierInterface, TagInterface, BottomSpacingProvider {
    /**
     * Declared in the body rather than the constructor, so it starts at 0 and is left out of the
     * data class's equals, hashCode, toString and copy.
     */
    override var bottomSpacing: Int = 0

    /**
     * Also a body property, so copy() gives false here and two items differing only in this flag
     * compare equal.
     */
    var selected:Boolean = false

    /**
     * Overwrites the flag each time, so after setDraggable(true) then setDraggable(false) it is
     * false.
     */
    override fun setDraggable(b: Boolean) {
        selected = b
    }

    /**
     * Returns what setDraggable last stored, or false if it was never called.
     */
    override fun isBottomSheetVisible(): Boolean {
        return selected
    }
}
