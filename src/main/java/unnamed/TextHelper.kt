/*
 * Helpers for text lengths, hash mixing and converting dp to pixels for a text view.
 */
package unnamed

import android.content.Context
import com.zomato.ui.atomiclib.atom.ZTextView

object TextHelper{

    @JvmStatic
    fun dpToPx(tv: ZTextView, text: String, dp: Int): Int {
        // Throws when the view has no context, naming the text in the message.
        val context: Context = tv.context ?: throw NullPointerException("$text must not be null")
        return getPixelOffset(context, dp)
    }

    @JvmStatic
    fun getLengthWithOffset(text: String?, offset: Int) = (text?.length ?: 0) + offset

    @JvmStatic
    fun hashCombine(text: String, offset: Int, count: Int) = (text.hashCode()  + offset) * count

}
