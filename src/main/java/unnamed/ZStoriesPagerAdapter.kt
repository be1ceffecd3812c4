/*
 * A ViewPager2 adapter that asks the FragmentProvider for both the page count and each page's
 * fragment, so that provider alone decides what the pager shows.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ZStoriesPagerAdapter(
        fm: FragmentManager, lifeCycle: Lifecycle, val zStoriesPagerAdapterCommunicator: FragmentProvider
) : FragmentStateAdapter(fm, lifeCycle) {
    override fun getItemCount(): Int {
        return zStoriesPagerAdapterCommunicator.getCount()
    }

    override fun createFragment(position: Int): Fragment {
        return zStoriesPagerAdapterCommunicator.createFragment(position)
    }
}
