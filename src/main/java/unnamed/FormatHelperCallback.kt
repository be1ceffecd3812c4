/*
 * Provides an event callback that casts its argument to ActionCallback and calls handleEvent, plus
 * a static helper that formats a string.
 */
package unnamed

import java.util.Arrays

class FormatHelperCallback(position: Int, interaction: ActionCallback.EventInfo?, shouldAddToClickedItemsHashMap: Boolean) : ResultCallback {

    /**
     * The listener must be an ActionCallback; any other value, including null, throws here.
     */
    override fun invoke(listener: Any?) {
        (listener as ActionCallback).handleEvent()
    }

    companion object {
        @JvmStatic
        fun formatArgs(args: Array<Any?>, count: Int, format: String, message: String): String {
            // Only the first count args are used; a count above args.size pads with nulls, so 3
            // args and count 5 format with two extra nulls.
            return String.format(format, *Arrays.copyOf(args, count))
        }
    }
}
