/*
 * Fixed spacing values: spacing on, start aligned, pico base spacing, no extra or custom spacing,
 * no configuration.
 */
package unnamed

import com.calvizo.storeob.R

class DefaultSpacing : SpacingProvider, SnippetData {

    override val spacingConfiguration: SpacingConfiguration? = null

    val isSpacingEnabled = true

    val defaultSpacing: Int = R.dimen.sushi_spacing_pico

    val extraSpacing: Int = 0

    val customSpacing: Int? = null

    val isStartAligned = true

}
