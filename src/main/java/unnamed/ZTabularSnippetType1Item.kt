/*
 * A serializable row of optional title and subtitle text for a tabular snippet.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZTabularSnippetType1Item(
   val titleData: ZTextData? = null,
   val subtitleData: ZTextData? = null
): Serializable
