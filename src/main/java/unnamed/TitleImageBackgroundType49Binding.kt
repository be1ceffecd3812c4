/*
 * Holds three ZRoundedImageView layers (background, centre, decoration) and three texts (header
 * title, title, subtitle) of the type-49 snippet, beside its root view.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.snippets.type49.TitleImageBackgroundType49View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.layout_title_image_type49, with the views that TitleImageBackgroundType49View reads.
 */
class TitleImageBackgroundType49Binding(
    @JvmField val rootView: TitleImageBackgroundType49View,
    @JvmField val imageBackground: ZRoundedImageView,
    @JvmField val imageCenter: ZRoundedImageView,
    @JvmField val imageDecoration: ZRoundedImageView,
    @JvmField val textHeaderTitle: ZTextView,
    @JvmField val textSubTitle: ZTextView,
    @JvmField val textTitle: ZTextView,
) : ViewBinding {
    /**
     * The narrowed return type hands back the snippet view itself, without a cast.
     */
    override fun getRoot(): TitleImageBackgroundType49View = rootView
}
