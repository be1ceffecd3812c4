package unnamed

import android.text.SpannableStringBuilder
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

class WireParser {

  companion object {

    /**
     * Applies [visibility] to [view], fading it in or out through its parent.
     */
    @JvmStatic
    fun setVisibilityWithFade(view: View, visibility: Int) {
      val transition: Transition = Fade()
      // The fade lasts 400 ms.
      transition.setDuration(400L)
      transition.addTarget(view)
      // The transition must begin before the visibility change so it captures the old state. A
      // view without a ViewGroup parent makes the cast throw.
      TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
      view.visibility = visibility
    }

    /**
     * Returns true when the text is empty and the selection is collapsed to a single cursor position.
     */
    @JvmStatic
    fun isEmptyWithCollapsedSelection(text: SpannableStringBuilder?, selectionStart: Int, selectionEnd: Int): Boolean {
      // A null text throws here instead of counting as empty.
      val content = text!!.toString()
      return content.isEmpty() && selectionStart == selectionEnd
    }

    /**
     * Spreads the bits of the object's hash code so that hash tables get well distributed buckets.
     */
    @JvmStatic
    fun smearedHash(o: Any?): Int {
      val hashCode = o?.hashCode() ?: 0
      // The products are taken as Long and truncated, which matches 32-bit wrapping
      // multiplication. Null hashes to 0 and the result stays 0.
      return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
    }
  }
}
