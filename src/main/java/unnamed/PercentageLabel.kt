/*
 * Pairs a label with a ratio shown as a one-decimal percentage, e.g. 0.125 gives 12.5%.
 */
package unnamed

class PercentageLabel(
    val label: String,
    val ratio: Float
) {
    val formattedValue: String = String.format("%.1f%%", ratio * 100f)

    override fun toString(): String = "$label / $formattedValue"
}
