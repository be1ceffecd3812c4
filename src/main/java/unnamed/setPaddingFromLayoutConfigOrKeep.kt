package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

/**
 * Sets the view's paddings from [config] (dimen resource ids, 0 for none); without a config the
 * paddings are kept.
 */
fun View.setPaddingFromLayoutConfigOrKeep(config: LayoutConfigData?) {
    config ?: return
    fun px(res: Int) = if (res == 0) 0 else resources.getDimensionPixelOffset(res)
    setPaddingRelative(px(config.paddingStart), px(config.paddingTop), px(config.paddingEnd), px(config.paddingBottom))
}

@JvmName("setPaddingFromLayoutConfigOrKeepOf")
fun setPaddingFromLayoutConfigOrKeep(view: View?, config: LayoutConfigData?) {
    view?.setPaddingFromLayoutConfigOrKeep(config)
}
