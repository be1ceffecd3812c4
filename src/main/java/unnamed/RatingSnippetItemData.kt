/*
 * Serializable rating entry holding a type string and an untyped payload, parsed through
 * RatingItemJsonDeserializer.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.RatingItemJsonDeserializer
import java.io.Serializable

@DeserializeWith(RatingItemJsonDeserializer::class)
data class RatingSnippetItemData(
    val ratingType: String? = null,
    val ratingData: Any? = null
) : Serializable
