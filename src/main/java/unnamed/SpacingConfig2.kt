package unnamed

class SpacingConfig2(private val spacing : Int) : SpacingConfig3
{
    // All four sides use the same spacing value.
    override fun getRightSpacing() : Int = spacing
    override fun getLeftSpacing () : Int = spacing
    override fun getBottomSpacing() : Int = spacing
    override fun getTopSpacing() : Int = spacing
}
