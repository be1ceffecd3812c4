package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Binds text data to a static text view through TextIconBinder; empty or null data hides the view
 * (defaultVisibility).
 */
@JvmOverloads
fun StaticTextView?.bindZText(
    zTextData: ZTextData?,
    defaultMinimumLines: Int = Int.MIN_VALUE,
    defaultVisibility: Int = View.GONE
) = TextIconBinder.bindZText(this, zTextData, defaultMinimumLines, defaultVisibility)
