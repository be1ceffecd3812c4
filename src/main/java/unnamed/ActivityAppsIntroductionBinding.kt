/*
 * Holds the views of the app introduction screen and can build them from the layout. inflate
 * inflates the layout and looks up each view by id once, so callers then read them as fields with
 * no further lookups.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.activity_apps_introduction: banner, header, overlay animation, the phone
 * field overlay and the button.
 */
class ActivityAppsIntroductionBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val bannerImage: ImageView,
    @JvmField val tvHeader: ZTextView,
    @JvmField val tvSubHeader: ZTextView,
    @JvmField val overlayLottie: LottieAnimationView,
    @JvmField val etOverlay: View,
    @JvmField val button: ZButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAppsIntroductionBinding {
            // The layout is inflated with no parent and is not attached, so the caller must place
            // the returned root itself.
            val root = inflater.inflate(R.layout.activity_apps_introduction, null, false)
            // The root must be a ConstraintLayout and every id must be present: the cast, or the
            // !! of a missing id, throws at once rather than giving a partial binding.
            return ActivityAppsIntroductionBinding(
                root as ConstraintLayout,
                root.findViewById<ImageView>(R.id.banner_image)!!,
                root.findViewById<ZTextView>(R.id.tv_header)!!,
                root.findViewById<ZTextView>(R.id.tv_sub_header)!!,
                root.findViewById<LottieAnimationView>(R.id.overlay_lottie)!!,
                root.findViewById<View>(R.id.et_overlay)!!,
                root.findViewById<ZButton>(R.id.button)!!,
            )
        }
    }
}
