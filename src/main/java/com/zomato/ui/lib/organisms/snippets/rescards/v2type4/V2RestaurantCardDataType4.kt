/*
 * Models the whole restaurant card: image, title, two subtitles, tag, a BottomContainer of images,
 * a BlockContainerData on the right, trailing blocks, a button and click actions. Gson fills it
 * from JSON, and id, clickAction and secondaryClickActions fulfil the shared snippet interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageData
import unnamed.BaseSnippetData3
import unnamed.SnippetData

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep their defaults; for example, slideOutBlocks stays true. slideOutBlocks and
 * titleLayoutConfigData have no SerializedName and, with JvmField, are plain public fields.
 * secondaryClickActions may hold null entries.
 */
data class V2RestaurantCardDataType4(
    @SerializedName("image") @Expose var image: ImageData? = null,
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("subtitle1") @Expose var subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose var subtitle2: TextData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("bottom_container") @Expose var bottomContainer: BottomContainer? = null,
    @SerializedName("right_block") @Expose val rightBlock: BlockContainerData? = null,
    @SerializedName("trailing_blocks") @Expose var trailingBlocks: List<ZTrailingBlockData>? = null,
    @JvmField val slideOutBlocks: Boolean = true,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData?>? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("highlight_image") @Expose val progressiveImageData: ProgressiveImageData? = null,
    @JvmField val titleLayoutConfigData: LayoutConfigData? = null
) : BaseSnippetData3(), SnippetData, IdentifierInterface
