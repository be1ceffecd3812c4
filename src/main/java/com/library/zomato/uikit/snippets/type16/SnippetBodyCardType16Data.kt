/*
 * Models one type-16 body card as Gson decodes it: text rows, a right tag, a left badge, a right
 * icon, slot timing and state, an earnings range, checkbox and switch flags, and styling such as
 * colors, corner radius, elevation and span layout. Its interfaces let generic snippet code read
 * its click action, background color, span layout and spacing without knowing the card type.
 * SnippetBodyCardType16Adapter casts list items to this class. The switch listener reads
 * switchEnabled from it and hands it to onSwitchToggled.
 */
package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.Expose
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

class SnippetBodyCardType16Data(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    @Expose
    @SerializedName("right_tag")
    var rightTag: TagViewData? = null,

    @Expose
    @SerializedName("subtitle2")
    var subtitle2: TextData? = null,
    
    @Expose
    @SerializedName("left_badge")
    var leftBadge: BadgeData? = null,

    @Expose
    @SerializedName("right_icon_data")
    var rightIconData: IconData? = null,

    @Expose
    @SerializedName("slot_capacity_id")
    private var slotId: Int? = null,

    @Expose
    @SerializedName("slot_state")
    var stateInfo: StateInfo? = null,

    @Expose
    @SerializedName("filter_tags")
    private var filterTags: List<String>? = null,

    @Expose
    @SerializedName("total_gig_duration")
    private var totalGigDuration: Long? = null,

    @Expose
    var checked: Boolean? = false,

    @Expose
    @SerializedName("should_hide_checkbox")
    var shouldHideCheckBox: Boolean? = null,

    @Expose
    var enabledFlag: Boolean = false,

    @Expose
    @SerializedName("stars")
    var stars: Int? = 0,

    @Expose
    @SerializedName("earnings_range")
    private var earningsRange: EarningsRange? = null,

    @Expose
    @SerializedName("slot_start_timestamp")
    private var startTimestamp: Long? = 0L,

    @Expose
    @SerializedName("slot_end_timestamp")
    private var endTimestamp: Long? = 0L,

    @Expose
    @SerializedName("should_show_separator")
    var shouldShowSeparator: Boolean? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    private var childItems: List<SnippetBodyCardType16Data>? = ArrayList(),

    @Expose
    private var contentDescriptionText: String? = null,

    @Expose
    var layoutConfig: LayoutConfigData? = null,

    @Expose
    var spanCount: Int? = null,

    @Expose
    var cornerRadius: Float? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData?,

    @Expose
    @SerializedName("visibility_status")
    var visibilityStatus: String? = null,

    @Expose
    @SerializedName("gradient_bg_color")
    var gradientBgColor: GradientColorData? = null,

    override val spacingConfiguration: SpacingConfig3? = null,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null,

    @Expose
    @SerializedName("elevation")
    var elevation: Float? = null,

    @Expose
    @SerializedName("show_bottom_divider")
    private var bottomZSeparator: SnippetConfigSeparatorType? = null,

    @Expose
    private var spanLayout: NumberTextPair? = null,

    @Expose
    var alignment: DockSide? = DockSide.BOTTOM,

    @Expose
    @SerializedName("switch_checked")
    var switchChecked: Boolean? = null,

    @Expose
    @SerializedName("switch_enabled")
    var switchEnabled: Boolean? = null,

    @Expose
    @SerializedName("priority")
    private var priority: Int = 1,

    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,

    @Expose
    @SerializedName("is_enabled")
    var isEnabled: Boolean? = null
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    IClickActionHandler,
    SpacingConfigurable {

    // Stores the text in the private contentDescriptionText field, which has no getter in this
    // class; a null argument is accepted and replaces any earlier value.
    fun setContentDescription(contentDescription: String?) {
        this.contentDescriptionText = contentDescription
    }

    // Exposes the private value read from the show_bottom_divider key.
    fun getBottomSeparator() = bottomZSeparator

    // Copies the single radius into eight equal entries, so 12f gives eight 12f values. A null
    // radius gives null rather than an array.
    val cornerRadii: FloatArray?
        get() = cornerRadius?.let { FloatArray(8) { _ -> it } }

    // Reads and writes the private spanLayout field, so code working through SpanLayoutAware sees
    // and changes the same value Gson filled in.
    override var spanLayoutConfig: NumberTextPair?
        get() = spanLayout
        set(spanLayout) { this.spanLayout = spanLayout }

    

    // Returns the nullable is_enabled value, which stays null unless JSON or a caller sets it; it
    // is separate from the non-null enabledFlag.
    fun getEnabled() = isEnabled

}
