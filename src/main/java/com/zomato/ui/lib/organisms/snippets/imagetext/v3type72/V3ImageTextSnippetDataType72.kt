/*
 * Describes a card made of two optional type 14 image-text sections and an optional tag below
 * them, plus a background gradient. Each JSON key maps to one nullable field, so an absent key
 * hides the matching part when the card is bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type72

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import unnamed.ActionsProvider
import unnamed.BgColorAware
import unnamed.SnippetData

/**
 * gradientColorData is a var overriding BgColorAware, so it can be set after parsing.
 */
data class V3ImageTextSnippetDataType72(
    @Expose
    @SerializedName("top_container")
    val topContainer: ImageTextSnippetDataType14? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ImageTextSnippetDataType14? = null,
    @Expose
    @SerializedName("bottom_tag")
    val bottomTag: TagData? = null,
    @Expose
    @SerializedName("bg_gradient")
    override var gradientColorData: GradientColorData? = null,

    ): BaseSnippetData(), SnippetData, BgColorAware, ActionsProvider
