/*
 * Holds display data for a title-and-subtitle row, including text, icons, margins, paddings,
 * layout configs and an arbitrary payload, and exposes subtitleText as its label. Equality depends
 * on only sortId, payload and isChecked, while hashCode uses sortId alone.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZSubtitleInterface
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface

class TitleSubtitleData(
    val sortId: Int? = null,
    override val zTitleData: ZTextData? = null,
    override val zSubtitle: ZTextData? = null,
    var isChecked: Boolean = false,
    val leftIcon: IconData? = null,
    val rightIcon: IconData? = null,
    val titleMargin: MarginParams? = null,
    val subtitleMargin: MarginParams? = null,
    val extraData: Padding? = null,
    val topPadding: Int? = null,
    val bottomPadding: Int? = null,
    val startPadding: Int? = null,
    val cornerRadius: Float? = null,
    val payload: Any? = null,
    val bgColorRes: Int? = null,
    val topIcon: IconData? = null,
    val bottomIcon: IconData? = null,
    val showSeparator: Boolean = false,
    val titleLayout: LayoutConfigData? = null,
    val subtitleLayout: LayoutConfigData? = null,
    val iconLayout: LayoutConfigData? = null,
    val subtitleText: String? = null
) : ZTitleInterface, ZSubtitleInterface, SnippetData, Labeled {

    override val label: String?
        get() = subtitleText

    /**
     * The hash is sortId, or 0 when it is null; objects that are equal share a sortId, so they
     * always hash alike.
     */
    override fun hashCode(): Int {
        return sortId ?: 0
    }

    /**
     * Two rows that differ only in text, icons or layout compare equal, and because isChecked is a
     * var, toggling it changes equality but not the hash.
     */
    override fun equals(other: Any?): Boolean {
        val o = other as? TitleSubtitleData
        return o != null
                && sortId == o.sortId
                && payload == o.payload
                && isChecked == o.isChecked
    }
}
