/*
 * Applies one spacing value to all four sides: top, bottom, left and right.
 */
package unnamed

class SpacingConfig2(private val spacing : Int) : SpacingConfig3
{
    override val rightSpacing: Int get() = spacing
    override val leftSpacing: Int get() = spacing
    override val bottomSpacing: Int get() = spacing
    override val topSpacing: Int get() = spacing
}
