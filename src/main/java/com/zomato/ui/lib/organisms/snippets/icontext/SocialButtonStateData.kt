package com.zomato.ui.lib.organisms.snippets.icontext

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * Icon and title are both optional, so a state may carry either, both or neither.
 */
data class SocialButtonStateData(
    @kt5("icon")
    @qy1
    val icon: IconData? = null,

    @kt5("title")
    @qy1
    val title: TextData? = null,
) : Serializable
