/*
 * Holds the data for one interactive snippet: side icons, a title, click actions, a dropdown, a
 * stepper, colors and a corner radius. Gson fills the annotated fields from the JSON keys. The
 * class then implements the shared snippet interfaces, so whatever renders it can read its id,
 * actions, background color and span layout through them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

data class InteractiveSnippetDataType3(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("dropdown") @Expose val radioDropdownObject: RadioDropdownObject? = null,
    @SerializedName("stepper") @Expose val stepper: StepperData? = null,
    @SerializedName("disabled_left_icon_color") @Expose val disabledLeftIconColor: ColorData? = null,
    @SerializedName("disabled_right_icon_color") @Expose val disabledRightIconColor: ColorData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("snippet_bg_color") @Expose var snippetBgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var shouldRemoveStateListAnimator: Boolean = true,
    @Expose @SerializedName("corner_radius_data") private var cornerRadiusData: CornerRadiusData? = null
) : BaseSnippetData3(),
    UniversalItemData,
    SpanLayoutAware,
    ActionsProvider,
    BackgroundColorProvider,
    IdentifierInterface
