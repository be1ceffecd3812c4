package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import unnamed.LanguageAwareActivity

/**
 * Hosts ReferralScratchCardFragment, which gets this screen's extras as its arguments: page_type
 * (a PageType), map (the extra query params) and KeyCommonsTag.
 */
class ReferralScratchCardActivity : LanguageAwareActivity() {

    /** Which rewards page the screen shows. */
    enum class PageType {
        NU_REWARDS,
        LOYALTY_REWARDS,
        GENERIC_REWARDS,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ReferralScratchCardFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
