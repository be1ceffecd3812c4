/*
 * Decides, for one adapter position, whether the item there belongs to a fixed set of snippet data
 * classes by testing its runtime type. The check reads the item at that position and the one just
 * before it from the adapter's item list. A few types qualify only under an extra condition on the
 * item itself or on its predecessor. Being a Function1 from Int to Boolean, it can be passed
 * wherever a position predicate is expected. The adapter is read on each call, so the answer
 * follows later changes to its item list.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.GridItemIdentifier
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

// Returns true when the item at the given position is one of the snippet types listed below.
class GridItemCheckFunction(val data: LoadMoreAdapter?) : ArityLambda(1), Function1<Int, Boolean> {
    /**
     * Every branch of the when yields true, so their order never changes the result. Adding a
     * qualifying type means adding one more branch, and any item that matches none of them, a null
     * item included, falls to false.
     */
    override fun invoke(position: Int): Boolean {
        val dataList = data?.items
        // The cast throws ClassCastException for a non-null item that is not SnippetData, while a
        // null item passes the cast and then matches no branch. The predecessor is read at
        // position - 1, so position 0 asks for index -1.
        val snippetData = ListUtils.getItemOrNull(position, dataList) as SnippetData?
        val prevSnippetData = ListUtils.getItemOrNull(position - 1, dataList) as SnippetData?
        
        return when {
            // shouldAddOffset is compared with true, so false and null both fail. A Type13 item
            // matches no other branch, so in that case it yields false.
            snippetData is ImageTextSnippetDataType13 && snippetData.shouldAddOffset == true -> true
            snippetData is V2ImageTextSnippetDataType48 -> true
            snippetData is TextFieldData -> true
            snippetData is ImageTextV2Data -> true
            snippetData is AddRatingSnippetType3Data -> true
            // Together with the later TextFieldType2Data branch, which applies the opposite
            // predecessor test, every TextFieldType2Data yields true whatever item precedes it.
            snippetData is TextFieldType2Data && prevSnippetData is EmptySnippetData -> true
            snippetData is UploadPhotosSnippetType1Data -> true
            snippetData is CheckBoxModel -> true
            snippetData is RiderRatingSnippetData -> true
            snippetData is ImageTextSnippetDataType31 -> true
            // A Type35 item qualifies only when getOffsetData() returns non-null. With null it
            // reaches else and yields false.
            snippetData is ImageTextSnippetDataType35 && snippetData.getOffsetData() != null -> true
            snippetData is TextSnippetType3Data -> true
            snippetData is TextFieldType2Data && prevSnippetData !is EmptySnippetData -> true
            snippetData is ImageTextSnippetDataType10 -> true
            snippetData is ImageTextSnippetType30Data -> true
            snippetData is V2ImageTextSnippetDataType32 -> true
            snippetData is ZButtonItemRendererData -> true
            snippetData is TicketSnippetType3Data -> true
            snippetData is MultilineTextSnippetType4Data -> true
            snippetData is V2ImageTextSnippetDataType58 -> true
            snippetData is ZV2ImageTextSnippetDataType16 -> true
            snippetData is ZButtonItemRendererData -> true
            snippetData is V2ImageTextSnippetDataType7 -> true
            snippetData is ImageTextSnippetDataType22 -> true
            snippetData is ZSeparatorWithTextData -> true
            snippetData is V2ImageTextSnippetType64Data -> true
            snippetData is V2ImageTextSnippetDataType15 -> true
            snippetData is MultilineTextSnippetDataType3 -> true
            snippetData is ImageTextSnippetDataType27 -> true
            snippetData is V2ImageTextSnippetType79Data -> true
            snippetData is V3ImageTextSnippetType8Data -> true
            snippetData is V2ImageTextSnippetType60Data -> true
            snippetData is TextSnippetType15Data -> true
            snippetData is V2ImageTextSnippetDataType19 -> true
            snippetData is ZRadioButton6Data -> true
            snippetData is SnippetDataType41 -> true
            snippetData is PillSnippetType2Data -> true
            snippetData is TextSnippetType16Data -> true
            snippetData is FormFieldDataType3 -> true
            snippetData is SectionHeader.SectionHeaderItem -> true
            snippetData is SnippetHeaderType4DataV2 -> true
            snippetData is V2ImageTextSnippetDataType59 -> true
            snippetData is V2ImageTextSnippetType66Data -> true
            snippetData is V3ImageTextSnippetDataType22 -> true
            snippetData is V3ImageTextSnippetDataType63 -> true
            snippetData is SnippetConfigSeparatorType -> true
            // Type43 depends on its neighbour. With a SnippetHeaderType4DataV2 at position 4 and a
            // Type43 at 5, position 5 gives true; a second Type43 at 6 gives false, since its
            // predecessor is the Type43 at 5.
            snippetData is ImageTextSnippetDataType43 && prevSnippetData is SnippetHeaderType4DataV2 -> true
            // The item must also implement GridItemIdentifier and report isGridItem() as true;
            // false or null leaves it to else.
            snippetData is V2ImageTextSnippetDataType1 && snippetData is GridItemIdentifier && snippetData.isGridItem() == true -> true
            else -> false
        }
    }
}
