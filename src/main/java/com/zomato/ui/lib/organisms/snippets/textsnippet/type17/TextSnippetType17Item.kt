/*
 * Holds one item of a type-17 text snippet as Gson reads it from JSON: a background colour, a
 * click action, a title, a border, a numeric value and an optional bottom container with its own
 * colour and title. Only fields marked @Expose are bound, each under the serialized name shown.
 * equals, hashCode and toString are written out by hand over all six constructor properties, so
 * two items with equal contents compare equal and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * bgColor, border and value are var and feed equals and hashCode, so changing one while the item
 * sits in a hash-based set or map leaves it stored under a stale hash.
 */
class TextSnippetType17Item(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    
    @SerializedName("border")
    @Expose
    override var border: Border? = null,
    
    @SerializedName("value")
    @Expose
    var value: Float? = null,
    
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: TextSnippetType17ItemBottomContainer? = null
) : BaseSnippetData(),
    TitleInterface,
    BackgroundColorProvider {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSnippetType17Item) return false
        
        if (bgColor != other.bgColor) return false
        if (clickAction != other.clickAction) return false
        if (titleData != other.titleData) return false
        if (border != other.border) return false
        if (value != other.value) return false
        if (bottomContainer != other.bottomContainer) return false
        
        return true
    }
    
    /**
     * Starts from bgColor's hash and folds in each later field as 31 * result + hash, with null
     * counting as 0, in the same order equals checks them; for example, with only titleData set to
     * hash h the steps give 0, 0, h, 31h, 961h and finally 29791h, and any overflow wraps silently
     * in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = bgColor?.hashCode() ?: 0
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Each field prints through its own toString, so a nested bottomContainer prints in full and a
     * null field prints as null.
     */
    override fun toString(): String {
        return "TextSnippetType17Item(" +
            "bgColor=$bgColor, " +
            "clickAction=$clickAction, " +
            "titleData=$titleData, " +
            "border=$border, " +
            "value=$value, " +
            "bottomContainer=$bottomContainer)"
    }
}
