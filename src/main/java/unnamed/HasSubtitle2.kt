/*
 * Exposes an optional second subtitle as TextData, where null means there is none.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

interface HasSubtitle2 {
    val subtitle2: TextData?
}
