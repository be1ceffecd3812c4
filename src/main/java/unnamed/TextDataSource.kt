/*
 * Declares one read-only TextData property for implementers, and it may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

interface TextDataSource {
    val textData: TextData?
}
