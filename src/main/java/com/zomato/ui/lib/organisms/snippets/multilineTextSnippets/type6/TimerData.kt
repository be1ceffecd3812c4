package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/** A countdown in seconds with its title and colour; remainingTime goes down as the timer ticks. */
data class TimerData(
    @SerializedName("remaining_time") @qy1 var remainingTime: Long? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
) : Serializable
