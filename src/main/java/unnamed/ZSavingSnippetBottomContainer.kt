/*
 * A Serializable holder of an optional title, two subtitles, a background color and a button,
 * compared by value. equals compares the five fields in turn. hashCode folds their hashes with a
 * factor of 31, with null counting as 0, so equal objects get equal hashes.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

class ZSavingSnippetBottomContainer(
    val titleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bgColor: ZColorData? = null,
    val button: ButtonData? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other)
                return true
        if (other !is ZSavingSnippetBottomContainer)
                return false

        if (titleData != other.titleData)
                return false
        if (subtitle2Data != other.subtitle2Data)
                return false
        if (subtitleData != other.subtitleData)
                return false
        if (bgColor != other.bgColor)
                return false
        if (button != other.button)
                return false

        return true
    }

    /**
     * Example: if only titleData is set, with hash h, the result is h·31⁴, because each later null
     * field multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZSavingSnippetBottomContainer(titleData=$titleData, subtitle2Data=$subtitle2Data, subtitleData=$subtitleData, bgColor=$bgColor, button=$button)"
    }
}
