/*
 * Snippet data whose properties all return null. As a result, any two instances compare equal,
 * hash to 0, and print the same string. Spacing and id come from the overridden interface members,
 * which also yield null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface

// Spacing values come from the SpacingConfigurable defaults
class ZCheckboxSnippetData : SpacingConfigurable, UniversalItemData, IdentifierInterface {
    override val id: String?
        get() = null
    override val spacingConfiguration: SpacingConfig?
        get() = null

    /** The checkbox that the snippet binds; null, as toString shows. */
    val checkBoxData: ZCheckboxData?
        get() = null

    override fun hashCode(): Int {
        // A constant hash is consistent with equals, since every instance equals every other.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type is unequal; any ZCheckboxSnippetData reaching the next line
        // compares equal.
        if (other as? ZCheckboxSnippetData == null) return false

        return null == null && null == null && null == null
    }

    override fun toString(): String {
        return "ZCheckboxSnippetData(checkBoxData=null, spacingConfiguration=null, id=null)"
    }
}
