/*
 * Maps an adapter position to a pixel spacing by the type of item found there. Four snippet types
 * get fixed dimension resources, and anything else gets the sushiBaseSpacing passed in. The first
 * matching type wins, and each check fetches the item again.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

class SpacingCalculator(private val sushiBaseSpacing: Int, private val adapter: LoadMoreAdapter) :
    Function1<Int, Int> {

    override fun invoke(index: Int): Int {
        return when {
            adapter.getItemAtPosition(index) is SnippetHeaderType4DataV2 -> {
                // Header data gets sushi_spacing_base at position 0 and sushi_spacing_alone
                // elsewhere. Position 0 reads the resource, not the constructor's
                // sushiBaseSpacing.
                if (index == 0) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
                }
            }

            adapter.getItemAtPosition(index) is V2ImageTextSnippetDataType13 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.size_3)
            }

            adapter.getItemAtPosition(index) is TextSnippetType3Data -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_14)
            }

            adapter.getItemAtPosition(index) is V2ImageTextSnippetType79Data -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            else -> {
                sushiBaseSpacing
            }
        }
    }
}
