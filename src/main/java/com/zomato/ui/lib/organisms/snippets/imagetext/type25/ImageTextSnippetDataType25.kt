/*
 * Holds the data model for an image-and-text snippet that is filled from JSON by Gson. Each
 * annotated property maps one JSON key (image, title, subtitle1, tag, click_action,
 * secondary_click_actions) onto a shared atomic-library type and overrides a member of the
 * implemented interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * Every property is nullable with a null default, so any JSON key may be missing. spanLayoutConfig
 * and bgColor have no Gson annotations and are var, so they are meant to be set in code after
 * parsing; a Gson instance that only accepts exposed fields skips them.
 */
data class ImageTextSnippetDataType25(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("tag") @Expose override val tagData: TagData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalItemData, TaggedImageDTInterface, ActionsProvider, BackgroundColorProvider, SpanLayoutAware
