package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4

/**
 * Spacing of ZInputTextType4's top items: each item after the first sits a mini spacing below the
 * one before it; the other sides keep their offsets.
 */
class RecyclerViewCallback(private val view: ZInputTextType4) : SpacingItemDecoration2.SpacingProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        if (position <= 0) return null
        val spacing = this.view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        return object : SpacingConfig3 {
            override val bottomSpacing: Int = Int.MIN_VALUE
            override val leftSpacing: Int = Int.MIN_VALUE
            override val rightSpacing: Int = Int.MIN_VALUE
            override val topSpacing: Int = spacing
        }
    }
}
