package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.Expose
import unnamed.SerializedName

/**
 * Wraps the "title" key of the "bottom_container" JSON object.
 */
data class MultilineType12BottomContainerData(
    @SerializedName("title") @Expose private val title: TextData? = null,
) : Serializable
