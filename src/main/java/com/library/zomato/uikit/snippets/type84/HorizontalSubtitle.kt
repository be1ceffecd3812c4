/*
 * Gson reads one horizontal slot from the keys "title", "subtitle" and "gravity". Every field may
 * be absent. The view turns gravity into a layout flag through toGravity.
 */
package com.library.zomato.uikit.snippets.type84

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class HorizontalSubtitle(
    @SerializedName("title")
    @Expose
    val horizontalTitle: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val horizontalSubtitle: TextData? = null,

    @SerializedName("gravity")
    @Expose
    val gravity: String? = null

) : Serializable {
    /**
     * The text of a missing field prints as null, for example "null : null".
     */
    override fun toString(): String {
        return "${horizontalTitle?.text} : ${horizontalSubtitle?.text}"
    }
}
