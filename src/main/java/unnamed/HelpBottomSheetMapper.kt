/*
 * Turns a list of help options into styled rows for a bottom sheet. Every row gets the same icon
 * size, text sizes, white background, thin grey border and 12dp corners. Only the outer margins
 * depend on where the row sits in the list. The result keeps the input order and size, so an empty
 * input gives an empty list.
 */
package unnamed

import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

class HelpBottomSheetMapper {
    val spacing: Float = ResourceUtils.getDimen(R.dimen.dimen_12dp)
    val spacingRes: Int = R.dimen.dimen_12dp
    val leftIconCode: String = "e93c"
    val rightIconCode: String = "e895"
    val separatorConfig: SnippetConfigSeparatorType =
        SnippetConfigSeparatorType("line", null, ColorData("grey", "200"))

    fun buildItems(listOfOptions: List<*>): ArrayList<ActionResult> {
        // Resolves the 12dp dimension for every call, and all four values of the corner Padding
        // use it.
        val f = ResourceUtils.getDimen(R.dimen.dimen_12dp)
        val list = ArrayList<ActionResult>()
        listOfOptions.forEachIndexed { index, option ->
            val item = option as OBHelpBottomSheetItem
            val titleData = ZTextData.create(34, item.title)
            val subtitleData = ZTextData.create(24, item.subTitle)
            // The left icon gets a 36dp by 36dp pixel size pair and the grey 100 color resource.
            // The right icon gets neither.
            val leftIcon = IconStyleData(
                ZIconData.create(item.leftIconData),
                Pair(
                    ResourceUtils.getDimenPixelSize(R.dimen.dimen_36dp),
                    ResourceUtils.getDimenPixelSize(R.dimen.dimen_36dp)
                ),
                R.color.sushi_grey_100
            )
            val rightIcon = IconStyleData(ZIconData.create(item.rightIconData))
            // Only the last option gets a bottom margin.
            val margins = MarginParams(
                spacingRes,
                R.dimen.dimen_16dp,
                spacingRes,
                if (index == listOfOptions.lastIndex) R.dimen.dimen_16dp else R.dimen.dimen_0dp
            )
            // Inner margins are 12dp at the sides and 16dp at the top and bottom for every row.
            // For example, in a list of three, row two gets outer margins 12, 16, 12 and 0dp.
            val innerMargins = MarginParams(spacingRes, R.dimen.dimen_16dp, spacingRes, R.dimen.dimen_16dp)
            val bgColor = ResourceUtils.getColor(R.color.sushi_white)
            val borderColor = ResourceUtils.getColor(R.color.sushi_grey_200)
            val borderWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            // Pairs the pico border width with the grey 200 color.
            val border = IntPair(borderWidth, borderColor)
            val corners = Padding(f, f, f, f)
            // The nulls fill ActionResult slots that these rows leave empty, and item is passed
            // through with the styling.
            list.add(
                ActionResult(
                    leftIcon, null, titleData, subtitleData, null, rightIcon, item, margins, innerMargins,
                    corners, spacingRes, bgColor, null, border
                )
            )
        }
        return list
    }
}
