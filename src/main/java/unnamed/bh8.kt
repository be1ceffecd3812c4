package unnamed

import dagger.hilt.internal.Preconditions

/** Hilt's state check, as the fragment bases call it. */
object bh8 {
    @JvmStatic
    fun d(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }
}
