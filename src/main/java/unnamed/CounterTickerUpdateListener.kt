/*
 * Drives a counting ticker: each animator frame maps the animated value linearly from
 * previousValue toward currentValue and shows the result in a TextSwitcher. The shared Ref keeps
 * the last shown number across frames, so the text switches only when the integer changes.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextSwitcher
import com.zomato.ui.lib.organisms.snippets.headers.TextSwitcherCounterData
import com.zomato.ui.lib.organisms.snippets.headers.ZAnimatedImageTextSnippetType1
import kotlin.jvm.internal.Ref

class CounterTickerUpdateListener(
    val counterData: TextSwitcherCounterData,
    val duration: Int,
    val previous: Ref.ObjectRef<Int?>,
    val snippet: ZAnimatedImageTextSnippetType1,
    val tickerSwitcher: TextSwitcher
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // With previousValue 10, currentValue 30, duration 100 and an animated value of 50, this
        // gives 10 + 50 * 20 / 100 = 20; integer division truncates.
        val myCurrentValue =
            counterData.previousValue!! + ((valueAnimator.animatedValue as Int)
                    * (counterData.currentValue!! - counterData.previousValue!!) / duration)
        if (previous.element == null || previous.element!! != myCurrentValue) {
            // The title is refreshed only when the digit count changes, for example from 99 to
            // 100.
            if(previous.element.toString().length != myCurrentValue.toString().length)
                snippet.updateTitle(myCurrentValue.toString())
            previous.element = myCurrentValue
            tickerSwitcher.setText(myCurrentValue.toString())
        }
    }
}
