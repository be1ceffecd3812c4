package com.zomato.android.zcommons.genericlisting.view

import android.os.Bundle
import unnamed.ActivityCallback
import unnamed.BaseAppActivity

class GenericListingActivity : BaseAppActivity(), ActivityCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }

    companion object {
        /**
         * Same value, 0, as GenericListingFragment.REQUEST_CODE.
         */
        const val REQUEST_CODE = 0
    }
}
