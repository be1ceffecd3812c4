/*
 * Exposes a shared four-argument factory that builds a SpacingConfiguration from four Ints, passed
 * in the same order.
 */
package unnamed

object CreatorHolder {
    @JvmField
    val FACTORY: QuadFunction<Int, Int, Int, Int, SpacingConfiguration> =
        object : ArityLambda(4), QuadFunction<Int, Int, Int, Int, SpacingConfiguration> {
            override fun apply(
                t: Int, top: Int, right: Int, bottom: Int
            ): SpacingConfiguration {
                return SpacingConfiguration(t, top, right, bottom)
            }
        }
}
