/*
 * Wraps a type 3 timeline's header texts, right button and layout config as public vals. The
 * middle separator and the item list are private and are read through get functions. Items are
 * TimelineData objects kept in payload order.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Timeline type 3: a title row with a right title and button, a separator, then the items. */
class TimelineDataType3(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("layout_config") @Expose val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("middle_separator") @Expose private val middleSeparator: SnippetConfigSeparator? = null,
    @SerializedName("items") @Expose private val timelineList: List<TimelineData>? = null,
) : BaseSnippetData(), UniversalItemData {
    fun getMiddleSeparator(): SnippetConfigSeparator? = middleSeparator
    /**
     * Returns the parsed list itself, in payload order. A missing items key gives null, which is
     * distinct from an empty list.
     */
    fun getTimelineList(): List<TimelineData>? = timelineList
}
