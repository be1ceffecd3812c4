package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData

/** Binds [data] to the icon view (see TextIconBinder.bindStaticIcon). */
@JvmOverloads
fun StaticIconView?.bindStaticIcon(
    data: IconData?,
    defaultColor: Int? = null,
    defaultSize: Int? = null,
    defaultVisibility: Int = View.GONE
) = TextIconBinder.bindStaticIcon(this, data, defaultColor, defaultSize, defaultVisibility)
