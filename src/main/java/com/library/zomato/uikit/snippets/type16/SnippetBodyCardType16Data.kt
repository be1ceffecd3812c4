package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type13.TagViewData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.DockSide
import unnamed.NumberTextPair
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Card data whose fields are mutable and changed in place by the setters, so every holder of a
 * shared instance sees the change. bgColor is the only constructor parameter without a default, so
 * callers must pass it, even as null. The non-null defaults are checked false, stars 0, timestamps
 * 0L, priority 1, alignment BOTTOM and an empty childItems list.
 */
class SnippetBodyCardType16Data(
    @SerializedName("id")
    @qy1
    val id: String? = null,

    @qy1
    @SerializedName("title")
    var title: TextData? = null,

    @qy1
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    @qy1
    @SerializedName("right_tag")
    var rightTag: TagViewData? = null,

    @qy1
    @SerializedName("subtitle2")
    var subtitle2: TextData? = null,
    
    @qy1
    @SerializedName("left_badge")
    var leftBadge: BadgeData? = null,

    @qy1
    @SerializedName("right_icon_data")
    var rightIconData: IconData? = null,

    @qy1
    @SerializedName("slot_capacity_id")
    private var slotId: Int? = null,

    @qy1
    @SerializedName("slot_state")
    var stateInfo: StateInfo? = null,

    @qy1
    @SerializedName("filter_tags")
    private var filterTags: List<String>? = null,

    @qy1
    @SerializedName("total_gig_duration")
    private var totalGigDuration: Long? = null,

    @qy1
    var checked: Boolean? = false,

    @qy1
    @SerializedName("should_hide_checkbox")
    var shouldHideCheckBox: Boolean? = null,

    @qy1
    var enabledFlag: Boolean = false,

    @qy1
    @SerializedName("stars")
    var stars: Int? = 0,

    @qy1
    @SerializedName("earnings_range")
    private var earningsRange: EarningsRange? = null,

    @qy1
    @SerializedName("slot_start_timestamp")
    private var startTimestamp: Long? = 0L,

    @qy1
    @SerializedName("slot_end_timestamp")
    private var endTimestamp: Long? = 0L,

    @qy1
    @SerializedName("should_show_separator")
    var shouldShowSeparator: Boolean? = null,

    @qy1
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @qy1
    private var childItems: List<SnippetBodyCardType16Data>? = ArrayList(),

    @qy1
    private var contentDescriptionText: String? = null,

    @qy1
    var layoutConfig: LayoutConfigData? = null,

    @qy1
    var spanCount: Int? = null,

    @qy1
    var cornerRadius: Float? = null,

    @qy1
    @SerializedName("bg_color")
    override var bgColor: ColorData?,

    @qy1
    @SerializedName("visibility_status")
    var visibilityStatus: String? = null,

    @qy1
    @SerializedName("gradient_bg_color")
    var gradientBgColor: GradientColorData? = null,

    override val spacingConfiguration: SpacingConfig3? = null,

    @qy1
    @SerializedName("border_color")
    var borderColor: ColorData? = null,

    @qy1
    @SerializedName("elevation")
    var elevation: Float? = null,

    @qy1
    @SerializedName("show_bottom_divider")
    private var bottomZSeparator: SnippetConfigSeparatorType? = null,

    @qy1
    private var spanLayout: NumberTextPair? = null,

    @qy1
    var alignment: DockSide? = DockSide.BOTTOM,

    @qy1
    @SerializedName("switch_checked")
    var switchChecked: Boolean? = null,

    @qy1
    @SerializedName("switch_enabled")
    var switchEnabled: Boolean? = null,

    @qy1
    @SerializedName("priority")
    private var priority: Int = 1,

    @qy1
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,

    @qy1
    @SerializedName("is_enabled")
    var isEnabled: Boolean? = null
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    IClickActionHandler,
    SpacingConfigurable {

    fun setContentDescription(contentDescription: String?) {
        this.contentDescriptionText = contentDescription
    }

    // Backed by the value under "show_bottom_divider" and may be null.
    fun getBottomSeparator() = bottomZSeparator

    // Copies the single radius into eight equal entries, so 12f gives eight 12f values. A null
    // radius gives null rather than an array.
    val cornerRadii: FloatArray?
        get() = cornerRadius?.let { FloatArray(8) { _ -> it } }

    override var spanLayoutConfig: NumberTextPair?
        get() = spanLayout
        set(spanLayout) { this.spanLayout = spanLayout }

    

    // Nullable, so null means unset. It is independent of getEnabledFlag.
    fun getEnabled() = isEnabled

}
