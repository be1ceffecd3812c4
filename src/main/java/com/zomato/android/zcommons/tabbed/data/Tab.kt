/*
 * Describes one tab of a tabbed screen as Gson maps it from JSON. It covers the tab's id, theme,
 * titles, images, sub tabs in two shapes, search bar and location settings, and guided tour. It
 * also covers animations, tag, active and inactive colours, click action, tooltip and badge. Every
 * field is private and no accessor is declared here, so values go in and out only through
 * reflection.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.SubTabV2
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.TabHighlightNetworkData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

open class Tab : BaseTrackingData() {
    /**
     * Non-null String fields such as id and trackId start empty. They stay empty when the key is
     * absent, because the class has a no-argument constructor.
     */
    @Expose
    @SerializedName("id")
    private var id: String = ""

    @Expose
    @SerializedName("theme")
    private var themeType: String? = null

    @Expose
    @SerializedName("title")
    private var title: TextData? = null

    @Expose
    @SerializedName("right_title")
    private var rightTitle: TextData? = null

    @Expose
    @SerializedName("images")
    private var images: Images? = null

    /**
     * Sub tabs can arrive both as the subtabs list and as the subtabs_v2 object. This class holds
     * each one without choosing between them.
     */
    @Expose
    @SerializedName("subtabs")
    private var subtabs: List<Subtab>? = null

    @Expose
    @SerializedName("subtabs_v2")
    private var subTabsV2: SubTabV2? = null

    @Expose
    @SerializedName("sub_tab_config")
    private var subTabConfig: TabConfig? = null

    @Expose
    @SerializedName("search_bar_object")
    private var searchBarData: SearchBarData? = null

    @Expose
    @SerializedName("should_hide_location")
    private var shouldHideLocation: Boolean = false

    @Expose
    @SerializedName("should_show_tab_separator")
    private var shouldShowTabSeparator: Boolean = false

    @Expose
    @SerializedName("guided_tour")
    private var guidedTour: GuidedTourData? = null

    @Expose
    @SerializedName("should_hide_search")
    private var shouldHideSearch: Boolean = false

    /**
     * Declared as val, unlike its neighbours, so no code in this class can change it after
     * construction. It is read from the key accessibility_text.
     */
    @Expose
    @SerializedName("accessibility_text")
    private val contentDescription: String = ""

    @Expose
    @SerializedName("should_hide_language_selector")
    private var shouldHideLanguageSelector: Boolean? = null

    @SerializedName("animations")
    @Expose
    private var bottomTabAnimations: BottomTabAnimations? = null

    @Expose
    @SerializedName("tag")
    private var tag: TagData? = null

    @Expose
    @SerializedName("track_id")
    private var trackId: String = ""

    @SerializedName("active_state_color")
    @Expose
    private var activeStateColor: String? = null

    @SerializedName("inactive_state_color")
    @Expose
    private var inactiveStateColor: String? = null

    @SerializedName("click_action")
    @Expose
    private var clickAction: ActionItemData? = null

    @SerializedName("tooltip")
    @Expose
    private var tooltip: ZTooltipDataContainer? = null

    /**
     * The badge arrives under badge_data and its checksum under badge_checksum, separate from the
     * tag field above.
     */
    @SerializedName("badge_data")
    @Expose
    private var highlightNetworkData: TabHighlightNetworkData? = null

    @SerializedName("badge_checksum")
    @Expose
    private var highlightChecksum: String? = null

    /** The "images" of a tab; kept unread, so none of its keys are mapped. */
    class Images : java.io.Serializable
}
