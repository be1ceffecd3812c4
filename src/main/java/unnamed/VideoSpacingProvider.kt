/*
 * Supplies per-position fill colors, corner radii and insets to a GradientItemDecoration for the
 * video fragment's list. The first item's top and the last item's bottom get 12dp rounding, and
 * every item gets 12dp side insets. Colors come from each item's own background first, then from
 * the fragment's onboarding list config. The lifecycle hooks, line color, gradient data and label
 * position are left empty.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider

class VideoSpacingProvider(
    val recyclerView: RecyclerView,
    val fragment: OBVideoFragment,
) : GradientItemDecoration.DecorationDataProvider {

    override fun prepareGradient() = Unit

    override fun prepareItem() = Unit

    override fun beginItem() = Unit

    override fun finishItem() = Unit

    /**
     * Fill colors are chosen in this order. First comes the item's bgColor, when the item is a
     * BackgroundColorProvider whose color resolves. Otherwise the fill is transparent if rvConfig
     * has a gradient. Failing both, it is rvConfig.bgColor, or transparent if that gives no color.
     * For example, a plain item with no gradient gets rvConfig.bgColor.
     */
    override fun getFillColor(position: Int): Int {
        val colorData: ColorData? =
            (getItemOrNull(position, fragment.adapter?.items) as? BackgroundColorProvider)?.bgColor

        val resolvedColor =
            if (colorData != null) {
                recyclerView.context?.resolveColorData(colorData)
            } else {
                null
            }

        return resolvedColor
            ?: if (fragment.onboardingData?.rvConfig?.gradient != null) {
                ResourceUtils.getColor(R.color.transparent)
            } else {
                recyclerView.context.getColorFromData(fragment.onboardingData?.rvConfig?.bgColor)
                    ?: ResourceUtils.getColor(R.color.transparent)
            }
    }

    override fun getLineColor(position: Int): Int? = null

    override fun getGradientData(position: Int): BgColorAware? = null

    override fun getLabelPosition(position: Int): String? = null

    override fun getTopCornerRadius(position: Int): Float =
        if (position == 0) {
            ResourceUtils.getDimenFloat(R.dimen.dimen_12dp)
        } else {
            ResourceUtils.getDimenFloat(R.dimen.dimen_0dp)
        }

    /**
     * With no adapter the last index defaults to 0, so position 0 gets the bottom radius. With 5
     * items, only position 4 gets it.
     */
    override fun getBottomCornerRadius(position: Int): Float =
        if (position == (recyclerView.adapter?.itemCount?.minus(1) ?: 0)) {
            ResourceUtils.getDimenFloat(R.dimen.dimen_12dp)
        } else {
            ResourceUtils.getDimenFloat(R.dimen.dimen_0dp)
        }

    override fun getInsetProvider(): GradientItemDecoration.InsetProvider =
            object : GradientItemDecoration.InsetProvider {
                override fun getLeftInset(position: Int): Int =
                    ResourceUtils.getDimenPixelSize(R.dimen.dimen_12dp)

                override fun getTopInset(position: Int): Int? = null

                override fun getRightInset(position: Int): Int =
                    ResourceUtils.getDimenPixelSize(R.dimen.dimen_12dp)

                // Unlike the corner radius, a null adapter makes this comparison false, so no
                // bottom inset is given. The last item also gets none when it is a
                // SnippetCardData.
                override fun getBottomInset(position: Int): Int =
                    if (position == recyclerView.adapter?.itemCount?.minus(1) &&
                        fragment.adapter?.getItem(position) !is SnippetCardData
                    ) {
                        ResourceUtils.getDimenPixelSize(R.dimen.dimen_12dp)
                    } else {
                        ResourceUtils.getDimenPixelSize(R.dimen.dimen_0dp)
                    }
            }
}
