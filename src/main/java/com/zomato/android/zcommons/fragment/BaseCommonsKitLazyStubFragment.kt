package com.zomato.android.zcommons.fragment

import android.os.Bundle

abstract class BaseCommonsKitLazyStubFragment(contentLayoutId: Int = 0) : LazyStubFragment(contentLayoutId) {
    var commonsTag: String = ""

    /** Whether registerEventListeners has run for this fragment. */
    var isListening = false

    /** Sets up the fragment's event bus listeners; runs from onCreate until it sets isListening. */
    open fun registerEventListeners() {}

    /**
     * Marked final so subclasses cannot skip the stub hash restore that the parent l0 performs.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isListening) {
            registerEventListeners()
        }
    }
}
