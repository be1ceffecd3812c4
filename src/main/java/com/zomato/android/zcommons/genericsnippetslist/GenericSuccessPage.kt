/*
 * Activity that closes itself by finishing; the back press skips the default handling and goes
 * through closePage, so both exits share one path.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.os.Bundle
import unnamed.LanguageAwareActivity

class GenericSuccessPage : LanguageAwareActivity() {

    fun closePage() {
        finish()
    }

    override fun onBackPressed() {
        closePage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }
}
