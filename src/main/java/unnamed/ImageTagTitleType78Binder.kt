/*
 * Inflates the image_tag_title_type_78 layout into the given view and collects its child views
 * into an ImageTagTitleType78Holder. The children are looked up in a fixed order, and each lookup
 * runs only after the previous one succeeded. missingId holds the ID of the lookup in progress, so
 * any null result falls through the nesting to an exception naming that ID. The title container
 * must be present, but it is not passed to the holder.
 */
package unnamed

import android.view.LayoutInflater
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Written as a no-argument function, so callers get the holder by invoking the binder.
 */
class ImageTagTitleType78Binder(val view: ImageTagRightTitleType78View) : () -> ImageTagTitleType78Holder {

    override fun invoke(): ImageTagTitleType78Holder {
        // With a non-null root and no attach flag, inflate adds the layout's views under view,
        // which is why every later lookup searches view itself.
        LayoutInflater.from(view.context).inflate(R.layout.image_tag_title_type_78, view)
        // Reassigned before each lookup; for example, if the tag is absent, missingId is still
        // R.id.image_tag when control reaches the throw.
        var missingId = R.id.button
        val button = ViewBindingUtils.findChildViewById(view, R.id.button) as ZButton?
        if (button != null) {
            missingId = R.id.image_tag
            val tag = ViewBindingUtils.findChildViewById(view, R.id.image_tag) as ZTag?
            if (tag != null) {
                missingId = R.id.left_image
                val leftImage = ViewBindingUtils.findChildViewById(view, R.id.left_image) as ZRoundedImageView?
                if (leftImage != null) {
                    missingId = com.razorpay.R.id.right_icon
                    val rightIcon = ViewBindingUtils.findChildViewById(view, com.razorpay.R.id.right_icon) as ZIconFontTextView?
                    if (rightIcon != null) {
                        missingId = R.id.right_text
                        val rightText = ViewBindingUtils.findChildViewById(view, R.id.right_text) as ZTextView?
                        if (rightText != null) {
                            missingId = R.id.right_title_image_icon
                            val rightTitleImageIcon =
                                ViewBindingUtils.findChildViewById(view, R.id.right_title_image_icon) as ZRoundedImageView?
                            if (rightTitleImageIcon != null) {
                                missingId = R.id.subtitle
                                val subtitle = ViewBindingUtils.findChildViewById(view, R.id.subtitle) as ZTextView?
                                if (subtitle != null) {
                                    missingId = com.razorpay.R.id.title
                                    val title = ViewBindingUtils.findChildViewById(view, com.razorpay.R.id.title) as ZTextView?
                                    if (title != null) {
                                        missingId = R.id.title_container
                                        // Only the container's presence is checked; the found view
                                        // is not kept.
                                        if ((ViewBindingUtils.findChildViewById(view, R.id.title_container) as ZDrawableLinearLayout?) != null) {
                                            return ImageTagTitleType78Holder(
                                                view,
                                                button,
                                                tag,
                                                leftImage,
                                                rightIcon,
                                                rightText,
                                                rightTitleImageIcon,
                                                subtitle,
                                                title
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message pins down the
        // exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
