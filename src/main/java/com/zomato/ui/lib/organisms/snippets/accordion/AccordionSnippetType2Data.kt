/*
 * Holds one accordion snippet's content as Gson reads it from JSON: child snippet items, an image,
 * title and subtitle texts, a subtitle click action and a bottom button. Each field is stored
 * under the key in its SerializedName annotation, and a key missing from the JSON leaves its field
 * null. The class adds only value semantics, so instances compare and hash by content.
 */
package com.zomato.ui.lib.organisms.snippets.accordion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

class AccordionSnippetType2Data(
    @SerializedName("items")
    @Expose
    val items: List<SnippetResponseData>? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("subtitle_click_action")
    @Expose
    private val subtitleClickAction: ActionItemData? = null,
    @SerializedName("button")
    @Expose
    val bottomButton: ButtonData? = null
) : BaseSnippetData() {

    public override fun toString(): String {
        return "AccordionSnippetType2Data(items=" + this.items +
            ", image=" + this.image +
            ", title=" + this.title +
            ", subtitle=" + this.subtitle +
            ", subtitleClickAction=" + this.subtitleClickAction +
            ", bottomButton=" + this.bottomButton + ")"
    }

    /**
     * Folds the six fields in declaration order with multiplier 31 and counts a null field as 0,
     * so an instance with every field null hashes to 0. Because each position gets a different
     * power of 31, the same TextData in title rather than subtitle gives a different result.
     */
    public override fun hashCode(): Int {
        return ((((((this.items?.hashCode() ?: 0) * 31) +
            (this.image?.hashCode() ?: 0)) * 31 +
            (this.title?.hashCode() ?: 0)) * 31 +
            (this.subtitle?.hashCode() ?: 0)) * 31 +
            (this.subtitleClickAction?.hashCode() ?: 0)) * 31 +
            (this.bottomButton?.hashCode() ?: 0)
    }

    /**
     * Checks the same six fields that hashCode uses, including the private click action, so equal
     * instances always hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionSnippetType2Data) return false

        if (this.items != other.items) return false
        if (this.image != other.image) return false
        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.subtitleClickAction != other.subtitleClickAction) return false
        if (this.bottomButton != other.bottomButton) return false
        return true
    }
}
