package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

/** Sets the view's margins from [config] (dimen resource ids, 0 for none); null keeps them. */
fun View.setMarginsFromLayoutConfig(config: LayoutConfigData?) {
    config ?: return
    setMarginsDefaults(config.marginStart, config.marginTop, config.marginEnd, config.marginBottom)
}

@JvmName("setMarginsFromLayoutConfigOf")
fun setMarginsFromLayoutConfig(view: View?, config: LayoutConfigData?) {
    view?.setMarginsFromLayoutConfig(config)
}
