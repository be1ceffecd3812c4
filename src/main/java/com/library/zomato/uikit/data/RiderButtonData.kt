/*
 * Extends ButtonData with a highlight id that it exposes as its Labeled label.
 */
package com.library.zomato.uikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.Labeled
import unnamed.UniversalItemData

class RiderButtonData(
    @SerializedName("highlight_id")
    @Expose
    private var highlightId: String? = null
) : ButtonData(), Labeled, UniversalItemData {
    /**
     * Returns the private highlightId, so the label is null whenever "highlight_id" was absent.
     */
    override val label: String?
        get() = highlightId
}
