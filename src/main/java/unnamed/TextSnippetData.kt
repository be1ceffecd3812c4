/*
 * Data model for a text snippet: up to four text lines plus subtext, icon, tag, action, button,
 * gradient, color and style. All of them are nullable and default to null. Because it extends
 * BaseSnippetData and implements UniversalItemData, it can be used wherever either type is
 * expected.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

data class TextSnippetData(
        val primaryText: ZTextData? = null,
        val secondaryText: ZTextData? = null,
        val tertiaryText: ZTextData? = null,
        val footerText: ZTextData? = null,
        val bottomSection: IconStyleData? = null,
        val icon: IconData? = null,
        val tag: ZTagData? = null,
        val subtext: ZTextData? = null,
        val action: ActionItemData? = null,
        val gradient: GradientColorData? = null,
        val button: ButtonData? = null,
        val color: ColorData? = null,
        val textStyle: TextData? = null
) : BaseSnippetData(), UniversalItemData {
    /**
     * These are declared in the class body, not the constructor. So equals, hashCode, toString,
     * copy and the component functions ignore them, and they always stay null.
     */
    val topMargin: MarginParams? = null
    val bottomMargin: MarginParams? = null
}
