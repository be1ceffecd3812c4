/*
 * Holds the Gson-read data for the type 5 progress bar snippet: a progress fraction, three texts,
 * colors for the completed and remaining track, an icon for full progress, and a bar height. Every
 * field is optional and defaults to null, and the view has its own fallback for each.
 */
package com.library.zomato.uikit.snippets.v2.v2type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.SnippetData

/**
 * The view treats progress as a guideline fraction, so 0.5 splits the bar at half width, and it
 * treats null as 0.
 */
class V2ProgressBarSnippetType5Data(
    @SerializedName("progress")
    @Expose
    val progress: Float? = null,
    @SerializedName("left_title")
    @Expose
    val leftTextData: TextData? = null,
    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,
    @SerializedName("completed_path_color")
    @Expose
    val completedPathColorData: ColorData? = null,
    @SerializedName("in_completed_path_color")
    @Expose
    val inCompletedPathColorData: ColorData? = null,
    @SerializedName("in_progress_text")
    @Expose
    val progressTextData: TextData? = null,
    @SerializedName("progress_completed_icon")
    @Expose
    val progressCompletedIconData: IconData? = null,
    @SerializedName("progress_bar_height")
    @Expose
    val progressBarHeight: Int? = null,
) : Serializable, SnippetData
