package unnamed

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/**
 * A horizontal snapping list of SnippetListAdapter: its items, the snap helper that pages it and
 * the layout data whose paging config shows the page indicator.
 */
class SnippetData4(
    override val items: List<UniversalItemData>? = null,
    override val snapHelper: SnapHelper? = null,
    val layoutData: LayoutData? = null
) : DataBase()
