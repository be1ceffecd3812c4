/*
 * Serializable value pairing a device performance level with a theme string, with hand-written
 * equals, hashCode and toString over both fields.
 */
package unnamed

import java.io.Serializable

class JumboAppInfo(val devicePerformance: DevicePerformance, val themeTypes: String) :
    Serializable {
    /**
     * The no-argument form uses the unspecified performance value and the APP_THEME_UNSPECIFIED
     * theme.
     */
    constructor() : this(
        DevicePerformance.DEVICE_PERFORMANCE_UNSPECIFIED,
        "APP_THEME_UNSPECIFIED",
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JumboAppInfo) return false
        // Reference comparison, so the two are equal only when both hold the same instance.
        if (devicePerformance !== other.devicePerformance) return false
        if (themeTypes != other.themeTypes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = devicePerformance.hashCode()
        result = 31 * result + themeTypes.hashCode()
        return result
    }

    override fun toString(): String {
        return "JumboAppInfo(devicePerformance=" + devicePerformance + ", themeTypes=" + themeTypes + ")"
    }
}
