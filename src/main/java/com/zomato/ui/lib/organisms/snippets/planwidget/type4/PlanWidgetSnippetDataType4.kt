package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields present. bgColor, shouldShowShimmer and itemsTopMargin are var and can change after
 * construction; all others are fixed once built. bgColor and actionItemData are overrides, so
 * their names are bound to the implemented interfaces.
 */
data class PlanWidgetSnippetDataType4(
    @SerializedName("title")
    @qy1
    private val title: TextData? = null,
    @SerializedName("suffix_title_image")
    @qy1
    private val suffixTitleImage: ImageData? = null,
    @SerializedName("subtitle")
    @qy1
    private val subtitle: TextData? = null,
    @SerializedName("bg_image")
    @qy1
    private val bgImage: ImageData? = null,
    @SerializedName("right_title")
    @qy1
    private val rightTitle: TextData? = null,
    @SerializedName("items")
    @qy1
    private val items: List<AccordionSnippetDataType8>? = null,
    @SerializedName("bottom_container")
    @qy1
    private val bottomContainer: BottomContainerData? = null,
    @SerializedName("top_separator")
    @qy1
    private val topSeparator: SnippetConfigSeparator? = null,
    @SerializedName("bottom_separator")
    @qy1
    private val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("bottom_strip")
    @qy1
    private val bottomStrip: BottomStripData? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @qy1
    override val actionItemData: ActionItemData? = null,
    @SerializedName("should_show_shimmer")
    @qy1
    private var shouldShowShimmer: Boolean? = null,
    @SerializedName("items_top_margin")
    @qy1
    private var itemsTopMargin: Int? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider, ActionItemInterface, ActionsProvider
