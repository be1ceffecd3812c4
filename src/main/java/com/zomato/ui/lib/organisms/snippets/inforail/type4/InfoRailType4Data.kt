/*
 * Holds the Gson-mapped data for an info rail snippet, read from JSON keys such as "image",
 * "title", "toggle_button" and "click_action". It exposes that data through several snippet
 * interfaces. The private toggle button is returned by two getters, and the span width comes from
 * SpanLayoutAware's default.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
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

data class InfoRailType4Data(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData?,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData?,
    @SerializedName("toggle_button")
    @Expose
    private val toggleButton: ToggleButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>?,
    @SerializedName("should_round_corner")
    @Expose
    val shouldRoundCorner: Boolean? = null,
    @SerializedName("elevation")
    @Expose
    val elevation: Float? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null
) : BaseSnippetData(), ImageInterface,
    TitleInterface, UniversalItemData, ActionsProvider, ToggleButtonProvider, SpanLayoutAware,
    IdentifierInterface, CornerRadiusProvider {

    /**
     * Returns the same private toggleButton as getToggleButton. It is null when the
     * "toggle_button" key is absent, since that is the constructor default.
     */
    fun getToggleButtonData(): ToggleButtonData? {
        return toggleButton
    }

    override fun getToggleButton(): ToggleButtonData? {
        return toggleButton
    }

    /**
     * The super<SpanLayoutAware> qualifier selects that interface's getItemSpan over any other
     * inherited implementation, passing totalSpan through unchanged.
     */
    override fun getItemSpan(totalSpan: Int): Int {
        return super<SpanLayoutAware>.getItemSpan(totalSpan)
    }
}
