/*
 * Carries the display fields for one card item in a list: texts, colors, icons, image, button,
 * margins and visibility flags. No field has a default, so every caller must pass all twenty, even
 * if only as null. Serializable lets the card go through Java serialization.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class CardSnippetData(

    val id: String?,

    val title: String?,

    val subtitle: String?,

    val description: String?,

    val info: String?,

    val count: Int?,

    val colorHex: String?,

    val backgroundColor: String?,

    val button: ButtonData?,

    val visible: Boolean?,

    val footerText: String?,

    val titleData: TextData?,

    val ctaText: String?,

    val tag: String?,

    val margins: MarginParams?,

    val showDivider: Boolean?,

    val leftIcon: IconData?,

    val rightIcon: IconData?,

    val subtitleData: TextData?,

    val imageData: ImageData?,

) : UniversalRvData, Serializable, ActionsProvider
