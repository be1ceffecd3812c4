/*
 * Hosts a single web-view fragment in a full-window FrameLayout built in code. onCreate first
 * drops any fragment still held under fragmentTag, such as one restored after recreation. It then
 * makes a fresh one through createFragment, gives it the launching intent's extras as arguments
 * and adds it to the container. A subclass swaps the fragment by overriding createFragment and
 * fragmentTag together, since the tag is how the old instance is found and removed.
 */
package com.zomato.android.zcommons.webview.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.calvizo.storeob.R
import unnamed.BaseActivity
import unnamed.Selectable
import unnamed.VisionHelper

open class WebViewActivity : BaseActivity(), Selectable {

    override val isSelected: Boolean
        get() = false

    companion object {
        const val DEFAULT_ID: Int = 0
    }

    /** The fragment that shows the page, and its tag: a subclass hosts its own. */
    open val fragmentTag: String = "WebViewFragment"

    open fun createFragment(): WebViewFragment = WebViewFragment()

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prevFragment: WebViewFragment? =
            supportFragmentManager.findFragmentByTag(fragmentTag) as WebViewFragment?

        val fragment = createFragment()
        // The fragment reads keys such as web_url from these arguments; with no extras it gets
        // none.
        intent?.extras?.let {
            fragment.arguments = it
        }

        val context = this
        var trans = supportFragmentManager.beginTransaction()

        try {
            prevFragment?.let {
                // A transaction can be committed only once, so a new one is begun for the add
                // after the old fragment is removed.
                trans.remove(it).commitNowAllowingStateLoss(); trans =
                supportFragmentManager.beginTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val rootView: FrameLayout = FrameLayout(context).apply {
            // A real id: with 0 the fragment was added headless and its view shown nowhere.
            id = R.id.fragment_container
            fitsSystemWindows = true
        }

        // commit() runs later on the main thread, so the container attached by setContentView
        // below exists when the add executes.
        trans.add(rootView.id, fragment, fragmentTag).commit()

        setContentView(rootView)
        // Orientation is requested only after the content view is set.
        VisionHelper.requireCommunicator().setRequestOrientationSafely(this)
    }
}
