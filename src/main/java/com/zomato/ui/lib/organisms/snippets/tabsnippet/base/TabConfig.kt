package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Every property is nullable with a null default, so an absent value means unset, and callers must
 * choose their own fallback. Implementing Serializable means any non-null ColorData, Border or
 * TabMode held here must be serializable too, or writing the object fails. The var properties take
 * part in the generated equals and hashCode, so changing one after the object is stored in a
 * hash-based set or map key breaks lookups. Properties marked JvmField carry no kt5 name. The two
 * active colors also list an alternate name.
 */
data class TabConfig(
    @kt5("id")
    @qy1
    val id: String? = null,

    @kt5("dont_propagate_filters")
    @qy1
    val dontPropagateFilters: Boolean? = null,

    @kt5("tab_indicator_color")
    @qy1
    val indicatorColor: ColorData? = null,

    @kt5("tab_mode")
    @qy1
    val tabMode: TabMode? = null,

    @kt5("max_width")
    @qy1
    val maxWidth: Int? = null,

    @kt5("corner_radius")
    @qy1
    val cornerRadius: Int? = null,

    @kt5(value = "active_primary_color", alternate = ["selected_color"])
    @qy1
    val activePrimaryColor: ColorData? = null,

    @kt5(value = "active_secondary_color", alternate = ["unselected_color"])
    @qy1
    val activeSecondaryColor: ColorData? = null,

    @kt5("selected_border_color")
    @qy1
    val selectedBorderColor: ColorData? = null,

    @kt5("unselected_border_color")
    @qy1
    val unselectedBorderColor: ColorData? = null,

    @kt5("selected_text_color")
    @qy1
    val selectedTextColor: ColorData? = null,

    @kt5("unselected_text_color")
    @qy1
    val unselectedTextColor: ColorData? = null,

    @kt5("selected_subtitle_text_color")
    @qy1
    val selectedSubtitleTextColor: ColorData? = null,

    @kt5("unselected_subtitle_text_color")
    @qy1
    val unselectedSubtitleTextColor: ColorData? = null,

    @kt5("indicator_height")
    @qy1
    val indicatorHeight: Int? = null,

    @kt5("wrap_height")
    @qy1
    var wrapHeight: Boolean? = null,

    @kt5("alignment")
    @qy1
    var alignment: String? = null,
    
    @kt5("bg_color")
    @qy1
    var bgColor: ColorData? = null,

    @kt5("selected_border_width")
    @qy1
    val selectedBorderWidth: Int? = null,
    
    @kt5("border_color")
    @qy1
    val borderColor: ColorData? = null,

    @kt5("border_width")
    @qy1
    val borderWidth: Int? = null,

    @kt5("stick_on_top")
    @qy1
    val shouldStickToTopOnScroll: Boolean? = null,

    @kt5("unselected_bg_color")
    @qy1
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

    @kt5("tab_height")
    @qy1
    var tabHeight: Int? = null,

    @JvmField
    val selectedTitleFontType: Int? = null,

    @JvmField
    val unselectedTitleFontType: Int? = null,

    @kt5("is_full_width")
    @qy1
    var isFullWidth: Boolean? = null,

    @JvmField
    val shouldNotShowTabRippleColor: Boolean? = null,

    @kt5("should_pre_curate_children")
    @qy1
    var shouldPreCurateChildren: Boolean? = null,
        
        @kt5("border")
        @qy1
        var border: Border? = null,

    @JvmField
    val selectedTextColorAttrID: Int? = null,

    @kt5("reload_data_below_tab_rail")
    @qy1
    val reloadDataBelowTabRail: Boolean? = null

) : Serializable
