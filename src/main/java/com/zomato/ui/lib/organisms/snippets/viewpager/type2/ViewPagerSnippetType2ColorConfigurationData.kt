/*
 * Holds the colour, font and icon settings for a type 2 view pager snippet, read from JSON through
 * Gson annotations. It covers the background, the tab indicator and its backdrop, and the item
 * stroke and background colours. It also covers the item title fonts and icons, each in a default
 * and a selected form. Every field is nullable and stays null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * The serialized names differ from the property names, so JSON keys must use the snake_case names
 * given in the annotations.
 */
data class ViewPagerSnippetType2ColorConfigurationData(

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("tab_indicator_color")
    @Expose
    private val indicatorColor: ColorData? = null,

    @SerializedName("tab_indicator_bg_color")
    @Expose
    private val indicatorBgColor: ColorData? = null,

    @SerializedName("item_selected_stroke_color")
    @Expose
    private val selectedStrokeColor: ColorData? = null,

    @SerializedName("item_default_stroke_color")
    @Expose
    private val defaultStrokeColor: ColorData? = null,

    @SerializedName("item_selected_bg_color")
    @Expose
    private val selectedBgColor: ColorData? = null,

    @SerializedName("item_default_bg_color")
    @Expose
    private val defaultBgColor: ColorData? = null,

    @SerializedName("item_default_title_font")
    @Expose
    private val defaultTitleFont: TextSizeData? = null,

    @SerializedName("item_selected_title_font")
    @Expose
    private val selectedTitleFont: TextSizeData? = null,

    @SerializedName("default_icon")
    @Expose
    private val defaultIcon: IconData? = null,

    @SerializedName("selected_icon")
    @Expose
    private val selectedIcon: IconData? = null,
) : Serializable{
    /**
     * Only the six stroke, background and indicator colours have getters. bgColor is public, and
     * the fonts and icons have no accessor in this class.
     */
    fun getDefaultBgColor() = defaultBgColor
    fun getDefaultStrokeColor() = defaultStrokeColor
    fun getIndicatorBgColor() = indicatorBgColor
    fun getIndicatorColor() = indicatorColor
    fun getSelectedBgColor() = selectedBgColor
    fun getSelectedStrokeColor() = selectedStrokeColor
}
