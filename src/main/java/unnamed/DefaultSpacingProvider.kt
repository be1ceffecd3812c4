/*
 * Supplies fixed RecyclerView item spacing: every position gets this same provider back, with base
 * spacing left and right and extra spacing on top.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R

/** The same spacing for every item of the list it decorates. */
class DefaultSpacingProvider : SpacingConfig3, SpacingItemDecoration2.SpacingProvider {

    /**
     * Position, view and parent are ignored, so the spacing never varies per item.
     */
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3 = this

    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }

    override val bottomSpacing: Int get() {
        // Unlike the other three sides, this is not read from a dimension resource.
        return Int.MIN_VALUE
    }
}
