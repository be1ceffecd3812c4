/*
 * Handles a value according to kind. Kind 0 treats the target as a bottom sheet and the value as
 * its new height ratio, while every other kind passes the value to the target as a one-argument
 * function.
 */
package unnamed

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

class TaggedConsumer2(val kind: kotlin.Int, val target: Any?) : kotlin.Any(), ValueConsumer {

    override fun accept(value: Any?) {
        when(kind) {
            0 -> {
                val baseGenericBottomSheet = target as BaseGenericBottomSheet
                val newHeight = value as Double?
                if (newHeight != null && newHeight != 0.0) {
                    baseGenericBottomSheet.heightRatio = newHeight
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onResult = target as Function1<Any?, kotlin.Unit>
                onResult.invoke(value)
            }
        }
    }

}
