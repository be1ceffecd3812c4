package unnamed

class PlatformAdapterProvider : AdapterProviderBase() {
    /**
     * Returns the platform adapter for the SDK version: [RandomProvider] when the version is
     * unknown or at least 34, otherwise [DefaultIntProvider].
     */
    fun getPlatformAdapter(): IntProvider {
        val sdkInt = SdkVersionHolder.SDK_INT
        // An unknown version counts as newest. A null SDK_INT gives RandomProvider, as do 34 and
        // above; 33 gives DefaultIntProvider.
        val isNewerThan34 = sdkInt == null || sdkInt >= 34

        return if (isNewerThan34) {
            RandomProvider()
        } else {
            DefaultIntProvider()
        }
    }

    object SdkVersionHolder {
        @JvmField
        val SDK_INT: Int? = try {
            // Read by reflection, so any failure, including a missing Build class, yields null.
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val field = buildVersionClass.getField("SDK_INT")
            (field.get(null) as? Int)
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 } // Filter out invalid versions (≤ 0)
    }
}
