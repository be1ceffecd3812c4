/*
 * Holds the serializable content of a bottom container: a title, a subtitle, a right button and a
 * mutable background color, all nullable. Equality and hashing compare all four fields by value,
 * so separate instances with equal parts count as equal.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

class ZTextSnippetType6BottomContainer(
    @JvmField val titleData: ZTextData? = null,
    @JvmField val subtitle1Data: ZTextData? = null,
    @JvmField val rightButtonData: ButtonData? = null,
    override var bgColor: ColorData? = null
) : Serializable, BackgroundColorProvider {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null.
        if (other !is ZTextSnippetType6BottomContainer) return false

        if (titleData != other.titleData) return false
        if (subtitle1Data != other.subtitle1Data) return false
        if (rightButtonData != other.rightButtonData) return false
        if (bgColor != other.bgColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and each step multiplies by 31; for example, with only bgColor set
        // the result is that color's hash code, because 31 times 0 stays 0.
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitle1Data?.hashCode() ?: 0)
        result = 31 * result + (rightButtonData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field is printed with its own toString, and null fields print as null.
     */
    override fun toString(): String {
        return "ZTextSnippetType6BottomContainer(titleData=$titleData, subtitle1Data=$subtitle1Data, rightButtonData=$rightButtonData, bgColor=$bgColor)"
    }
}
