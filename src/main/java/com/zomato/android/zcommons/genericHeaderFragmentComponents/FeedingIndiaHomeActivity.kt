package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import unnamed.LanguageAwareActivity

class FeedingIndiaHomeActivity : LanguageAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent's setup runs first, before anything this class adds.
        super.onCreate(savedInstanceState)
        // The home page is the generic header fragment, given this screen's extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, HomeListGenericHeaderFragment().apply { arguments = intent?.extras }, "HomeListGenericHeaderFragment")
                .commit()
        }
    }
}
