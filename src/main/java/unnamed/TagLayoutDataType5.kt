/*
 * Snippet data that pairs tag data with an optional layout config. Equality is by value over seven
 * fields. The border and background colour can be reassigned later. The id, spacing configuration
 * and rvItemData fields are always null in this class.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class TagLayoutDataType5(@JvmField val tagData: TagData, @JvmField val layoutConfigData: LayoutConfigData?) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider, IdentifierInterface, SpacingConfigurable {
    override var border: Border? = null
    override var bgColor: ColorData? = null
    override val id: String? = null
    override val spacingConfiguration: SpacingConfig3? = null
    @JvmField
    val rvItemData: UniversalItemData? = null

    /**
     * Compares fields in a fixed order and returns false at the first difference. It uses the ==
     * operator on each field, so two null values count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TagLayoutDataType5) {
            return false
        } else {
            val that = other
            if (this.tagData != that.tagData) {
                return false
            } else if (this.layoutConfigData != that.layoutConfigData) {
                return false
            } else if (this.bgColor != that.bgColor) {
                return false
            } else if (this.id != that.id) {
                return false
            } else if (this.rvItemData != that.rvItemData) {
                return false
            } else if (this.border != that.border) {
                return false
            } else {
                return this.spacingConfiguration == that.spacingConfiguration
            }
        }
    }

    /**
     * Uses the standard multiplier of 31, with 0 for each null field. When all six optional fields
     * are null, the result is the tagData hash times 31 to the sixth power. Border and bgColor are
     * part of the hash, so changing either after the object is stored in a hashed collection
     * leaves it in the wrong bucket.
     */
    public override fun hashCode(): Int {
        var result: Int = this.tagData.hashCode()
        result = result * 31 + (this.layoutConfigData?.hashCode() ?: 0)
        result = result * 31 + (this.bgColor?.hashCode() ?: 0)
        result = result * 31 + (this.id?.hashCode() ?: 0)
        result = result * 31 + (this.rvItemData?.hashCode() ?: 0)
        result = result * 31 + (this.border?.hashCode() ?: 0)
        return result * 31 + (this.spacingConfiguration?.hashCode() ?: 0)
    }

    public override fun toString(): String = "TagLayoutDataType5(tagData=" + this.tagData + ", layoutConfigData=" + this.layoutConfigData + ", bgColor=" + this.bgColor + ", id=" + this.id + ", rvItemData=" + this.rvItemData + ", border=" + this.border + ", spacingConfiguration=" + this.spacingConfiguration + ")"
}
