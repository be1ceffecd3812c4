/*
 * Holds the bottom half of the snippet: a title, one subtitle read from the subtitle1 key, and a
 * bottom button, all optional. The title and subtitle overrides let shared code read the text
 * without knowing this type, while buttonData is reachable only through this class.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class V2ImageTextSnippetDataType58BottomContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    val buttonData: ButtonData? = null
) : Serializable, TitleInterface, SubtitleInterface {

    /**
     * Two containers are equal only when title, subtitle and button all match, with null counting
     * as equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType58BottomContainer) return false

        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (buttonData != other.buttonData) return false

        return true
    }

    /**
     * Combines the same three fields with the usual 31 multiplier, so a container with every field
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (buttonData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "V2ImageTextSnippetDataType58BottomContainer(titleData=$titleData, " +
                "subtitleData=$subtitleData, " +
                "buttonData=$buttonData)"
    }
}
