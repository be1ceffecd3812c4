package com.zomato.ui.lib.organisms.snippets.inforail.type4

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.ToggleButtonProvider
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Data for an info rail type 4 snippet. Every field is nullable, so a missing value stays null and
 * callers must handle it. The toggle button is private and is read only through the two getters
 * below.
 */
data class InfoRailType4Data(
    @kt5("image")
    @qy1
    override val imageData: ImageData?,
    @kt5("title")
    @qy1
    override val titleData: TextData?,
    @kt5("bg_color")
    @qy1
    val bgColor: ColorData?,
    @kt5("border_color")
    @qy1
    val borderColor: ColorData?,
    @kt5("toggle_button")
    @qy1
    private val toggleButton: ToggleButtonData? = null,
    @kt5("click_action")
    @qy1
    override val clickAction: ActionItemData?,
    @kt5("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>?,
    @kt5("should_round_corner")
    @qy1
    val shouldRoundCorner: Boolean? = null,
    @kt5("elevation")
    @qy1
    val elevation: Float? = null,
    @kt5("right_icon")
    @qy1
    val rightIcon: IconData? = null,
    @kt5("id")
    @qy1
    override val id: String? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @kt5("corner_radius")
    @qy1
    override var cornerRadius: Int? = null
) : BaseSnippetData(), ImageInterface,
    TitleInterface, UniversalItemData, ActionsProvider, ToggleButtonProvider, SpanLayoutAware,
    IdentifierInterface, CornerRadiusProvider {

    /**
     * Returns the same value as getToggleButton(), and null when no toggle button was given.
     */
    fun getToggleButtonData(): ToggleButtonData? {
        return toggleButton
    }

    /**
     * The ToggleButtonProvider contract, backed by the same private field.
     */
    override fun getToggleButton(): ToggleButtonData? {
        return toggleButton
    }

    /**
     * Names SpanLayoutAware explicitly so its default span logic is used even if another supertype
     * also declares getItemSpan.
     */
    override fun getItemSpan(totalSpan: Int): Int {
        return super<SpanLayoutAware>.getItemSpan(totalSpan)
    }
}
