/*
 * Holds the content of one image-text snippet, built from a JSON payload: title, three subtitles,
 * media, image, button, click action, gradient, top-left tag and background color. Most fields
 * carry Gson's @Expose along with a payload key name. secondaryClickActions and itemSpacing have
 * neither annotation, so no payload key is tied to them here. The class joins shared snippet
 * handling through the base class and interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.lib.data.media.Media

import unnamed.BaseSnippetData3
import unnamed.ActionsProvider
import unnamed.JsonFieldName
import unnamed.SerializableMarker
import unnamed.UniversalItemData

/**
 * media is the only parameter without a default, so every construction must pass it, even as null.
 * itemSpacing is the only var, so spacing can be reassigned after creation while every other field
 * stays fixed. As a data class, equals, hashCode and copy() cover all thirteen constructor values.
 */
data class V3ImageTextSnippetDataType50(
    @JsonFieldName("title") @Expose override val titleData: TextData? = null,
    @JsonFieldName("subtitle") @Expose override val subtitleData: TextData? = null,
    @JsonFieldName("media_content") @Expose val media: Media?,
    @JsonFieldName("image") @Expose override val imageData: ImageData? = null,
    @JsonFieldName("button") @Expose val buttonData: ButtonData? = null,
    @JsonFieldName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @JsonFieldName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @JsonFieldName("subtitle3") @Expose override val subtitle3Data: TextData? = null,
    @JsonFieldName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @JsonFieldName("top_left_tag") @Expose val tagData: TagData? = null,
    @JsonFieldName("snippet_bg_color") @Expose val snippetBgColor: ColorData? = null,
    override var itemSpacing: ItemSpacing? = null
) : BaseSnippetData3(),
    UniversalItemData,
    Subtitle3Interface,
    ActionsProvider,
    ImageInterface,
    SerializableMarker
