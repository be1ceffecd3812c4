/*
 * Consumer that chooses its behaviour by an integer tag and casts its stored reference to match.
 */
package unnamed

import android.view.Gravity
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.atomiclib.data.text.ZTextData

class TaggedConsumer(val tag: Int, val ref: Any?): ValueReceiver<Any?> {
    override fun accept(value: Any?) {
        when(tag) {
            // Tag 0 expects a bottom sheet reference and text data; any other types throw
            // ClassCastException. Gravity falls back to centred when no alignment is set.
            0 -> with(ref as BaseGenericBottomSheet) {
                val data = value as ZTextData
                bottomText.bindMarkdownTextDefaults(data)
                bottomText.gravity = data.textAlignment?.getGravityFromString() ?: Gravity.CENTER
            }
            else -> {
                // Every other tag treats ref as a one-argument function and discards its return
                // value.
                @Suppress("UNCHECKED_CAST")
                val function = ref as (Any?) -> Any?
                function.invoke(value)
            }
        }
    }
}
