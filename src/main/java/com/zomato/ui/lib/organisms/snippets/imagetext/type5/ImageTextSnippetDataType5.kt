/*
 * Holds one image-text snippet as parsed from JSON: image, title, subtitle, tag, gradient, click
 * actions and layout hints. Gson fills the fields that carry @SerializedName and @Expose.
 * spanLayoutConfig, bgColor, extraData, id, height and noOfItemsPerScreen have no annotations and
 * are set in code. Selection, checkability and corner radius are private and read through getter
 * functions, and setCheckable is the only setter shown.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundAsImageInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetDimension
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.ClickableSnippet
import unnamed.ExtraData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

/**
 * height starts at Int.MIN_VALUE, which means no height was given, and the view then uses
 * WRAP_CONTENT. When noOfItemsPerScreen is null, the view leaves its layout params unchanged.
 */
data class ImageTextSnippetDataType5(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("tag") @Expose override val tagData: TagData? = null,
    @SerializedName("gradient") @Expose val gradient: GradientColorData? = null,
    @SerializedName("is_selected") @Expose private var isSelected: Boolean = false,
    @SerializedName("is_checkable") @Expose private var checkable: Boolean = false,
    @SerializedName("value") @Expose val value: String? = null,
    @SerializedName("corner_radius") @Expose private var cornerRadius: Float? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    val extraData: ExtraData? = null,
    override var id: String? = null,
    @SerializedName("secondary_click_actions") @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var height: Int = Int.MIN_VALUE,
    override var noOfItemsPerScreen: Float? = null
) : BaseSnippetData(), ClickableSnippet, TaggedImageDTInterface, ActionsProvider,
    BackgroundColorProvider, SpanLayoutAware, SnippetDimension, BackgroundAsImageInterface, UniversalItemData {

    /**
     * The view shows the overlay icon only when this and isCheckable() are both true and imageData
     * is non-null.
     */
    fun isSelected(): Boolean = isSelected

    fun isCheckable(): Boolean = checkable

    /**
     * A change made here has no visible effect until setData runs again. setData reads this flag
     * to set clickability and the press animator.
     */
    override fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
    }

    /**
     * The value is in dp. For example, 8 becomes 8.dpToPxSystem() pixels. Null makes the view use
     * the sushi_spacing_base dimension instead.
     */
    fun getCornerRadius(): Float? = cornerRadius

}
