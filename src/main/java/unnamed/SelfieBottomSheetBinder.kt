/*
 * Binds a selfie-processing bottom sheet to its root view. It first looks up every required child
 * and fails fast on any missing one, then fills images, a title list and buttons from the response
 * and the sheet data. The mismatch banner is shown only when both side image URLs are non-empty.
 * The title list is shown only when titles exist. The buttons depend on showButtons and on whether
 * their texts are blank.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.library.zomato.uikit.views.ZImageView
import com.zomato.driver.zriderselfie.data.SelfieProcessingResponse
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import kotlin.jvm.internal.Lambda

class SelfieBottomSheetBinder(val response: SelfieProcessingResponse, val activity: SelfieHomeActivity, val showButtons: Boolean, val bottomSheet: GenericBottomSheet) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        // Each lookup throws NullPointerException naming the missing resource, so a layout lacking
        // any of these views fails at bind time.
        val buttonBarrier = ViewBindings.findChildViewById<View>(p1, R.id.button_barrier) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.button_barrier)
        )
        val closeButton = ViewBindings.findChildViewById<ZIconFontTextView>(p1, R.id.close_button) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.close_button)
        )
        // content and title are resolved with IDs from com.razorpay.R, not this module's R, so the
        // layout must use those IDs.
        val content = ViewBindings.findChildViewById<ZTextView>(p1, com.razorpay.R.id.content) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(com.razorpay.R.id.content)
        )
        val headerBarrier = ViewBindings.findChildViewById<View>(p1, R.id.header_barrier) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.header_barrier)
        )
        val imageBanner = ViewBindings.findChildViewById<ZImageView>(p1, R.id.image_banner) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.image_banner)
        )
        val layoutSelfieMismatchBanner = ViewBindings.findChildViewById<View>(p1, R.id.layout_selfie_mismatch_banner) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.layout_selfie_mismatch_banner)
        )
        // The next four views are searched inside the mismatch banner, not the whole root.
        val layout1 = ViewBindings.findChildViewById<ConstraintLayout>(layoutSelfieMismatchBanner, R.id.layout_1) ?: throw NullPointerException("Missing required view with ID: " +
            layoutSelfieMismatchBanner.resources.getResourceName(R.id.layout_1)
        )
        val layout2 = ViewBindings.findChildViewById<ConstraintLayout>(layoutSelfieMismatchBanner, R.id.layout_2) ?: throw NullPointerException("Missing required view with ID: " +
            layoutSelfieMismatchBanner.resources.getResourceName(R.id.layout_2)
        )
        val leftImage = ViewBindings.findChildViewById<ZRoundedImageView>(layoutSelfieMismatchBanner, R.id.left_image) ?: throw NullPointerException("Missing required view with ID: " +
            layoutSelfieMismatchBanner.resources.getResourceName(R.id.left_image)
        )
        val rightImage = ViewBindings.findChildViewById<ZRoundedImageView>(layoutSelfieMismatchBanner, R.id.right_image) ?: throw NullPointerException("Missing required view with ID: " +
            layoutSelfieMismatchBanner.resources.getResourceName(R.id.right_image)
        )
        // This throws ClassCastException unless the banner's root is a ZDrawableLinearLayout.
        val layoutSelfieMismatchBannerBinding = SelfieMismatchBannerBinding(layoutSelfieMismatchBanner as ZDrawableLinearLayout, leftImage, rightImage)

        val negativeButton = ViewBindings.findChildViewById<ZButton>(p1, R.id.negative_button) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.negative_button)
        )
        val positiveButton = ViewBindings.findChildViewById<ZButton>(p1, R.id.positive_button) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.positive_button)
        )
        val recyclerBanner = ViewBindings.findChildViewById<RecyclerView>(p1, R.id.recyclerView) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.recyclerView)
        )
        val title = ViewBindings.findChildViewById<ZTextView>(p1, com.razorpay.R.id.title) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(com.razorpay.R.id.title)
        )
        val titleHeader = ViewBindings.findChildViewById<LinearLayout>(p1, R.id.title_header) ?: throw NullPointerException("Missing required view with ID: " +
            p1.resources.getResourceName(R.id.title_header)
        )
        // The view passed in must itself be a ConstraintLayout, or this cast throws.
        val bottomSheetBinding = BottomSheetBinding(p1 as ConstraintLayout, buttonBarrier, imageBanner, layoutSelfieMismatchBannerBinding, negativeButton, positiveButton, recyclerBanner)

        // Both images are requested before the visibility decision, so loading is attempted even
        // when the banner ends up hidden.
        leftImage.loadImageWithCallback(ImageData(nullToEmpty(response.leftImageUrl)), null)
        rightImage.loadImageWithCallback(ImageData(nullToEmpty(response.rightImageUrl)), null)
        // The banner is shown only when left and right URLs are both non-empty; an empty left, or
        // a set left with an empty right, hides it.
        if (!response.leftImageUrl.isNullOrEmpty()) {
            if (response.rightImageUrl.isNullOrEmpty()) {
                layoutSelfieMismatchBanner.hide()
            } else {
                layoutSelfieMismatchBanner.show()
            }
        } else {
            layoutSelfieMismatchBanner.hide()
        }
        // Only the image of imageBanner is set; its visibility is left unchanged.
        imageBanner.loadImageWithCallback(ImageData(nullToEmpty(response.bannerImageUrl)), null)
        // Null or empty titles hide the list and skip all adapter setup.
        if (response.titles.isNullOrEmpty()) {
            recyclerBanner.hide()
        } else {
            recyclerBanner.show()
            // The adapter starts with default data from RvDataFactory and then receives the title
            // rows.
            val loadMoreAdapter = LoadMoreAdapter(RvDataFactory.createDefaultRvData())
            recyclerBanner.setAdapter(loadMoreAdapter)
            recyclerBanner.setLayoutManager(LinearLayoutManager(p1.context))
            recyclerBanner.addItemDecoration(SpacingItemDecoration2(SnippetSpacingProvider()))
            // Items are set only after the adapter, layout manager and decoration are attached.
            loadMoreAdapter.setItems(RvDataFactory.createTitleRvDataList(response.titles))
        }
        if (showButtons) {
            // A null sheetData gives null text, which counts as blank and hides that button.
            val positiveButtonText = bottomSheet.sheetData?.positiveButtonText
            positiveButton.visibility = if (positiveButtonText.isNullOrBlank().not()) View.VISIBLE else View.GONE
            val negativeButtonText = bottomSheet.sheetData?.negativeButtonText
            negativeButton.visibility = if (negativeButtonText.isNullOrBlank().not()) View.VISIBLE else View.GONE
            // The barrier is shown if either button is shown; for example, positive text set and
            // negative blank gives positive VISIBLE, negative GONE and barrier VISIBLE.
            buttonBarrier.visibility = if (positiveButton.visibility == View.VISIBLE || negativeButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        } else {
            // With showButtons false, hide() is called on both buttons and the barrier, whatever
            // the sheet data holds.
            positiveButton.hide()
            negativeButton.hide()
            buttonBarrier.hide()
        }
    }
}
