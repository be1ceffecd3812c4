package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zomato.android.zcommons.baseClasses.BaseFragment
import unnamed.VisionHelper

abstract class LazyStubFragment : BaseFragment() {
    private var stubHashCode: Long = 0

    final override fun m0(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration happens before the base view is built, whether or not the lazy stub later
        // inflates its own content.
        VisionHelper.requireCommunicator().addFragmentToBeDestroyed(this)
        return super.m0(inflater, parent, savedInstanceState)
    }

    override fun l0(savedInstanceState: Bundle?) {
        super.l0(savedInstanceState)
        // g_2 is read first, and the saved state only when g_2 is null. A missing key or a missing
        // bundle leaves the hash at 0.
        stubHashCode = (g_2 ?: savedInstanceState)?.getLong(STUB_HASH_CODE_KEY, 0) ?: 0
        VisionHelper.requireCommunicator().onLazyStubCreated(this, stubHashCode)
    }

    final override fun G0(userVisibleHint: Boolean) {
        super.G0(userVisibleHint)
        VisionHelper.requireCommunicator().onLazyStubViewAttached(this, stubHashCode)
    }

    final override fun w0(view: View, savedInstanceState: Bundle?) {
        // The base view setup runs only when the communicator reports that it did not handle the
        // view itself.
        if (!VisionHelper.requireCommunicator().onLazyStubViewCreated(this, stubHashCode)) {
            super.w0(view, savedInstanceState)
        }
    }

    final override fun t0(outState: Bundle) {
        // Saved here so that l0 restores the same hash after the fragment is recreated.
        outState.putLong(STUB_HASH_CODE_KEY, stubHashCode)
    }

    companion object {
        private const val STUB_HASH_CODE_KEY = "STUB_HASH_CODE_KEY"
    }
}
