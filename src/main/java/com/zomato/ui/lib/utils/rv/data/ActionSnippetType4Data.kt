package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData

import unnamed.SnippetData
import unnamed.qy1

/**
 * The subtitle comes from the "subtitle1" key, not "subtitle". titleData and subtitleData fulfil
 * DescriptiveTitleInterface, and every field may be null.
 */
data class ActionSnippetType4Data(
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("left_image") @qy1 val leftImageData: ImageData? = null,
    @SerializedName("toggle") @qy1 val toggleData: ToggleButtonData? = null
) : BaseSnippetData(), SnippetData, DescriptiveTitleInterface
