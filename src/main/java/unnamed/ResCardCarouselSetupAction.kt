/*
 * Zero-argument action that hands the delegate's interaction to the carousel. If the carousel has
 * an image view, it also fixes that view's aspect ratio at 1.65.
 */
package unnamed

import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3
import kotlin.jvm.internal.Lambda

class ResCardCarouselSetupAction(
  val carousel: ZV2ResCardCarouselType3,
  val delegate: ResCardCarouselType3Delegate
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // The interaction is read from its reference on each invocation, not once at construction.
    carousel.setHelperInteraction(delegate.interaction.get())
    val zRoundedImageView = carousel.findViewById<ZRoundedImageView?>(R.id.image)
    if (zRoundedImageView != null) zRoundedImageView.setAspectRatio(1.65f)
  }
}
