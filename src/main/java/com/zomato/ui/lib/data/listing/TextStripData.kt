package com.zomato.ui.lib.data.listing

import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Holds only a title, which stays null when absent.
 */
data class TextStripData(
    @kt5("title")
    @qy1
    val title: TextData? = null,
) : Serializable
