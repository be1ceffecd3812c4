package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import java.io.Serializable

/** The bottom of an info rail type 8: a progress bar, a title strip, two subtitles and the button. */
class InfoRailType8BottomContainer(
    @SerializedName("progress_bar") @Expose val progressBarData: ProgressBarData? = null,
    @SerializedName("title_container") @Expose val titleContainer: InfoRailType8TitleContainer? = null,
    @SerializedName("left_subtitle") @Expose val leftSubtitle: TextData? = null,
    @SerializedName("right_subtitle") @Expose val rightSubtitle: TextData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null
) : Serializable
