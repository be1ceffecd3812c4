/*
 * Maps a TextData to its text through nullToEmpty, for use as a function value.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

object TextToStringMapper : Function1<TextData, String> {
    override fun invoke(data: TextData) = data.text.nullToEmpty()
}
