/*
 * Lets an implementer supply a nullable list of possibly-null tags.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData

interface TagsProvider {
    fun getTags(): List<TagData?>?
}
