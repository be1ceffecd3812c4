package unnamed

/**
 * Data whose spacing comes from its spacing configuration: SpacingConfigurable under the name
 * that the snippet data classes implement.
 */
interface SpacingProvider : SpacingConfigurable {

    /** SpacingConfigurable's side values, under the names that some data classes call. */
    object DefaultSpacingProvider {
        fun getPaddingStart(z: SpacingConfigurable): Int = SpacingConfigurable.SpacingDelegates.leftSpacingOf(z)
        fun getPaddingTop(z: SpacingConfigurable): Int = SpacingConfigurable.SpacingDelegates.topSpacingOf(z)
        fun getPaddingEnd(z: SpacingConfigurable): Int = SpacingConfigurable.SpacingDelegates.rightSpacingOf(z)
        fun getPaddingBottom(z: SpacingConfigurable): Int = SpacingConfigurable.SpacingDelegates.bottomSpacingOf(z)
        fun leftSpacingOf(z: SpacingConfigurable): Int = getPaddingStart(z)
        fun topSpacingOf(z: SpacingConfigurable): Int = getPaddingTop(z)
        fun rightSpacingOf(z: SpacingConfigurable): Int = getPaddingEnd(z)
        fun bottomSpacingOf(z: SpacingConfigurable): Int = getPaddingBottom(z)
    }
}
