/*
 * Describes a sticky snippet made of two StickyContainerData blocks and a top container color,
 * filled by Gson from the snake_case keys in each SerializedName. Through its supertypes it also
 * exposes a background color, a span layout config, a primary click action and a list of secondary
 * click actions to code that works with those interfaces.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * spanLayoutConfig is the one field without SerializedName or Expose, so it has no snake_case JSON
 * key; it and bgColor are vars that can be reassigned after parsing.
 */
data class StickySnippetType1Data(@SerializedName("top_container_color")
                                  @Expose
                                  val topContainerColor: ColorData? = null,
                                  @SerializedName("container1")
                                  @Expose
                                  val container1 : StickyContainerData? = null,
                                  @SerializedName("container2")
                                  @Expose
                                  val container2 : StickyContainerData? = null,
                                  @SerializedName("bg_color")
                                  @Expose
                                  override var bgColor: ColorData? = null,
                                  override var spanLayoutConfig: NumberTextPair? = null,
                                  @SerializedName("click_action")
                                  @Expose
                                  override val clickAction: ActionItemData? = null,
                                  @SerializedName("secondary_click_actions")
                                  @Expose
                                  override val secondaryClickActions: List<ActionItemData>? = null) :
        BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware
