/*
 * Decides, for each adapter position, whether to draw a divider. It looks at the item at that
 * position, the one after it, and in one case the one before, all in recyclerOwner's list. The
 * result starts false, and every check that counts can only set it to true. So the order of the
 * checks doesn't change the result, and no check removes a divider that another check granted.
 * Adding a new case means adding another condition that sets isDivider.
 */
package unnamed

import android.text.TextUtils
import com.zomato.ui.atomiclib.data.interfaces.GridItemIdentifier
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Returns whether the item at position gets a divider. This depends on its type and often on the
 * type of the next item. (V3ImageTextSnippetDataType31 and V2ImageTextSnippetDataType48 items, which
 * exist nowhere, are not checked.)
 */
class ItemDecorationFilter(val recyclerOwner: LoadMoreAdapter?) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        var isDivider = false
        val currentItem =
            getItemOrNull(position, recyclerOwner?.items)
        val nextItem = getItemOrNull(position + 1, recyclerOwner?.items)

        // && binds tighter than ||, so the first clause means a V2ImageTextSnippetDataType1 that
        // is a grid item. Some cases depend on the next item: ZSeparatorWithTextData before
        // V2ImageTextSnippetType64Data; V2ImageTextSnippetType64Data before a title or a
        // separator; ImageTextSnippetDataType31 before a separator; ImageTextSnippetDataType43
        // before V2ImageTextSnippetDataType59. Two cases depend on a field: TextSnippetType3Data
        // only without verticalSubtitles, and V2ImageTextSnippetType79Data only with a
        // bottomRadius. The remaining types qualify by type alone.
        if (currentItem is V2ImageTextSnippetDataType1
            && (currentItem as? GridItemIdentifier)?.isGridItem == true
            || currentItem is TextFieldData
            || (currentItem is ZSeparatorWithTextData
                    && nextItem is V2ImageTextSnippetType64Data)
            || (currentItem is V2ImageTextSnippetType64Data
                    &&
                    (
                            nextItem is TitleRvData
                                    || nextItem is SnippetConfigSeparatorType
                                    || nextItem is ZSeparatorWithTextData
                            )
                    )
            || (currentItem is TextSnippetType3Data
                    && currentItem.verticalSubtitles == null)
            || currentItem is TextFieldType2Data
            || currentItem is PillSnippetType2Data
            || currentItem is MultilineTextSnippetDataType3
            || (currentItem is ImageTextSnippetDataType31
                    && nextItem is SnippetConfigSeparatorType)
            || (
                    (currentItem is
                            V2ImageTextSnippetType79Data)
                            && currentItem?.bottomRadius != null)
            || currentItem is SnippetDataType41
            || currentItem is V2ImageTextSnippetDataType59
            || (currentItem is ImageTextSnippetDataType43
                    && nextItem is V2ImageTextSnippetDataType59)
            || currentItem is V2ImageTextSnippetType66Data
        ) {
            isDivider = true
        }

        if (currentItem is TitleRvData) {
            val titleData = currentItem.titleData
            // TextUtils.isEmpty treats a null string as empty, so a missing titleData or text
            // means no divider. A title also needs a ViewPagerV2Data directly before it, looked up
            // through getItemAt at position - 1.
            if (!TextUtils.isEmpty(titleData?.text)
                && recyclerOwner?.getItemAt(position - 1) is ViewPagerV2Data) {
                isDivider = true
            }
        }

        // Extends the bottomRadius case above. A V2ImageTextSnippetType79Data followed by a
        // V3ImageTextSnippetDataType22 gets a divider even without a bottomRadius.
        if ((currentItem is
                    V2ImageTextSnippetType79Data)
            && (nextItem
                    is
                    V3ImageTextSnippetDataType22)) {
            isDivider = true
        }

        // Only the last item qualifies. With 5 items, the TextViewSnippetData must be at position
        // 4. When recyclerOwner or its items is null, the right side is null, so the comparison is
        // false and no divider is added.
        if (currentItem is TextViewSnippetData && position == recyclerOwner?.items?.size?.minus(
                1
            )) {
            isDivider = true
        }

        // Every ViewPagerV2Data gets a divider, whatever its neighbours are.
        if (currentItem is
                    ViewPagerV2Data) {
            isDivider = true
        }

        // The checks below have no effect on the result
        if (currentItem !is V2ImageTextSnippetDataType32
            && (!(currentItem is ChildrenHolder
                    && getItemOrNull(0, currentItem.children) is V2ImageTextSnippetDataType1)
                    || nextItem !is ZButtonItemRendererData)
            && currentItem !is TicketSnippetType3Data
            && currentItem !is ImageTextV2Data
            && currentItem !is ZV2ImageTextSnippetDataType16
            && currentItem !is ImageTextSnippetDataType10
            && currentItem !is ImageTextSnippetDataType13
            && currentItem !is V2ImageTextSnippetDataType15
            && (!(currentItem is ChildrenHolder
                    && getItemOrNull(0, currentItem.children) is V2ImageTextSnippetDataType1)
                    || nextItem !is ZButtonItemRendererData)
            && currentItem !is ImageTextSnippetType7Data
        ) {
            val isTextView = currentItem is TextViewSnippetData
            if ((!isTextView || currentItem.spacingConfiguration != null || position != 0)
                && !isTextView) {
            }
        }

        // Only the checks above can make this true. Everything else falls back to the initial
        // false.
        return isDivider
    }
}
