/*
 * Holds one selectable carousel card as parsed from JSON. Gson fills each field from the key in
 * its annotation. TitleImageCarousalSelectableType36View.setData reads these fields to bind the
 * titles, icon, image, tag, info lines, separator, top tag and border.
 */
package com.library.zomato.uikit.snippets.type36

import com.google.gson.annotations.Expose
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

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and keys
 * missing from the JSON keep these defaults. For example, a payload without show_separator still
 * shows the separator. selected, showSeparator and border are var, so they can change after
 * parsing. spacingConfiguration is the only field without serialization annotations.
 */
class TitleImageCarousalSelectableType36Data(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("selected") @Expose var selected: Boolean = false,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("image_corner_radius") @Expose val imageCornerRadius: CornerRadiusData? = null,
    @SerializedName("left_title") @Expose val leftTitle: TextData? = null,
    @SerializedName("left_subtitle") @Expose val leftSubtitle: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("right_subtitle") @Expose val rightSubtitle: TextData? = null,
    @SerializedName("info") @Expose val info: List<TextData>? = null,
    @SerializedName("show_separator") @Expose var showSeparator: Boolean = true,
    @SerializedName("tag_data") @Expose val tagData: TagData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("action_item") @Expose override val actionItemData: ActionItemData? = null,
    @SerializedName("gradient_color_data") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("border") @Expose override var border: Border? = null,
    @SerializedName("top_tag") @Expose val topTag: TextData? = null,
    @SerializedName("top_tag_bg_color") @Expose val topTagBgColor: ColorData? = null
) : UniversalItemData, SpacingConfigurable, IdentifierInterface, ActionItemInterface, BorderProvider
