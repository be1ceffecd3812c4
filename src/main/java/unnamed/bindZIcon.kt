package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.text.ZIconData

/** Binds [data] to the icon view (see TextIconBinder.bindZIcon). */
@JvmOverloads
fun StaticIconView?.bindZIcon(
    data: ZIconData?,
    unit: Int? = null,
    defaultVisibility: Int = View.GONE
) = TextIconBinder.bindZIcon(this, data, unit, defaultVisibility)
