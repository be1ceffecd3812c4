/*
 * Holds three nullable cross-fade settings, each null unless given, and toString prints all three
 * of them.
 */
package unnamed

data class CrossFadeConfig2(
    val isEnabled: Boolean? = null,
    val duration: Int? = null,
    val isForced: Boolean? = null
) {
    override fun toString(): String {
        return "CrossFadeConfig(isEnabled=$isEnabled, duration=$duration, isForced=$isForced)"
    }
}
