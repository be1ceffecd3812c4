/*
 * Maps an adapter position to an item spacing. Three snippet data types get fixed dimension
 * resources, and every other item falls back to defaultSpacing.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.calvizo.storeob.R

class SnippetSpacingFunction(
    private val defaultSpacing: Int,
    private val dataSource: RendererAdapter<*>,
) : (Int) -> Int {

    /**
     * The type checks run in order and the first match wins. getItem is called again for each
     * check, so it can run up to three times per position.
     */
    override operator fun invoke(position: Int): Int {
        return when {
            dataSource.getItem(position) is SnippetHeaderType4DataV2 -> {
                // toInt drops any fractional part of the dimension, so 16.5 becomes 16.
                ResourceUtils.getDimen(R.dimen.sushi_spacing_base).toInt()
            }

            dataSource.getItem(position) is TextSnippetType3Data -> {
                ResourceUtils.getDimen(R.dimen.dimen_14).toInt()
            }

            dataSource.getItem(position) is V2ImageTextSnippetType79Data -> {
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra).toInt()
            }

            else -> {
                defaultSpacing
            }
        }
    }
}
