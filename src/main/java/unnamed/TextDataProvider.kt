/*
 * Anything that exposes an optional TextData value.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

interface TextDataProvider {
    val text: TextData?
}
