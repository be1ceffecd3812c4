package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** A countdown in seconds with its title and colour; remainingTime goes down as the timer ticks. */
data class TimerData(
    @kt5("remaining_time") @qy1 var remainingTime: Long? = null,
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
) : Serializable
