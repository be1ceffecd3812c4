/*
 * Pairs a tag label with its gradient; the carousel view shows the tag only when the label text is
 * non-empty.
 */
package com.library.zomato.uikit.snippets.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

class TagData(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("gradient") @Expose val color: GradientColorData?
)
