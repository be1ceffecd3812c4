package unnamed

/** Only the first position gets the top padding. */
class ShouldApplyTopPadding private constructor() : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean = position == 0

    companion object {
        @JvmField
        val INSTANCE = ShouldApplyTopPadding()
    }
}
