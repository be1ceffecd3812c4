/*
 * Carries the content and state of one expandable accordion row: left image, title, subtitle,
 * right icon, click action, tag, background colour, id, and the expanded and separator flags that
 * the row view reads when it binds. Gson fills the annotated fields from JSON, and title,
 * subtitle, tag, colour and id can still be reassigned afterwards. Equality, hashing and toString
 * cover all ten fields.
 */
package com.zomato.ui.lib.organisms.snippets.accordion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.UniversalItemData

class AccordionSnippetType6Data(
    @SerializedName("image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null,
    @SerializedName("icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("click_action")
    @Expose
    private val clickAction: ActionItemData? = null,
    @SerializedName("tag")
    @Expose
    var tagData: TagData? = null,
    @Expose
    private var bgColor: ColorData? = null,
    @SerializedName("id")
    @Expose
    private var id: Int? = null,
    @JvmField
    val isExpanded: Boolean? = false,
    @JvmField
    val shouldShowSeparator: Boolean? = true
) : BaseTrackingData(), UniversalItemData {

    public override fun toString(): String {
        return "AccordionSnippetType6Data(leftImage=" + this.leftImage +
            ", title=" + this.title +
            ", subtitle=" + this.subtitle +
            ", rightIcon=" + this.rightIcon +
            ", clickAction=" + this.clickAction +
            ", tagData=" + this.tagData +
            ", bgColor=" + this.bgColor +
            ", id=" + this.id +
            ", isExpanded=" + this.isExpanded +
            ", shouldShowSeparator=" + this.shouldShowSeparator + ")"
    }

    /**
     * Mutable fields such as title and id feed this hash, so reassigning them while the object
     * sits in a hash-based set or map changes its hash there. Null fields count as 0.
     */
    public override fun hashCode(): Int {
        return (((((((((this.leftImage?.hashCode() ?: 0) * 31 +
            (this.title?.hashCode() ?: 0)) * 31 +
            (this.subtitle?.hashCode() ?: 0)) * 31 +
            (this.rightIcon?.hashCode() ?: 0)) * 31 +
            (this.clickAction?.hashCode() ?: 0)) * 31 +
            (this.tagData?.hashCode() ?: 0)) * 31 +
            (this.bgColor?.hashCode() ?: 0)) * 31 +
            (this.id?.hashCode() ?: 0)) * 31 +
            (this.isExpanded?.hashCode() ?: 0)) * 31 +
            (this.shouldShowSeparator?.hashCode() ?: 0)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionSnippetType6Data) return false

        if (this.leftImage != other.leftImage) return false
        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.rightIcon != other.rightIcon) return false
        if (this.clickAction != other.clickAction) return false
        if (this.tagData != other.tagData) return false
        if (this.bgColor != other.bgColor) return false
        if (this.id != other.id) return false
        if (this.isExpanded != other.isExpanded) return false
        if (this.shouldShowSeparator != other.shouldShowSeparator) return false
        return true
    }
}
