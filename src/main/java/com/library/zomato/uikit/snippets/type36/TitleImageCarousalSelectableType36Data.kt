package com.library.zomato.uikit.snippets.type36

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
import unnamed.kt5
import unnamed.qy1

/**
 * Absent fields take their defaults: content fields become null, selected becomes false and
 * showSeparator becomes true, so the separator shows unless the payload turns it off. selected,
 * showSeparator and border are var and can change after parsing. The view substitutes its own
 * colours when gradientColorData or topTagBgColor is null.
 */
class TitleImageCarousalSelectableType36Data(
    @kt5("id") @qy1 override val id: String? = null,
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("selected") @qy1 var selected: Boolean = false,
    @kt5("right_icon") @qy1 val rightIcon: IconData? = null,
    @kt5("image") @qy1 val image: ImageData? = null,
    @kt5("image_corner_radius") @qy1 val imageCornerRadius: CornerRadiusData? = null,
    @kt5("left_title") @qy1 val leftTitle: TextData? = null,
    @kt5("left_subtitle") @qy1 val leftSubtitle: TextData? = null,
    @kt5("right_title") @qy1 val rightTitle: TextData? = null,
    @kt5("right_subtitle") @qy1 val rightSubtitle: TextData? = null,
    @kt5("info") @qy1 val info: List<TextData>? = null,
    @kt5("show_separator") @qy1 var showSeparator: Boolean = true,
    @kt5("tag_data") @qy1 val tagData: TagData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @kt5("action_item") @qy1 override val actionItemData: ActionItemData? = null,
    @kt5("gradient_color_data") @qy1 val gradientColorData: GradientColorData? = null,
    @kt5("border") @qy1 override var border: Border? = null,
    @kt5("top_tag") @qy1 val topTag: TextData? = null,
    @kt5("top_tag_bg_color") @qy1 val topTagBgColor: ColorData? = null
) : UniversalItemData, SpacingConfigurable, IdentifierInterface, ActionItemInterface, BorderProvider
