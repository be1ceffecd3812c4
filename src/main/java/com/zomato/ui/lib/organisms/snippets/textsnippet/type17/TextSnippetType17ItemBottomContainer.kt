/*
 * Holds the bottom container of a type-17 item, a background colour and a title, which Gson reads
 * from the bottom_container object. It is Serializable and compares, hashes and prints by its two
 * fields, which lets the enclosing item's equals and hashCode include it by value.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class TextSnippetType17ItemBottomContainer(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null
) : Serializable,
    BackgroundColorProvider,
    TitleInterface {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSnippetType17ItemBottomContainer) return false
        
        if (bgColor != other.bgColor) return false
        if (titleData != other.titleData) return false
        
        return true
    }
    
    /**
     * With both fields null the hash is 0; otherwise it is 31 * hash(bgColor) + hash(titleData),
     * where a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = bgColor?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "TextSnippetType17ItemBottomContainer(" +
            "bgColor=$bgColor, " +
            "titleData=$titleData)"
    }
}
