/*
 * Scrolls the snippet's scroll view to half the sum of mid, lastX and firstX, plus diff, with null
 * X values counted as 0; e.g. (100+300+0)/2+10 gives 210.
 */
package unnamed

import kotlin.jvm.internal.Ref

class HorizontalScrollRunnable(
    private val gameSnippetType1View: GameSnippetType1View,
    private val mid: Ref.ObjectRef<Any?>,
    private val diff: Int
) : Runnable {
    override fun run() {
        gameSnippetType1View.scrollView.let {
            it?.smoothScrollTo(
                ((((mid.element as Number).toInt() + (gameSnippetType1View.lastX
                    ?: 0) + (gameSnippetType1View.firstX ?: 0)) / 2) + diff),
                0
            )
        }
    }
}
