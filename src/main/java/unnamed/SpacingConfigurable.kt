/*
 * Interface whose four spacing sides each read through the SpacingDelegates helpers to an optional
 * nested spacingConfiguration. When that configuration is null, every side reports Int.MIN_VALUE
 * instead of zero, so implementers such as snippet data classes get spacing behaviour just by
 * supplying the one property.
 */
package unnamed

import java.io.Serializable

interface SpacingConfigurable : SpacingConfig3, Serializable {

    /**
     * Only source for all four sides; when it is null, each getter returns Int.MIN_VALUE.
     */
    val spacingConfiguration: SpacingConfig3?

    override val leftSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.leftSpacingOf(this)
    override val topSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.topSpacingOf(this)
    override val rightSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.rightSpacingOf(this)
    override val bottomSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.bottomSpacingOf(this)

    object SpacingDelegates {

        fun leftSpacingOf(z: SpacingConfigurable): Int {
            return z.spacingConfiguration?.leftSpacing ?: Int.MIN_VALUE
        }

        fun topSpacingOf(z: SpacingConfigurable): Int {
            return z.spacingConfiguration?.topSpacing ?: Int.MIN_VALUE
        }

        fun rightSpacingOf(z: SpacingConfigurable): Int {
            return z.spacingConfiguration?.rightSpacing ?: Int.MIN_VALUE
        }

        fun bottomSpacingOf(z: SpacingConfigurable): Int {
            return z.spacingConfiguration?.bottomSpacing ?: Int.MIN_VALUE
        }
    }

}
