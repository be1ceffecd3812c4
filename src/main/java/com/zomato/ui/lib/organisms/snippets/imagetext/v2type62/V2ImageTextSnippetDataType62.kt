package com.zomato.ui.lib.organisms.snippets.imagetext.v2type62

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType62: texts, a button, a leading, a right and a bottom image, with a
 * separator above the bottom row.
 */
class V2ImageTextSnippetDataType62(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("right_image") @qy1 val rightImageData: ImageData? = null,
    @kt5("bottom_image") @qy1 val bottomImageData: ImageData? = null,
    @kt5("bottom_separator") @qy1 val bottomSeparator: SnippetConfigSeparator? = null,
    @kt5("button") @qy1 val buttonData: ButtonData? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("corner_radius") @qy1 val cornerRadius: Int? = null,
    @kt5("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
