package com.library.zomato.uikit.snippets.type36

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BorderProvider
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Absent fields take their defaults: content fields become null, selected becomes false and
 * showSeparator becomes true, so the separator shows unless the payload turns it off. selected,
 * showSeparator and border are var and can change after parsing. The view substitutes its own
 * colours when gradientColorData or topTagBgColor is null.
 */
class TitleImageCarousalSelectableType36Data(
    @SerializedName("id") @qy1 override val id: String? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("selected") @qy1 var selected: Boolean = false,
    @SerializedName("right_icon") @qy1 val rightIcon: IconData? = null,
    @SerializedName("image") @qy1 val image: ImageData? = null,
    @SerializedName("image_corner_radius") @qy1 val imageCornerRadius: CornerRadiusData? = null,
    @SerializedName("left_title") @qy1 val leftTitle: TextData? = null,
    @SerializedName("left_subtitle") @qy1 val leftSubtitle: TextData? = null,
    @SerializedName("right_title") @qy1 val rightTitle: TextData? = null,
    @SerializedName("right_subtitle") @qy1 val rightSubtitle: TextData? = null,
    @SerializedName("info") @qy1 val info: List<TextData>? = null,
    @SerializedName("show_separator") @qy1 var showSeparator: Boolean = true,
    @SerializedName("tag_data") @qy1 val tagData: TagData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("action_item") @qy1 override val actionItemData: ActionItemData? = null,
    @SerializedName("gradient_color_data") @qy1 val gradientColorData: GradientColorData? = null,
    @SerializedName("border") @qy1 override var border: Border? = null,
    @SerializedName("top_tag") @qy1 val topTag: TextData? = null,
    @SerializedName("top_tag_bg_color") @qy1 val topTagBgColor: ColorData? = null
) : UniversalItemData, SpacingConfigurable, IdentifierInterface, ActionItemInterface, BorderProvider
