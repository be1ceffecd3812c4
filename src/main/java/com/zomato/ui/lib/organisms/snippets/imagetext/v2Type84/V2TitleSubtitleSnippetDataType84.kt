/*
 * Holds the parsed content of a type-84 title/subtitle snippet. Gson fills the annotated
 * constructor properties from JSON keys, and the view class reads them when binding. The title,
 * the three subtitles, the click actions and the background are exposed through the shared
 * interfaces this class implements. The tag, indicator and timeline values stay private and are
 * read through plain getter functions. Equality and hashing are written by hand over the same
 * fourteen properties, so two instances built from identical content compare equal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

class V2TitleSubtitleSnippetDataType84(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
   @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    override val subtitle3Data: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
     @SerializedName("title_tag")
    @Expose
    private val titleTagData: TagData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("indicator_color")
    @Expose
    private val indicatorColor: ColorData? = null,
    @SerializedName("indicator_icon")
    @Expose
    private val indicatorIcon: IconData? = null,
    @SerializedName("indicator_title")
    @Expose
    private val indicatorTitle: TextData? = null,
    @SerializedName("timeline_color")
    @Expose
    private val timelineColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(),
    UniversalItemData,
    DescriptiveTitleInterface,
    Subtitle3Interface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    SpacingConfigurable {

    // The tag, indicator and timeline values are private constructor properties, so the view reads
    // them through these getters; each returns null when its key was absent.
    fun getTitleTagData(): TagData?  = titleTagData

    fun getIndicatorColor(): ColorData? = indicatorColor

    fun getIndicatorIcon(): IconData? = indicatorIcon

    fun getIndicatorTitle(): TextData? = indicatorTitle

    fun getTimelineColor(): ColorData? = timelineColor

    // Prints all fourteen properties, private ones included, in constructor order, and nested
    // values print through their own toString.
    override fun toString(): String = "V2TitleSubtitleSnippetDataType84(" +
            "bgColor=$bgColor, " +
            "subtitleData=$subtitleData, " +
            "subtitle2Data=$subtitle2Data, " +
            "subtitle3Data=$subtitle3Data, " +
            "clickAction=$clickAction, " +
            "titleData=$titleData, " +
            "titleTagData=$titleTagData, " +
            "secondaryClickActions=$secondaryClickActions, " +
            "indicatorColor=$indicatorColor, " +
            "indicatorIcon=$indicatorIcon, " +
            "indicatorTitle=$indicatorTitle, " +
            "timelineColor=$timelineColor, " +
            "spacingConfiguration=$spacingConfiguration, " +
            "spanLayoutConfig=$spanLayoutConfig)"

    // Combines the fourteen property hashes in constructor order with the usual multiply-by-31
    // step. In Kotlin, hashCode on a null reference yields 0, so an absent value adds nothing
    // before the next multiplication.
    override fun hashCode(): Int {
        // Worked example: with every property null the result stays 0. If only bgColor is set and
        // hashes to 1, the thirteen later multiplications give 31^13, which silently wraps around
        // in Int arithmetic.
        var result = 0

        result = result * 31 + bgColor.hashCode()
        result = result * 31 + subtitleData.hashCode()
        result = result * 31 + subtitle2Data.hashCode()
        result = result * 31 + subtitle3Data.hashCode()
        result = result * 31 + clickAction.hashCode()
        result = result * 31 + titleData.hashCode()
        result = result * 31 + titleTagData.hashCode()
        result = result * 31 + secondaryClickActions.hashCode()
        result = result * 31 + indicatorColor.hashCode()
        result = result * 31 + indicatorIcon.hashCode()
        result = result * 31 + indicatorTitle.hashCode()
        result = result * 31 + timelineColor.hashCode()
        result = result * 31 + spacingConfiguration.hashCode()
        result = result * 31 + spanLayoutConfig.hashCode()
        return result
    }

    // Compares exactly the properties that hashCode uses, so equal objects share a hash code. Each
    // != is Kotlin structural equality, which delegates to the nested types' own equals, and null
    // equals only null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type is unequal, and the smart cast after this check is what lets the
        // other instance's properties be read below.
        if (other !is V2TitleSubtitleSnippetDataType84) return false

        if (bgColor != other.bgColor) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (clickAction != other.clickAction) return false
        if (titleData != other.titleData) return false
        if (titleTagData != other.titleTagData) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (indicatorColor != other.indicatorColor) return false
        if (indicatorIcon != other.indicatorIcon) return false
        if (indicatorTitle != other.indicatorTitle) return false
        if (timelineColor != other.timelineColor) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false

        return true
    }
}
