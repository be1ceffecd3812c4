package com.zomato.android.zcommons.genericlisting.view

import android.os.Bundle
import unnamed.ActivityCallback
import unnamed.BaseAppActivity

/**
 * Hosts GenericListingFragment, which gets this screen's extras as its arguments (GENERIC_URL,
 * GENERIC_QUERY_PARAMS, GENERIC_POST_BACK_PARAMS, GENERIC_POST_BODY, HEADER_DATA, BG_COLOR_DATA,
 * IS_V18, KeyCommonsTag).
 */
class GenericListingActivity : BaseAppActivity(), ActivityCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GenericListingFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    override fun onAction() {
        finish()
    }

    companion object {
        /**
         * Same value, 0, as GenericListingFragment.REQUEST_CODE.
         */
        const val REQUEST_CODE = 0
    }
}
