package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ImageTextV2Type18View: a ticket-shaped card with an image and three texts. borderType
 * "normal" draws a plain border; any other value a dashed one.
 */
class V2ImageTextSnippetDataType18(
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("secondary_subtitle") @qy1 val secondarySubtitleData: TextData? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("border_type") @qy1 val borderType: String? = null,
    @kt5("elevation") @qy1 val elevation: Int? = null,
    @kt5("is_disabled") @qy1 val isDisabled: Boolean? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
