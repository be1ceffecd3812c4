/*
 * Lets an object expose its TagData, or null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData

interface TagDataProvider {
    fun getTagData(): TagData?
}
