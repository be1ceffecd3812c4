/*
 * Holds the data for a preview card: a main image, a centered image, a title, a subtitle, a tag
 * and a tint color, which Gson fills from JSON keys such as "image", "center_image" and
 * "bottom_end_tag". V2VideoPreviewType1View reads it in setData.
 */
package com.library.zomato.uikit.snippets.v2.v2type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData

/**
 * Every property is nullable and defaults to null, so a JSON object without a key leaves that
 * field null. The overriding properties satisfy the shared title, subtitle, image, click-action
 * and id interfaces.
 */
data class V2VideoPreviewType1Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("center_image") val centerImage: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("image_alpha") val imageAlpha: ColorData? = null,
    @Expose @SerializedName("bottom_end_tag") val bottomEndTag: TagData? = null
) : BaseSnippetData(),
    UniversalItemData,
    TitleInterface,
    SubtitleInterface,
    ImageInterface,
    IClickActionHandler,
    IdentifierInterface
