/*
 * Resolves an optional ColorData into a colour and paints it behind the fragment's frameLayout and
 * ptrViewLayout. It does nothing when the fragment has no context or the colour does not resolve.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.ColorData

class ColorDataBackgroundSetter(private val fragment: GenericListingFragment) : ArityLambda(1), Function1<ColorData?, Unit> {

    override fun invoke(colorData: ColorData?) {
        val context = fragment.context ?: return
        val color = resolveColorData(context, colorData) ?: return
        val intValue = color
        fragment.frameLayout?.setBackgroundColor(intValue)
        fragment.ptrViewLayout?.setBackgroundColor(intValue)
    }
}
