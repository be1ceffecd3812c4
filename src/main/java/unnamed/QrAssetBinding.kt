/*
 * Holds the views of the asset QR scanning layout so that a caller can reach each one directly.
 * inflate builds the binding from the layout: it inflates the layout, casts the root and finds
 * every child by id. The results go to the constructor in parameter order. getRoot returns that
 * root, which the caller then attaches.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type54.GradientSeparatorView
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.qr_asset, the asset QR scanning page of QrAssetFragment: the camera with its
 * QR frame and the captured picture, the header buttons, the page's texts and animation, the footer's error and its buttons.
 */
class QrAssetBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val selfieCameraView: SelfieCameraView,
    @JvmField val qrFrame: ImageView,
    @JvmField val image: ImageView,
    @JvmField val topGradient: View,
    @JvmField val buttonBack: ZIconFontTextView,
    @JvmField val buttonFlash: ZIconFontTextView,
    @JvmField val bottomBg: View,
    @JvmField val footerError: View,
    @JvmField val lottieAnimation: LottieAnimationView,
    @JvmField val textTitle: GradientSeparatorView,
    @JvmField val textSubtitle: ZTextView,
    @JvmField val textNeedHelp: ZTextView,
    @JvmField val textContactSupport: ZButton,
    @JvmField val negativeButton: ZButton,
    @JvmField val positiveButton: ZButton,
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
     * casting.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Lets Java callers write QrAssetBinding.inflate without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): QrAssetBinding {
            // With a null parent and attachToRoot false, the root is not attached and its layout_
            // attributes get no parent to apply to. The caller must add it to a container.
            val root = inflater.inflate(R.layout.qr_asset, null, false)
            // The cast throws when the layout's root is not a ConstraintLayout, and each !! throws
            // when an id is missing. So inflate either returns a binding with every view present
            // or fails. The arguments must keep the constructor's order. Several share a type
            // (three Views, two ZIconFontTextViews, three ZButtons), so swapping two of them would
            // still compile.
            return QrAssetBinding(
                root as ConstraintLayout,
                root.findViewById<SelfieCameraView>(R.id.selfie_camera_view)!!,
                root.findViewById<ImageView>(R.id.qr_frame)!!,
                root.findViewById<ImageView>(R.id.image)!!,
                root.findViewById<View>(R.id.top_gradient)!!,
                root.findViewById<ZIconFontTextView>(R.id.button_back)!!,
                root.findViewById<ZIconFontTextView>(R.id.button_flash)!!,
                root.findViewById<View>(R.id.bottom_bg)!!,
                root.findViewById<View>(R.id.footer_error)!!,
                root.findViewById<LottieAnimationView>(R.id.lottie_animation)!!,
                root.findViewById<GradientSeparatorView>(R.id.text_title)!!,
                root.findViewById<ZTextView>(R.id.text_subtitle)!!,
                root.findViewById<ZTextView>(R.id.text_need_help)!!,
                root.findViewById<ZButton>(R.id.text_contact_support)!!,
                root.findViewById<ZButton>(R.id.negative_button)!!,
                root.findViewById<ZButton>(R.id.positive_button)!!,
            )
        }
    }
}
