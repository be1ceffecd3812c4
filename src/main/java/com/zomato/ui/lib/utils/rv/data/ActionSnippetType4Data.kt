package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData

import unnamed.SnippetData
import unnamed.kt5
import unnamed.qy1

/**
 * The subtitle comes from the "subtitle1" key, not "subtitle". titleData and subtitleData fulfil
 * DescriptiveTitleInterface, and every field may be null.
 */
data class ActionSnippetType4Data(
    @kt5("title") @qy1 override val titleData: TextData? = null,
    @kt5("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @kt5("left_image") @qy1 val leftImageData: ImageData? = null,
    @kt5("toggle") @qy1 val toggleData: ToggleButtonData? = null
) : BaseSnippetData(), SnippetData, DescriptiveTitleInterface
