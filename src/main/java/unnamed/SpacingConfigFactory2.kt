/*
 * Supplies per-item spacing to a RecyclerView item decoration. It looks up the item at a position
 * in a LoadMoreAdapter and picks a spacing config by the item's data type. Gradient separators get
 * vertical and horizontal spacing. The type-32 and type-89 image-tag snippets get top and side
 * spacing with Int.MIN_VALUE as the bottom. Other items that implement SpacingConfigurable supply
 * their own config. Everything else, and any adapter that is not a LoadMoreAdapter, gets null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32Data
import com.library.zomato.uikit.snippets.type54.GradientSeparatorData
import com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89Data

/**
 * Creates the spacing configuration for appropriate positions in the RV list.
 */
public class SpacingConfigFactory2 : SpacingItemDecoration2.SpacingProvider {
    /**
     * Uses the same vertical value for top and bottom and the same horizontal value for left and
     * right; it is built with the 26dp and 12dp pixel offsets.
     */
    public class GradientSpacingConfig : SpacingConfig3 {
        private val vertical: Int
        private val horizontal: Int

        public constructor(vertical: Int, horizontal: Int) {
            this.vertical = vertical
            this.horizontal = horizontal
        }

        public override val topSpacing: Int get() {
            return vertical
        }

        public override val bottomSpacing: Int get() {
            return vertical
        }

        public override val leftSpacing: Int get() {
            return horizontal
        }

        public override val rightSpacing: Int get() {
            return horizontal
        }
    }

    /**
     * Uses one value for top, left and right, and Int.MIN_VALUE for bottom.
     */
    public class SidesSpacingConfig : SpacingConfig3 {
        private val side: Int

        public constructor(side: Int) {
            this.side = side
        }

        public override val topSpacing: Int get() {
            return side
        }

        public override val bottomSpacing: Int get() {
            return Int.MIN_VALUE
        }

        public override val leftSpacing: Int get() {
            return side
        }

        public override val rightSpacing: Int get() {
            return side
        }
    }

    /**
     * Keeps top and side values separate; it is built with 60dp top and 24dp sides.
     */
    public class ImageTagSpacingConfig : SpacingConfig3 {
        private val top: Int
        private val side: Int

        public constructor(top: Int, side: Int) {
            this.top = top
            this.side = side
        }

        public override val topSpacing: Int get() {
            return top
        }

        public override val bottomSpacing: Int get() {
            return Int.MIN_VALUE
        }

        public override val leftSpacing: Int get() {
            return side
        }

        public override val rightSpacing: Int get() {
            return side
        }
    }

    /**
     * An out-of-range position gives null data, which matches no type and so returns null.
     */
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        val adapter: RecyclerView.Adapter<*>? = parent.getAdapter()
        val vr: LoadMoreAdapter? = (if (adapter is LoadMoreAdapter) adapter else null)
        if (vr == null) return null
        val data = vr.items?.getOrNull(position)
        // The dimensions are resolved to pixel offsets on every call.
        val topSpacing = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_26dp)
        val sideSpacing = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_12dp)
        val imageTagSidesSpacing = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_24dp)
        val imageTagTopSpacing = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_60dp)
        // The concrete types are checked before SpacingConfigurable, so if one of them implements
        // that interface, its own spacingConfiguration is never used.
        return if (data is GradientSeparatorData) {
            GradientSpacingConfig(topSpacing, sideSpacing)
        } else if (data is ImageTagTitleSubtitleSnippetType32Data) {
            SidesSpacingConfig(sideSpacing)
        } else if (data is ImageTagTitleSubtitleSnippetType89Data) {
            ImageTagSpacingConfig(imageTagTopSpacing, imageTagSidesSpacing)
        } else if (data is SpacingConfigurable) {
            data.spacingConfiguration
        } else {
            null
        }
    }
}
