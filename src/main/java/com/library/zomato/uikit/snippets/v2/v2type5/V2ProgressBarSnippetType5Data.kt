package com.library.zomato.uikit.snippets.v2.v2type5

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.SnippetData
import unnamed.qy1

/**
 * Every field is nullable with a null default, so any key may be absent; the view then falls back
 * to zero progress, a bar height of 1 and transparent paths.
 */
class V2ProgressBarSnippetType5Data(
    @SerializedName("progress")
    @qy1
    val progress: Float? = null,
    @SerializedName("left_title")
    @qy1
    val leftTextData: TextData? = null,
    @SerializedName("right_title")
    @qy1
    val rightTitle: TextData? = null,
    @SerializedName("completed_path_color")
    @qy1
    val completedPathColorData: ColorData? = null,
    @SerializedName("in_completed_path_color")
    @qy1
    val inCompletedPathColorData: ColorData? = null,
    @SerializedName("in_progress_text")
    @qy1
    val progressTextData: TextData? = null,
    @SerializedName("progress_completed_icon")
    @qy1
    val progressCompletedIconData: IconData? = null,
    @SerializedName("progress_bar_height")
    @qy1
    val progressBarHeight: Int? = null,
) : Serializable, SnippetData
