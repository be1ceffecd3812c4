/*
 * Renders a V2RestaurantCardDataType1 as a card view. The constructor inflates the layout into
 * this FrameLayout, rounds the image and switcher outlines, and creates the RestaurantCardHelper
 * that setData and setInteraction forward to.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

import unnamed.DataBindable
import unnamed.RestaurantCardHelper
import unnamed.ClickableEvent
import unnamed.getPixelOffset
import unnamed.setOutlineClipDefault
import unnamed.setTopRoundedOutline

class ZV2RestaurantCartType1 : FrameLayout, DataBindable<V2RestaurantCardDataType1> {

    val helper: RestaurantCardHelper

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(ctx, attrs, defStyleAttr) {

        // Inflation must come first, because the findViewById calls and the helper below need the
        // child views to exist.
        View.inflate(context, R.layout.layout_v2_res_cart_type_1, this)

        val imageView: ZRoundedImageView = findViewById(R.id.image)
        val viewSwitcher: ViewSwitcher = findViewById(R.id.view_switcher)

        // Only the image's top corners are rounded; the switcher below is clipped with the same
        // radius.
        setTopRoundedOutline(context.getPixelOffset(R.dimen.sushi_spacing_macro), 0, imageView)
        viewSwitcher.setOutlineClipDefault(context.getPixelOffset(R.dimen.sushi_spacing_macro))
        helper = RestaurantCardHelper(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    fun setInteraction(restaurantInteraction: ClickableEvent?) {
        helper.setInteraction(restaurantInteraction)
    }

    override fun setData(data: V2RestaurantCardDataType1?){
        // Forces the label size to "400" on every bind, overriding any value already set on the
        // data. With null data, this step is skipped and the helper receives null.
        data?.ratingSize = "400"
        helper.bind(data, clickAction = data?.secondaryClickAction)
    }

    fun getAnimationPauserListener() = helper.snippetVhImpl.getEventSource()

    fun getWindowAwareVHImpl() = helper.snippetVhImpl.getLoader()
}
