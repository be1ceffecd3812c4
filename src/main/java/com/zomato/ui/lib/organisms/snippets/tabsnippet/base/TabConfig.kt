package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/**
 * Every property is nullable with a null default, so an absent value means unset, and callers must
 * choose their own fallback. Implementing Serializable means any non-null ColorData, Border or
 * TabMode held here must be serializable too, or writing the object fails. The var properties take
 * part in the generated equals and hashCode, so changing one after the object is stored in a
 * hash-based set or map key breaks lookups. Properties marked JvmField carry no SerializedName name. The two
 * active colors also list an alternate name.
 */
data class TabConfig(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("dont_propagate_filters")
    @Expose
    val dontPropagateFilters: Boolean? = null,

    @SerializedName("tab_indicator_color")
    @Expose
    val indicatorColor: ColorData? = null,

    @SerializedName("tab_mode")
    @Expose
    val tabMode: TabMode? = null,

    @SerializedName("max_width")
    @Expose
    val maxWidth: Int? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,

    @SerializedName(value = "active_primary_color", alternate = ["selected_color"])
    @Expose
    val activePrimaryColor: ColorData? = null,

    @SerializedName(value = "active_secondary_color", alternate = ["unselected_color"])
    @Expose
    val activeSecondaryColor: ColorData? = null,

    @SerializedName("selected_border_color")
    @Expose
    val selectedBorderColor: ColorData? = null,

    @SerializedName("unselected_border_color")
    @Expose
    val unselectedBorderColor: ColorData? = null,

    @SerializedName("selected_text_color")
    @Expose
    val selectedTextColor: ColorData? = null,

    @SerializedName("unselected_text_color")
    @Expose
    val unselectedTextColor: ColorData? = null,

    @SerializedName("selected_subtitle_text_color")
    @Expose
    val selectedSubtitleTextColor: ColorData? = null,

    @SerializedName("unselected_subtitle_text_color")
    @Expose
    val unselectedSubtitleTextColor: ColorData? = null,

    @SerializedName("indicator_height")
    @Expose
    val indicatorHeight: Int? = null,

    @SerializedName("wrap_height")
    @Expose
    var wrapHeight: Boolean? = null,

    @SerializedName("alignment")
    @Expose
    var alignment: String? = null,
    
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,

    @SerializedName("selected_border_width")
    @Expose
    val selectedBorderWidth: Int? = null,
    
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("border_width")
    @Expose
    val borderWidth: Int? = null,

    @SerializedName("stick_on_top")
    @Expose
    val shouldStickToTopOnScroll: Boolean? = null,

    @SerializedName("unselected_bg_color")
    @Expose
    val unselectedBgColor: ColorData? = null,

    @JvmField
    val marginStart: Int? = null,

    @JvmField
    val defaultMarginEnd: Int? = null,

    @JvmField
    val marginTop: Int? = null,

    @JvmField
    val marginBottom: Int? = null,

    @JvmField
    val defaultPadding: Int? = null,

    @JvmField
    val selectedTextColorID: Int? = null,

    @JvmField
    val unSelectedTextColorID: Int? = null,

    @JvmField
    val selectedBgColorData: ColorData? = null,

    @JvmField
    val unselectedBgColorData: ColorData? = null,

    @SerializedName("tab_height")
    @Expose
    var tabHeight: Int? = null,

    @JvmField
    val selectedTitleFontType: Int? = null,

    @JvmField
    val unselectedTitleFontType: Int? = null,

    @SerializedName("is_full_width")
    @Expose
    var isFullWidth: Boolean? = null,

    @JvmField
    val shouldNotShowTabRippleColor: Boolean? = null,

    @SerializedName("should_pre_curate_children")
    @Expose
    var shouldPreCurateChildren: Boolean? = null,
        
        @SerializedName("border")
        @Expose
        var border: Border? = null,

    @JvmField
    val selectedTextColorAttrID: Int? = null,

    @SerializedName("reload_data_below_tab_rail")
    @Expose
    val reloadDataBelowTabRail: Boolean? = null

) : Serializable
