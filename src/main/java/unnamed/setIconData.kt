package unnamed

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData

/** Shows [data] on the icon view as TextIconBinder.bindStaticIcon does; null data hides it. */
fun StaticIconView.setIconData(data: IconData?) {
    TextIconBinder.bindStaticIcon(this, data)
}
