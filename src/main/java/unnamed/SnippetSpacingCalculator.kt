/*
 * Maps a list position to a spacing in pixels by matching the item at that index, and sometimes
 * its previous or next neighbour, against an ordered chain of type rules. Each rule returns a
 * dimension resource as a pixel size. A position that matches no rule gets fallbackSpacing. The
 * first matching branch wins, so moving a branch can change the result for items that satisfy more
 * than one rule. The result is returned as Any, holding an Int.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class SnippetSpacingCalculator(
    private val fallbackSpacing: Int,
    private val dataProvider: SnippetListHolder?,
) : ArityLambda(1),
  Function1<Any, Any> {
  override fun invoke(p1: Any): Any {
    // The argument must be a Number; any other type fails the cast.
    val index = (p1 as Number).toInt()
    val items = dataProvider?.items
    val item = getItemOrNull(index, items)
    val nextItem = getItemOrNull(index + 1, items)
    val previousItem = getItemOrNull(index - 1, items)
    return when {
        // A separator only gets femto spacing here when the previous Type35 item's o0() is
        // non-null. Otherwise the separator falls through to the later separator rules at the
        // CheckBoxModel and V2ImageTextSnippetDataType59 branches.
        item is SnippetConfigSeparatorType &&
            previousItem is ImageTextSnippetDataType35 &&
            previousItem.o0() != null -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        item is InstructionsV4Data -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        // A text field preceded by EmptySnippetData skips this branch and takes the femto branch
        // further down. For example, with [EmptySnippetData, TextFieldType2Data] at index 1 the
        // result is sushi_spacing_femto.
        item is TextFieldType2Data && previousItem !is EmptySnippetData -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is UploadPhotosSnippetType1Data -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is AddRatingSnippetType3Data -> {
            ResourceUtils.getDimenPixelSize(R.dimen.size_20)
        }

        // Together with the later CheckBoxModel rule, a checkbox gets sushi_spacing_loose unless
        // its next item is a separator, in which case it gets sushi_spacing_extra.
        item is CheckBoxModel && nextItem !is SnippetConfigSeparatorType -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_loose)
        }

        item is TextSnippetType3Data && previousItem is SnippetConfigSeparatorType -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        // Only the first position gets nano spacing; a Type19 item anywhere else falls through to
        // fallbackSpacing.
        item is V2ImageTextSnippetDataType19 && index == 0 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_nano)
        }

        item is V2ImageTextSnippetDataType32 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is ImageTextSnippetDataType35 && item.i0() != null -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is ImageTextSnippetType7Data -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is ImageTextSnippetDataType22 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_base)
        }

        // A TitleRvData after a V2ImageTextSnippetDataType32 stops here even when its next item is
        // an ItemStyleConfig, so the macro rule at the end never applies to it.
        item is TitleRvData && previousItem is V2ImageTextSnippetDataType32 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is ZSeparatorWithTextData && previousItem is TextViewSnippetData -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        // This applies only when the list holds exactly one item. A null dataProvider makes the
        // comparison false.
        item is TextSnippetType13Data && (dataProvider?.items?.size == 1) -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        // Index 0 wins over the separator-neighbour rule below. A Type64 item at a later index
        // gets femto only after a ZSeparatorWithTextData; otherwise it gets fallbackSpacing.
        item is V2ImageTextSnippetType64Data && index == 0 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is V2ImageTextSnippetType64Data && previousItem is ZSeparatorWithTextData -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        item is ImageTextV2Data -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is MultilineTextSnippetDataType3 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.size_12)
        }

        // At index 0, or right after EmptySnippetData, a Type13 item gets fallbackSpacing instead
        // of sushi_spacing_alone.
        item is ImageTextSnippetDataType13 && (index > 0) &&
            previousItem !is EmptySnippetData -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_alone)
        }

        // Both TextViewSnippetData rules give sushi_spacing_extra, so the previous-item check does
        // not change the result.
        item is TextViewSnippetData && previousItem is ImageTextSnippetDataType13 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is TextViewSnippetData -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is ImageTextSnippetDataType10 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.dimen_20)
        }

        // This is reached only when the earlier Type35 separator rule did not match.
        item is SnippetConfigSeparatorType && nextItem is CheckBoxModel -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        item is CheckBoxModel && nextItem is SnippetConfigSeparatorType -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is SnippetDataType41 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        item is TextFieldType2Data && previousItem is EmptySnippetData -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        item is V2ImageTextSnippetDataType59 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra)
        }

        // Because the V2ImageTextSnippetDataType59 item itself gets extra spacing above, the
        // separator that follows it is kept at femto.
        item is SnippetConfigSeparatorType && previousItem is V2ImageTextSnippetDataType59 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        item is V2ImageTextSnippetType66Data -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_macro)
        }

        item is V2ImageTextSnippetType79Data && previousItem is SnippetConfigSeparatorType -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        // A header and a Type43 item next to each other get tight spacing in both orders: micro on
        // the header side and femto on the Type43 side.
        item is SnippetHeaderType4DataV2 && previousItem is ImageTextSnippetDataType43 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_micro)
        }

        item is ImageTextSnippetDataType43 && previousItem is SnippetHeaderType4DataV2 -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        }

        // An ItemStyleConfig and a TitleRvData next to each other both get macro spacing in either
        // order, unless an earlier rule has already matched.
        item is ItemStyleConfig && previousItem is TitleRvData -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_macro)
        }

        item is TitleRvData && nextItem is ItemStyleConfig -> {
            ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_macro)
        }

        else -> fallbackSpacing
    }
  }
}
