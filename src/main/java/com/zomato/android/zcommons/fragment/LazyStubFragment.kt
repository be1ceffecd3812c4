/*
 * Fragment base that reports its lifecycle to the VisionHelper communicator under a stub hash read
 * in onCreate from the arguments or the saved state. onCreateView registers the fragment to be
 * destroyed later, and each visibility hint reports the view as attached. onViewCreated runs the
 * base setup only when the communicator's onLazyStubViewCreated returns false. The hash is written
 * back on save, so a recreated fragment with no arguments keeps it.
 */
package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zomato.android.zcommons.baseClasses.BaseFragment
import unnamed.VisionHelper

abstract class LazyStubFragment(contentLayoutId: Int = 0) : BaseFragment(contentLayoutId) {
    private var stubHashCode: Long = 0

    final override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        VisionHelper.requireCommunicator().addFragmentToBeDestroyed(this)
        return super.onCreateView(inflater, parent, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read first, and the saved state only when there are none. A missing key or a missing
        // bundle leaves the hash at 0.
        stubHashCode = (arguments ?: savedInstanceState)?.getLong(STUB_HASH_CODE_KEY, 0) ?: 0
        VisionHelper.requireCommunicator().onLazyStubCreated(this, stubHashCode)
    }

    /**
     * Reports to the communicator on every call, whether the hint is true or false.
     */
    final override fun setUserVisibleHint(userVisibleHint: Boolean) {
        super.setUserVisibleHint(userVisibleHint)
        VisionHelper.requireCommunicator().onLazyStubViewAttached(this, stubHashCode)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!VisionHelper.requireCommunicator().onLazyStubViewCreated(this, stubHashCode)) {
            super.onViewCreated(view, savedInstanceState)
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(STUB_HASH_CODE_KEY, stubHashCode)
    }

    companion object {
        private const val STUB_HASH_CODE_KEY = "STUB_HASH_CODE_KEY"
    }
}
