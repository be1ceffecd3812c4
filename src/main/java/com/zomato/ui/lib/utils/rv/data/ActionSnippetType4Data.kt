/*
 * Carries an action snippet's title, subtitle, left image and toggle, each mapped from a JSON key
 * and null when that key is absent.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData

import unnamed.SnippetData

/**
 * The subtitle comes from the "subtitle1" key, not "subtitle"; titleData and subtitleData override
 * DescriptiveTitleInterface members, so code typed to that interface reads them.
 */
data class ActionSnippetType4Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("toggle") @Expose val toggleData: ToggleButtonData? = null
) : BaseSnippetData(), SnippetData, DescriptiveTitleInterface
