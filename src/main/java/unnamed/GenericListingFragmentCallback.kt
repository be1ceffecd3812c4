/*
 * One-argument function that ignores its Boolean and calls onAction on the fragment's
 * communicator, only when that is an ActionListener.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

class GenericListingFragmentCallback(val fragment: GenericListingFragment) : ArityLambda(1), Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean): Unit {
        (fragment.getCommunicator() as? ActionListener)?.onAction()
    }
}
