package unnamed

import androidx.fragment.app.Fragment

/** Gives a pager adapter its page count and the fragment of each page. */
interface FragmentProvider {
    fun getCount(): Int
    fun createFragment(position: Int): Fragment
}
