/*
 * Models one image-text snippet that Gson parses: an image, an id, a title, a subtitle and a click
 * action, plus a bottom container (ScratchCardCopyContainer) and an overlay container
 * (OverlayContainerData). It extends BaseSnippetData and meets the image, snippet, action-provider
 * and span-layout interfaces through its overriding properties. Every field is nullable with a
 * null default, so any absent JSON key leaves its field empty.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * The "subtitle1" key feeds subtitleData. overlayContainer and spanLayoutConfig are var, so they
 * can be replaced after parsing, and spanLayoutConfig alone carries no Gson annotation.
 */
data class V2ImageTextSnippetDataType20(@SerializedName("image") @Expose override val imageData: ImageData? = null,

                                   @SerializedName("id") @Expose val id: Int? = null,

                                   @SerializedName("title") @Expose override val titleData: TextData? = null,

                                   @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,

                                   @SerializedName("bottom_container") @Expose val copyContainer: ScratchCardCopyContainer? = null,

                                   @SerializedName("overlay_container") @Expose var overlayContainer: OverlayContainerData? = null,

                                   @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,

                                   override var spanLayoutConfig: SpanLayoutConfig? = null) : BaseSnippetData(), SnippetData, ActionsProvider, SpanLayoutAware, ImageDTInterface
