/*
 * Holds optional styling values for a snippet, and each value defaults to null. layoutParams is
 * only a constructor parameter and is not kept as a property.
 */
package unnamed

import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

open class SnippetStyleData(
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val iconRes: Int? = null,
    val aspectRatio: Float? = null,
    val alpha: Float? = null,
    val sizeData: IntPair? = null,
    val startMargin: MarginParams? = null,
    val endMargin: MarginParams? = null,
    val extraData: Any? = null,
    layoutParams: ViewGroup.LayoutParams? = null,
    val cornerRadiusData: Padding? = null,
    val matrixValues : FloatArray? = null
) : BaseSnippetData()
