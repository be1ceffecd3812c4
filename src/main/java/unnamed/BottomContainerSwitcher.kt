/*
 * Shows ResBottomContainer items in a ViewSwitcher. bindData keeps the containers that have an
 * image or a title and wraps them with initial active keys in a BottomContainerData. It shares
 * that model with an ExpandablePageData provider and passes it to ContentSourceDefaults.setData.
 * bindContainer fills one child view per item, and updateBackground recolours the switcher
 * starting from the colour kept in currentBgColor. getAnimator, getPlaceholder and
 * getAnimationController all return one lazily built animator.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.ViewSwitcher

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AnimationComponent
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.SwitchAnimData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

class BottomContainerSwitcher(view: View) :
    CombinedCallback<ResBottomContainer, BottomContainersProvider> {
    @JvmField
    val switcher = view.findViewById<ViewSwitcher>(R.id.view_switcher)
    @JvmField
    val views = Pair(
        view.findViewById<View>(R.id.first_view),
        view.findViewById<View>(R.id.second_view)
    )
    @JvmField
    val switchAnimData = SwitchAnimData(
        AnimationComponent(R.anim.slide_in_bottom, 500, OvershootInterpolator()),
        AnimationComponent(R.anim.slide_out_top, 500, OvershootInterpolator()),
        3300L
    )

    /**
     * Built on first use and then reused, so all three getters share one instance bound to this
     * switcher.
     */
    @JvmField
    val animatorLazy = lazy {
        AnimatorInitializer(this)
    }
    /**
     * Null until updateBackground first resolves a colour, so the first colour is applied directly
     * with no fade.
     */
    @JvmField
    var currentBgColor: Int? = null

    override fun getAnimator(): AutoScrollBase {
        return animatorLazy.value
    }

    override fun onOffset(factor: Float) {
        // Do Nothing
    }

    override fun onTrackingData(data: TrackableItem?) {
        // Do Nothing
    }

    override fun getPlaceholder(): ViewCallbacks {
        return getAnimator()
    }

    override fun bindData(data: BottomContainersProvider?) {
        data?.let {
            // Null entries are dropped first, then entries with neither imageData nor titleData,
            // so [null, title-only, icon-only] leaves one container. A null bottomContainers list
            // leaves this null, which becomes an empty model list below.
            val containers =
                it.bottomContainers?.let { list -> CollectionUtils.filterNotNull(list) }
                    ?.filter { container -> container.imageData != null || container.titleData != null }
                    ?.let { containers -> CollectionUtils.toList(containers) }
            val pageData = data as? ExpandablePageData
            val keys = pageData?.getActiveKeysProvider()
            val model = BottomContainerData(
                models = containers ?: emptyList(),
                initialActiveKeys = keys?.getKeys() ?: setOf("animation_pauser_completely_visible")
            )
            pageData?.setSwitcherData(model)
            ContentSourceDefaults.setData(this, model)
        }
    }

    override fun setData(data: BottomContainerData<ResBottomContainer>) =
        ContentSourceDefaults.setData(this, data)

    override fun getAnimationController() = getAnimator()

    override fun onPageChanged(position: Int) {
        // Do Nothing
    }

    override fun onScrollEvent(controller: IndexSelectionRelay?) {
        // Do Nothing
    }

    override fun bindContainer(view: View?, any: Any?, parent: ViewGroup) {
        // A non-null value of any other type fails this cast, and a null model or view hides both
        // the view and its parent and binds nothing.
        val model = any as ResBottomContainer?
        if (model == null || view == null) {
            view?.visibility = View.GONE
            parent.visibility = View.GONE
            return
        }

        val container = view
        val title = container.findViewById<ZTextView>(R.id.bottom_container_title)
        val imageView =
            container.findViewById<ZRoundedImageView>(R.id.bottom_container_image)
        val icon = container.findViewById<ZIconFontTextView>(R.id.bottom_container_icon)

        // apply writes the default teal colour into the model's own titleData, so it stays on the
        // model after this bind.
        title?.setTextData(
            ZTextData.create(
                12,
                model.titleData?.apply {
                    color = color ?: ColorData("teal", "500")
                }
            )
        )

        icon.bindIconData(model.iconData)

        imageView?.apply {
            // Width scales the fixed image height by the aspect ratio: a 48 px height and a ratio
            // of 1.5 give 72 px, and a missing ratio gives a square. These params are set even
            // when the image is hidden below.
            val widthMultiplier = model.imageData?.aspectRatio ?: 1f
            val imageWidth =
                (getPixelOffset(
                    context,
                    R.dimen.v2_res_card_left_image_height
                ) * widthMultiplier).toInt()
            val imageHeight = getPixelOffset(context, R.dimen.v2_res_card_left_image_height)
            layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
        }
        // Only a non-empty URL shows and binds the image with a bottom margin; otherwise the
        // margins are reset before hiding, so spacing from an earlier bind does not remain.
        if (model.imageData?.url.isNullOrEmpty().not()) {
            imageView?.visibility = View.VISIBLE
            imageView?.bindImage(model.imageData, 1f)
            imageView.setMarginsFromLayoutConfig(
                LayoutConfigData(bottomMarginId = R.dimen.sushi_spacing_macro)
            )
        } else {
            imageView?.setMarginsFromLayoutConfig(LayoutConfigData())
            imageView?.visibility = View.GONE
        }
    }

    override fun updateBackground(parent: ViewSwitcher, data: Any?) {
        val config = data as ResBottomContainer
        val context = parent.context
        val color = config.bgColor ?: ColorData("teal", "100")
        getColorFromData(context, color)?.let { newColor ->
            if (currentBgColor != null && currentBgColor != newColor) {
                val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), currentBgColor, newColor)
                colorAnimation.duration = 500L

                colorAnimation.addUpdateListener { animator ->
                    parent.setBackgroundColor(animator.animatedValue as Int)
                }

                colorAnimation.start()
            } else {
                parent.setBackgroundColor(newColor)
            }
            // Stored as soon as the fade starts, so the next call compares against this target and
            // fades from it.
            currentBgColor = newColor
        }
    }
}
