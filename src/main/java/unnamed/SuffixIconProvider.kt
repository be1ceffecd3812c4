/*
 * Supplies the TextData's suffix icon, reading it at each call.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

class SuffixIconProvider(private val data: TextData) : () -> Any? {
    override fun invoke(): Any? = data.suffixIcon
}
