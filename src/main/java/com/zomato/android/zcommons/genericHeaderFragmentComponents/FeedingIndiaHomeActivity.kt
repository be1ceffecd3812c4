package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import unnamed.LanguageAwareActivity

class FeedingIndiaHomeActivity : LanguageAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent's setup runs first, before anything this class adds.
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }
}
