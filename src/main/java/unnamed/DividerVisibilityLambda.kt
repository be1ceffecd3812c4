/*
 * Answers, for one adapter position, whether the item there falls into any of a long set of cases.
 * Each case turns on the item's runtime type, sometimes combined with the types of the items just
 * before and after it, a flag, the first nested item, or the position being 0. The class
 * implements Function1<Int, Boolean>, so it can be passed wherever an (Int) -> Boolean is taken.
 * Every branch returns true, so the order of the checks never changes the answer; only whether
 * some case matches does.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.GridItemIdentifier
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type68.V3ImageTextSnippetDataType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * snippetHolder may be null, and then items is null and every lookup below receives a null list;
 * the 1 passed to ArityLambda matches the single Int parameter of Function1.
 */
class DividerVisibilityLambda(val snippetHolder: CarouselAdapter?) : ArityLambda(1), Function1<Int, Boolean> {
    // True when the item at the position, judged together with its neighbours, matches one of the cases below.
    override fun invoke(adapterPosition: Int): Boolean {
        // The list is read once here, but the single-item check further down reads
        // snippetHolder?.items again.
        val items = snippetHolder?.items
        val item = getItemOrNull(adapterPosition, items)
        // Neighbours are looked up at position minus 1 and plus 1, so at position 0 the previous
        // lookup asks for index -1, and at the last position the next lookup asks for index size.
        val previousItem = getItemOrNull(adapterPosition - 1, items)
        val nextItem = getItemOrNull(adapterPosition + 1, items)

        // && binds tighter than ||, so this is a type13 snippet whose shouldAddOffset is exactly
        // true (null counts as false), or any RiderRatingSnippetData.
        if (item is ImageTextSnippetDataType13 && item.shouldAddOffset == true || item is RiderRatingSnippetData)
            return true

        // The smart cast to V2ImageTextSnippetDataType1 still needs a safe cast to
        // GridItemIdentifier; if the object does not implement it, as? yields null and the test is
        // false.
        if (item is V2ImageTextSnippetDataType1 && (item as? GridItemIdentifier)?.isGridItem() == true) {
            return true
        }

        // In the next branch a type13 snippet counts only past position 0 and when the item before
        // it is not EmptySnippetData. A horizontal list counts only when its first nested item is
        // PillSnippetType1Data.
        if (item is TextFieldData) {
            return true
        } else if (
            item is AddRatingSnippetType3Data ||
                    (item is ImageTextSnippetDataType13 && (adapterPosition > 0) && previousItem !is EmptySnippetData) ||
                    (item is ImageTextFollowerData && previousItem is ImageTextSnippetDataType13) ||
                    item is FullWidthSnippetData ||
                    (item is HorizontalListData && item is NestedItemsProvider &&
                            getItemOrNull(0, item.getNestedItems()) is PillSnippetType1Data)
            ) return true
        else if ((item is V2ImageTextSnippetType64Data || item is V2ImageTextSnippetDataType15) && adapterPosition == 0) {
            // Type64 data also matches at any position through the long list further down, so this
            // position-0 test only changes the outcome for type15 data.
            return true
        } else if ((item is V2ImageTextSnippetType64Data && previousItem is ZSeparatorWithTextData) ||
            (item is HorizontalListData && (previousItem is TitleRvData || previousItem is ZSeparatorWithTextData)) ||
            item is ImageTextSnippetDataType31 ||
            (item is ImageTextSnippetDataType35 && item.type2Data()!=null) ||
            item is V2ImageTextSnippetDataType48
        ) {
            // A type35 snippet counts only when type2Data() returns non-null; type31 and type48
            // count unconditionally.
            return true
        } else if ((item is TextSnippetType3Data &&
            ((previousItem is SnippetConfigSeparatorType) ||
                    item.titleData != null)) || item is TextFieldType2Data
        ) {
            // Text snippet type3 counts after any SnippetConfigSeparatorType item or whenever it
            // has titleData; TextFieldType2Data counts unconditionally.
            return true
        } else if (item is TextSnippetType13Data && snippetHolder?.items?.size == 1) {
            // Matches only when the list holds exactly one item; with a null holder the size is
            // null and the comparison is false.
            return true
        } else if (item is StandaloneSnippetData ||
            (item is ZRadioButtonData && previousItem == null) ||
            item is V2ImageTextSnippetDataType32 ||
            (item is TitleRvData && (previousItem is V2ImageTextSnippetDataType32 || previousItem is SnippetConfigSeparatorType)) ||
            item is TicketSnippetType3Data ||
            (item is SnippetHeaderType4DataV2 &&
                    (previousItem is ImageTextSnippetDataType43 || previousItem is ImageTextSnippetDataType43)) ||
            item is ImageTextSnippetDataType43 ||
            item is MultilineTextSnippetType4Data ||
            item is V2ImageTextSnippetDataType58 ||
            item is ZSeparatorWithTextData ||
            (item is SnippetConfigSeparatorType && (previousItem !is V3ImageTextSnippetDataType68 && previousItem !is EmptySnippetType2Data)) ||
            item is ImageTextSnippetDataType10 ||
            item is V2ImageTextSnippetType64Data ||
            item is FlushSnippetData ||
            (item is TitleRvData && (previousItem is V2ImageTextSnippetDataType32)) ||
            (item is TitleRvData && (previousItem is SnippetConfigSeparatorType || previousItem is ZSeparatorWithTextData || previousItem is EmptySnippetData)) ||
            item is EdgeToEdgeSnippetData ||
            item is ImageTextSnippetDataType22 ||
            item is ImageTextSnippetDataType27 ||
            item is V2ImageTextSnippetType79Data ||
            item is ActionSnippetType3Data ||
            item is V3ImageTextSnippetType8Data ||
            item is V2ImageTextSnippetDataType19 ||
            (adapterPosition == 0 && item is NestedItemsProvider &&
                    getItemOrNull(0, item.getNestedItems()) is ImageTextSnippetDataType5) ||
            item is V2ImageTextSnippetType60Data ||
            (item is CheckBoxModel && previousItem is SnippetConfigSeparatorType)||
            item is ZRadioButton6Data||
            item is PillSnippetType2Data||
            item is MultilineTextSnippetDataType3||
            item is InlineSnippetData||
            item is V2ImageTextSnippetDataType59||
            item is V2ImageTextSnippetType66Data||
            (item is SectionItemData && previousItem is TitleRvData)
        ) {
            // In the long list above, a radio button counts only when the previous lookup gave
            // null. A separator-type item counts unless it follows V3 type68 or
            // EmptySnippetType2Data. At position 0, a nested provider counts when its first nested
            // item is type5 image text.
            return true
        }
        // A title counts when the item after it is a V2 type1 snippet that reports itself as a
        // grid item.
        if (item is TitleRvData && nextItem is V2ImageTextSnippetDataType1){
            if((nextItem as?GridItemIdentifier)?.isGridItem()==true){
                return true
            }
        }
        if (item is TitleRvData && nextItem is SectionItemData){
            return true
        }else if (item is SectionContentData || (item is TitleRvData && nextItem is SectionContentData) || item is UploadPhotosSnippetType1Data) {
            return true
        } else if (item is AddRatingSnippetType3Data ||
            item is CheckBoxModel
        ) {
            return true
        }else if(item is CheckBoxModel ){
            return true
        } else if (item is InstructionsV4Data && nextItem is AddRatingSnippetType3Data) {
            return true
        }
        // Anything unmatched returns false; a null item fails every case, because each case first
        // tests the item's type.
        return false
    }
}
