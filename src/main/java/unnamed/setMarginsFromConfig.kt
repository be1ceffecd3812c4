package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.MarginConfigData

/**
 * Sets the view's margins from [config], in dp; a side that the config leaves null keeps its
 * margin. Without a config nothing changes.
 */
fun setMarginsFromConfig(view: View?, config: MarginConfigData?) {
    val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (config == null) return
    config.marginStart?.let { params.marginStart = it.toPixelsSystem() }
    config.marginTop?.let { params.topMargin = it.toPixelsSystem() }
    config.marginEnd?.let { params.marginEnd = it.toPixelsSystem() }
    config.marginBottom?.let { params.bottomMargin = it.toPixelsSystem() }
    view.layoutParams = params
}
