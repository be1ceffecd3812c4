/*
 * Holds the data of one type 18 snippet: optional header, content and footer parts, plus card-wide
 * settings such as click action, visible cards, background, span layout, corner radii and tint.
 * Fields with @SerializedName map to JSON keys such as header_data or card_radius. The others,
 * such as spacingConfiguration, marginParams, spanLayoutConfig, bgColor, tagConfig, tintColor and
 * enabled, have no key name and keep their defaults unless code assigns them. The class takes part
 * in several snippet interfaces, so the overridden properties are read through those contracts.
 */
package com.library.zomato.uikit.snippets.type18

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.ResourceUtils
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.IntPair
import unnamed.UniversalItemData

/**
 * tintColor defaults to the sushi_white color, resolved through ResourceUtils each time an
 * instance is built. enabled defaults to true.
 */
class TagTitleSubtitleContentFooterType18Data(
    @SerializedName("header_data")
    @Expose
    val type18HeaderData: Type18HeaderData? = null,

    @SerializedName("content_data")
    @Expose
    val type18ContentData: Type18ContentData? = null,

    @SerializedName("footer_data")
    @Expose
    val type18FooterData: Type18FooterData? = null,

    override val spacingConfiguration: SpacingConfig? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    val marginParams: MarginParams? = null,

    @SerializedName("visible_cards")
    @Expose
    override var visibleCards: Float? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override var bgColor: ColorData? = null,

    var tagConfig: IntPair? = null,

    @SerializedName("card_radius")
    @Expose
    @get:JvmName("wholeCardCornerRadiusValue") @set:JvmName("setWholeCardCornerRadiusValue")
    var wholeCardCornerRadius: List<Float>? = null,

    @get:JvmName("tintColorValue") @set:JvmName("setTintColorValue")
    var tintColor: Int? = ResourceUtils.getColor(R.color.sushi_white),

    var enabled: Boolean = true
) : BaseSnippetData(),
    UniversalItemData,
    IClickActionHandler,
    SpacingConfigurable,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware {

    fun getWholeCardCornerRadius(): List<Float>? = wholeCardCornerRadius

    fun setWholeCardCornerRadius(wholeCardCornerRadius: List<Float>?) {
        this.wholeCardCornerRadius = wholeCardCornerRadius
    }

    /**
     * Same pattern as the corner radius accessors; passing null to the setter clears the tint.
     */
    fun getTintColor(): Int? = tintColor

    fun setTintColor(tintColor: Int?) {
        this.tintColor = tintColor
    }
}
