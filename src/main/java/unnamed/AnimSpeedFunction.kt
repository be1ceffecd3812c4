package unnamed

import com.zomato.ui.lib.organisms.snippets.accordion.type10.ZAccordionSnippetType10

// Converts a pixel value to dp and scales it by the accordion's animation speed multiplier.
class AnimSpeedFunction(val accordionView: ZAccordionSnippetType10) : ArityLambda(1), Function1<Int, Long> {
    override fun invoke(pixels: Int): Long {
        val accordion: ZAccordionSnippetType10 = this.accordionView
        // Float division is truncated to whole dp before it is scaled. For example, 300 px at
        // density 2.75 gives 109, then times the multiplier.
        return (pixels.toFloat() / accordion.expandedContainer.getResources().getDisplayMetrics().density).toLong() * accordion.animSpeedMultiplier
    }
}
