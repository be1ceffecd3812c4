package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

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
import unnamed.qy1

/**
 * Every property has a default, so an instance can be built with no arguments; only
 * shouldRemoveStateListAnimator starts non-null, as true. The var properties, including the
 * private cornerRadiusData, belong to the generated equals, hashCode and copy, so changing one
 * after construction changes equality and hash. Avoid that while an instance is a hash key.
 */
data class InteractiveSnippetDataType3(
    @SerializedName("id") @qy1 override val id: String? = null,
    @SerializedName("type") @qy1 val type: String? = null,
    @SerializedName("left_icon") @qy1 val leftIcon: IconData? = null,
    @SerializedName("right_icon") @qy1 val rightIcon: IconData? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("dropdown") @qy1 val radioDropdownObject: RadioDropdownObject? = null,
    @SerializedName("stepper") @qy1 val stepper: StepperData? = null,
    @SerializedName("disabled_left_icon_color") @qy1 val disabledLeftIconColor: ColorData? = null,
    @SerializedName("disabled_right_icon_color") @qy1 val disabledRightIconColor: ColorData? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
    @SerializedName("snippet_bg_color") @qy1 var snippetBgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var shouldRemoveStateListAnimator: Boolean = true,
    @qy1 @SerializedName("corner_radius_data") private var cornerRadiusData: CornerRadiusData? = null
) : BaseSnippetData3(),
    UniversalItemData,
    SpanLayoutAware,
    ActionsProvider,
    BackgroundColorProvider,
    IdentifierInterface
