/*
 * Carousel data that implements CarouselData. The constructor supplies the snippet list, the snap
 * helper, the span count, the scroll flags, the id and the load-more state. Every other property
 * starts at a fixed default such as null, true, false or Int.MIN_VALUE.
 */
package unnamed

import androidx.recyclerview.widget.y
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

class ArrayListCarousel(
    override val snippetDataList: ArrayList<SnippetData>?,
    override var bgColor: ColorData?,
    override val snapHelper: y,
    override val isScrollable: Boolean,
    override val spanCount: Int,
    override val id: String?,
    override val loadMoreState: LoadMoreState?,
    override val isReversed: Boolean
) : CarouselData {
    override var isEnabled: Boolean? = true
    override val isVisibleByDefault: Boolean? = true
    override val spacingConfiguration: SpacingConfiguration? = null
    override val scrollData: ScrollData = ScrollData(0)
    override var isReady: Boolean = false
    override var isTracked: Boolean = false
        set(value) {
            // Once set, the item stays tracked whatever value is passed
            field = true
        }
    override val bottomText: TextData? = null
    override val isSingleLine: Boolean = false
    val layoutData: LayoutData? = null

    override val gradientColorData: GradientColorData? = null
    /**
     * Starts at Int.MIN_VALUE and is a var, so callers can assign it later, like position.
     */
    override var height: Int = Int.MIN_VALUE
    override var noOfItemsPerScreen: Float? = null
    override val magnifyingFactor: Float? = null

    override val initialFlag: Boolean? = false
    /**
     * Takes its value from initialFlag, so it must stay declared below it. Moved above, it would
     * read the still unset field as null.
     */
    override val currentFlag: Boolean? = initialFlag
    override var isActive: Boolean = true
    override var position: Int = Int.MIN_VALUE
}
