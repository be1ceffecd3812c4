/*
 * Serializable spacing for a snippet: optional margins and start and end padding, set through the
 * constructor; the other two fields start null.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import java.io.Serializable

class SnippetSpacingData(
    val marginParams: MarginParams? = null,
    val paddingStart: Int? = null,
    val paddingEnd: Int? = null
) : Serializable {
    val secondaryMarginParams: MarginParams? = null
    val extraParams: IntPair? = null
}
