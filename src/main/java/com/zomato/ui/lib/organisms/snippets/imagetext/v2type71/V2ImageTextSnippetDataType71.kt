/*
 * Holds one type-71 snippet's content as read by Gson from the keys title, subtitle, subtitle2,
 * image, tag, bottom_container, click_action and bg_image. Every field is nullable and defaults to
 * null, so a missing key leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type71

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * ZV2ImageTextSnippetType71.setData binds every field here except clickAction. A card tap hands
 * this whole object to onSnippetClick instead. The nested bottom container supplies both the
 * second title row and the button.
 */
class V2ImageTextSnippetDataType71(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("tag") @Expose override val tagData: TagData? = null,
    @SerializedName("bottom_container") @Expose val v2Type71BottomContainer: V2Type71BottomContainer? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null
): UniversalItemData, ActionsProvider, TitleInterface, SubtitleInterface, ImageInterface, TagInterface, Serializable
