package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.ZV2RestaurantCardType9

/**
 * When the title of [viewFlipper] has slid out, the next of its [max] titles ([index], wrapping to
 * the first) is bound in place and revealed again (RestaurantCardRevealRunnable).
 */
class SlideListener(val index: IntHolder, val viewFlipper: ZV2RestaurantCardType9, val max: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val titles = viewFlipper.currentData?.titles ?: return
        index.value = (index.value + 1) % max
        viewFlipper.titleView.translationY = 0f
        viewFlipper.titleView.bindMarkdownTextDefaults(
            ZTextData.create(26, getItemOrNull(index.value, titles), colorId = R.color.sushi_grey_300)
        )
        viewFlipper.post(RestaurantCardRevealRunnable(viewFlipper))
    }
}
