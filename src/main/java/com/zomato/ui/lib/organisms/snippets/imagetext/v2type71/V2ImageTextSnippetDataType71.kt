package com.zomato.ui.lib.organisms.snippets.imagetext.v2type71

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
import unnamed.qy1
import java.io.Serializable

/**
 * Every field is optional and defaults to null. The footer title and button sit inside
 * bottom_container, so when it is absent the view hides the separator, the footer title and the
 * button wrapper.
 */
class V2ImageTextSnippetDataType71(
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("tag") @qy1 override val tagData: TagData? = null,
    @SerializedName("bottom_container") @qy1 val v2Type71BottomContainer: V2Type71BottomContainer? = null,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null,
    @SerializedName("bg_image") @qy1 val bgImage: ImageData? = null
): UniversalItemData, ActionsProvider, TitleInterface, SubtitleInterface, ImageInterface, TagInterface, Serializable
