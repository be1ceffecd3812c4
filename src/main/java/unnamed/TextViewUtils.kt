package unnamed

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Auto-sizing of a text view's text, as the snippets turn it on and off. */
object TextViewUtils {

    /** Type 0 turns auto-size off, type 1 makes it uniform. */
    @JvmStatic
    fun setAutoSizeTextType(textView: TextView?, type: Int) {
        textView ?: return
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            textView,
            if (type == 1) TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM else TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )
    }

    /** The text shrinks uniformly, 1 px a step, from [maxTextSize] down to [minTextSize] (px). */
    @JvmStatic
    fun setAutoSizeTextRange(textView: TextView?, minTextSize: Int, maxTextSize: Int) {
        textView ?: return
        if (minTextSize <= 0 || maxTextSize <= minTextSize) return
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView, minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX
        )
    }

    @JvmStatic
    fun setAutoSizeRange(textView: TextView?, minTextSize: Int, maxTextSize: Int) =
        setAutoSizeTextRange(textView, minTextSize, maxTextSize)

    @JvmStatic
    fun setAutoSizeUniform(textView: TextView?, minTextSize: Int, maxTextSize: Int) =
        setAutoSizeTextRange(textView, minTextSize, maxTextSize)
}
