package unnamed

import com.zomato.ui.atomiclib.snippets.RatingStarView
import java.util.Objects
import kotlin.jvm.internal.Intrinsics

class ResourceHelper : ResourceSource.Listener {
    override fun onSourceAvailable(source: ResourceSource) {
        try {
            // The acquired value is always closed by use. The string is discarded.
            source.acquireLatest().use { Objects.toString(it) }
        } catch (e: IllegalStateException) {
            // Failures while acquiring are ignored.
        }
    }

    companion object {
        @JvmStatic
        fun stateName(state: Int): String {
            // Codes outside 1..5 return the text "null", not a null reference.
            return when (state) {
                1 -> "PENDING_OPEN"
                2 -> "OPENING"
                3 -> "OPEN"
                4 -> "CLOSING"
                5 -> "CLOSED"
                else -> {
                    "null"
                }
            }
        }

        @JvmStatic
        fun dpToPixels(view: RatingStarView, message: String, dp: Int): Int {
            val context = view.context
            // Throws with message as its text when the view has no context.
            Intrinsics.checkNotNullExpressionValue(context, message)
            return context.dpToPx(dp)
        }

        @JvmStatic
        fun joinWithInts(first: String, firstNumber: Int, second: String, secondNumber: Int, third: String): StringBuilder {
            // For ("a", 1, "b", 2, "c") this gives "a1b2c". The builder is returned so callers can
            // append more.
            return StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third)
        }

        @JvmStatic
        fun joinStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }
    }
}
