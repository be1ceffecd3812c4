package com.library.zomato.uikit.snippets.type16

import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Slot state. Both the state string and its title are optional.
 */
class StateInfo(
    @qy1
    @kt5("title")
    val title: TextData? = null,

    @qy1
    @kt5("state")
    val state: String? = null
) : Serializable
