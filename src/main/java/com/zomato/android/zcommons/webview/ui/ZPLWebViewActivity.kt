/*
 * Hosts ZPLWebFragment through the base activity by overriding its fragment factory and tag. It
 * also forwards runtime permission results to that fragment while it is added. Both results post
 * to the fragment's main-thread handler, which the fragment clears when its view is destroyed.
 */
package com.zomato.android.zcommons.webview.ui

import android.content.pm.PackageManager
import android.os.Bundle

class ZPLWebViewActivity : WebViewActivity() {
    override val fragmentTag: String = "ZPLWebFragment"

    override fun createFragment(): WebViewFragment = ZPLWebFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This literal must match fragmentTag, or the fragment is never found.
        supportFragmentManager.findFragmentByTag("ZPLWebFragment")?.takeIf { it.isAdded }?.let { fragment ->
            if (fragment is ZPLWebFragment) {
                when (requestCode) {
                    // Only request code 8 is acted on; any other code does nothing here.
                    8 -> {
                        when {
                            // An empty result array, as from an interrupted request, counts as
                            // denied.
                            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                                fragment.mainHandler.post { }
                            }
                            else -> {
                                fragment.mainHandler.post { }
                            }
                        }
                    }
                }
            }
        }
    }
}
