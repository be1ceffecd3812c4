/*
 * Models the right end of a search bar as parsed by Gson: title, subtitle, image, tooltip, toggle,
 * click action and a mic-hiding flag. Its overridden properties let tooltip, click, title and
 * subtitle handling read it through those interfaces.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipProvider
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * shouldHideMic is a nullable Boolean that defaults to null, so an absent should_hide_mic key
 * leaves it null rather than false. As a data class, its equality compares all seven properties.
 */
data class SearchBarRightContainerData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    
    @SerializedName("should_hide_mic")
    @Expose
    val shouldHideMic: Boolean? = null,
    
    @SerializedName("image")
    @Expose
    val rightImage: ImageData? = null,
    
    @SerializedName("tooltip")
    @Expose
    override val toolTipDataContainer: ZTooltipDataContainer? = null,
    
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("toggle")
    @Expose
    val toggleData: ZToggleData? = null
    
) : BaseTrackingData(), ToolTipProvider, IClickActionHandler, TitleInterface, SubtitleInterface
