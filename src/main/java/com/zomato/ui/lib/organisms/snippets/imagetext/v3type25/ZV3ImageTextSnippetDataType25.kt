/*
 * Holds the data for one image-and-text snippet card, read from JSON keys named in the
 * SerializedName annotations and shown through the shared snippet interfaces it implements.
 * Styling, text, image, selection and action fields all live in one immutable-where-possible data
 * class, and span sizing for a grid layout is handed to a shared helper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.PayloadProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SnippetStateSetter
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

/**
 * Most fields are read-only, but cornerRadius, isSelected, id, shouldRemoveStateListAnimator and
 * spanLayoutConfig are var so that interface implementations or callers can change them after
 * parsing. isSelected and isInactive are nullable Booleans, so readers must treat null apart from
 * false. The fields shouldRemoveStateListAnimator, spanLayoutConfig, shouldRemoveSubtitleMargin,
 * sectionId and postBody carry no JSON key annotation and are meant to be set in code. getItemSpan
 * passes this object and the given divisor to SpanLayoutAware.SpanLayoutHelper.applySpanDivisor
 * and returns its result unchanged.
 */
data class ZV3ImageTextSnippetDataType25(
    @SerializedName("border_color") @Expose
    val borderColor: ColorData? = null,

    @SerializedName("unselected_border_color") @Expose
    val unSelectedBorderColor: ColorData? = null,

    @SerializedName("corner_radius") @Expose
    override var cornerRadius: Int? = null,

    @SerializedName("stroke_width") @Expose
    val strokeWidth: Int? = null,

    @SerializedName("bg_color") @Expose
    val bgColor: ColorData? = null,

    @SerializedName("title") @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle") @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("right_icon") @Expose
    val rightIcon: IconData? = null,

    @SerializedName("subtitle2") @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("top_image") @Expose
    val topImage: ImageData? = null,

    @SerializedName("top_title") @Expose
    val topTitle: TextData? = null,

    @SerializedName("is_inactive") @Expose
    val isInactive : Boolean? = false,

    @SerializedName("is_selected") @Expose
    override var isSelected: Boolean? = false,

    @SerializedName("click_action") @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions") @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    @SerializedName("id") @Expose
    override var id: String? = null,

    override var shouldRemoveStateListAnimator: Boolean = true,

    @SerializedName("size") @Expose
    val size: String? = null,

    @SerializedName("payload") @Expose
    override val payload: ActionItemData? = null,

    @SerializedName("elevation") @Expose
    val elevation: Float? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    val shouldRemoveSubtitleMargin: Boolean? = null,

    @SerializedName("group_id") @Expose
    override val groupId: String? = null,

    @SerializedName("tooltip_data") @Expose
    val tooltipData : TooltipActionData? = null,

    val sectionId : Int? = null,
    val postBody: String? = null,

    @SerializedName("interactive_snippet_data") @Expose
    val interactiveSnippetData: InteractiveSnippetDataType3? = null
) : BaseSnippetData(), ActionsProvider, UniversalItemData, CornerRadiusProvider, DescriptiveTitleInterface, IdentifierInterface, SnippetStateSetter, PayloadProvider,
    SpanLayoutAware {
    // Span computation is delegated to the shared SpanLayoutAware helper.
    override fun getItemSpan(divisor: Int) = SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, divisor)
}
