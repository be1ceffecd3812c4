/*
 * Supplies uniform spacing: the vertical value fills top and bottom, and the horizontal value
 * fills left and right.
 */
package unnamed

class GradientSeparatorSpacing(private val verticalSpacing: Int, private val horizontalSpacing: Int) : SpacingConfig3 {
    override val bottomSpacing: Int
        get() = verticalSpacing
    override val leftSpacing: Int
        get() = horizontalSpacing
    override val rightSpacing: Int
        get() = horizontalSpacing
    override val topSpacing: Int
        get() = verticalSpacing
}
