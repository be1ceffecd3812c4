package unnamed

public class LogTags {
    companion object {
        @JvmField
        val defaultFlag: Int = 0

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            // Builds the tracker's log tag; the result is not stored.
            androidx.work.Logger.tagWithPrefix("StorageNotLowTracker")
        }
    }
}
