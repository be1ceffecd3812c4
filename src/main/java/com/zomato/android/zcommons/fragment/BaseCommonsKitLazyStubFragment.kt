package com.zomato.android.zcommons.fragment

import android.os.Bundle

abstract class BaseCommonsKitLazyStubFragment : LazyStubFragment() {
    var commonsTag: String = ""

    /**
     * Marked final so subclasses cannot skip the stub hash restore that the parent l0 performs.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
