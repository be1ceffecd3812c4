package unnamed

import android.content.Context
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.button.UnderlineData

/**
 * Length of the dashes (and of the gaps between them) of a dashed underline. The underline data
 * carries no dash size, so every underline takes the micro spacing.
 */
fun Context.getUnderlineDashWidth(underlineData: UnderlineData?): Float =
    resources.getDimension(R.dimen.sushi_spacing_micro)
