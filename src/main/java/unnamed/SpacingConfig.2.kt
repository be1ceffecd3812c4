/*
 * Stores four spacings in dp and converts each one to pixels through ResourceUtils on every getter
 * call.
 */
package unnamed

class SpacingConfig(val left: Int, val right: Int, val top: Int, val bottom: Int):
    SpacingConfigProvider {

    override fun getLeftSpacing() = ResourceUtils.dpToPixels(left)

    override fun getRightSpacing() = ResourceUtils.dpToPixels(right)

    override fun getTopSpacing() = ResourceUtils.dpToPixels(top)


    override fun getBottomSpacing() = ResourceUtils.dpToPixels(bottom)

}
