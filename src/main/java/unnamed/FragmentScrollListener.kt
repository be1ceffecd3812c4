package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

/**
 * Tracks the list's vertical scroll and shows the fragment's top view only while the list is back at its start.
 */
class FragmentScrollListener(private val fragment: GenericListingFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The offset is a running sum of dy, kept on the fragment.
        fragment.scrollPosition += dy
        // Visible only at exactly zero; any other offset hides it.
        fragment.ptrViewLayout?.visibility = if (fragment.scrollPosition == 0) View.VISIBLE else View.GONE
    }
}
