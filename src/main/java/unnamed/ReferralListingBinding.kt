/*
 * Binds a referral row whose root is the ZReferralListItem itself. The constructor takes views
 * that are already found, because nothing here inflates or looks them up.
 */
package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.base.ui.view.ZButton
import com.library.zomato.uikit.snippets.type77.ZReferralListItem
import com.library.zomato.uikit.views.ZDrawableTextView

/**
 * Binding of R.layout.item_referral_listing_v2_row, with the views that ZReferralListItem reads.
 */
class ReferralListingBinding(
    @JvmField val rootView: ZReferralListItem,
    @JvmField val btnLeftAction: ZButton,
    @JvmField val btnRightAction: ZButton,
    @JvmField val llBottomContainer: LinearLayout,
    @JvmField val tagStatus: ZDrawableTextView,
) : ViewBinding {
    /**
     * Returns the row view itself, typed as ZReferralListItem.
     */
    override fun getRoot(): ZReferralListItem = rootView
}
