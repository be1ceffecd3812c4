/*
 * Builds two kinds of lists for a recycler adapter. The first holds four renderers or delegates,
 * built mostly with null arguments. The second holds title rows, each prefixed with a pointing
 * emoji, whose bottom spacing depends on the row's position.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

object RvDataFactory {

    @JvmStatic
    fun createDefaultRvData(): ArrayList<Any> {
        val rvDataList = ArrayList<Any>()
        rvDataList.add(ImageTextType12Renderer(null))
        rvDataList.add(ImageSnippetDelegate(null))
        rvDataList.add(SnippetHeaderType4Factory(null, 3))
        rvDataList.add(ImageTextType13Delegate(null))

        return rvDataList
    }

    @JvmStatic
    fun createTitleRvDataList(titles: List<String>?): ArrayList<TitleRvData> {
        val rvDataList = ArrayList<TitleRvData>()

        // A null titles list gives back an empty list.
        titles?.forEachIndexed { index, text ->
            rvDataList.add(
                TitleRvData(
                    textData = ZTextData.Companion.create(14, TextData("👉 $text")),
                    spacingConfiguration = object : SpacingConfig() {
                        // Top, left and right return Int.MIN_VALUE; only the bottom spacing is
                        // computed.
                        override val topSpacing get() = Int.MIN_VALUE

                        // The last title gets 0dp below it and every other title gets 12dp. So for
                        // three titles the bottom spacings are 12, 12 and 0 dp.
                        override val bottomSpacing get() =
                            if (index == titles?.lastIndex) ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0dp) else ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12dp)

                        override val leftSpacing get() = Int.MIN_VALUE

                        override val rightSpacing get() = Int.MIN_VALUE
                    }
                )
            )
        }

        return rvDataList
    }
}
