/*
 * Holds fixed left, top, right and bottom spacing values for SpacingConfig3.
 */
package unnamed

open class SpacingConfiguration(
    override val leftSpacing: Int,
    override val topSpacing: Int,
    override val rightSpacing: Int,
    override val bottomSpacing: Int
) : SpacingConfig3
