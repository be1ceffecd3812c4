/*
 * Serializable holder of three optional text fields, an optional background colour and a
 * bottom-separator flag that defaults to false.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class SavingSnippetTopData(
    val titleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bgColor: ZColorData? = null,
    val showBottomSeparator: Boolean = false
) : Serializable {

    /**
     * Labels the output ZSavingSnippetTopContainer rather than the class name and lists every
     * constructor property in declaration order; with all defaults it gives
     * ZSavingSnippetTopContainer(titleData=null, subtitle2Data=null, subtitleData=null,
     * bgColor=null, showBottomSeparator=false).
     */
    override fun toString(): String {
        val builder = StringBuilder("ZSavingSnippetTopContainer(titleData=")
        builder.append(this.titleData)
        builder.append(", subtitle2Data=")
        builder.append(this.subtitle2Data)
        builder.append(", subtitleData=")
        builder.append(this.subtitleData)
        builder.append(", bgColor=")
        builder.append(this.bgColor)
        builder.append(", showBottomSeparator=")
        builder.append(this.showBottomSeparator)
        builder.append(')')
        return builder.toString()
    }
}
