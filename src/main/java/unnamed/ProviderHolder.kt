package unnamed

class ProviderHolder {

    companion object {
        @JvmField
        val initialValue = 0

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            // The returned holders are not kept.
            lazy(LocationManagerProvider)
            lazy(PlatformProvider)
        }
    }
}
