package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

/**
 * Text snippet type 2: a title and a subtitle between a left title/subtitle block and a right
 * title/subtitle pair, with an optional click action. TextSnippetType2Renderer reads the parts
 * through a() to f(), in the order of their names.
 */
data class TextSnippetType2Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("click_action") @Expose private val clickAction: ActionItemData? = null,
    @SerializedName("left_subtitle") @Expose private val leftSubtitle: TextData? = null,
    @SerializedName("left_title") @Expose private val leftTitle: TextData? = null,
    @SerializedName("right_subtitle") @Expose private val rightSubtitle: TextData? = null,
    @SerializedName("right_title") @Expose private val rightTitle: TextData? = null,
    @SerializedName("subtitle") @Expose private val subtitle: TextData? = null,
) : UniversalItemData {
    fun a(): ActionItemData? = clickAction
    fun b(): TextData? = leftSubtitle
    fun c(): TextData? = leftTitle
    fun d(): TextData? = rightSubtitle
    fun e(): TextData? = rightTitle
    fun f(): TextData? = subtitle
}
