/*
 * Shows a detailed scratch card screen that fades in on open and, on back, reports RESULT_OK to
 * its caller before fading out. The scratch card service is built lazily from the screen's current
 * tag, so nothing is created until first use. Touches are never consumed by this activity.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardService
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import java.io.Serializable
import unnamed.DataCallback
import unnamed.LanguageAwareActivity
import unnamed.ResourceUtils
import unnamed.finishActivity

class DetailedScratchCardActivity : LanguageAwareActivity(), DataCallback {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Resolved once, when the companion is first loaded, so the value is not re-read on later
         * theme or configuration changes.
         */
        private val TRANSPARENT_BG_COLOR = ResourceUtils.getColor(R.color.color_black_alpha_ninety)
        private val TRANSPARENT_COLOR = Color.parseColor("#3A2777")
    }

    class DetailedScratchCardHolder(data: DetailedScratchCardData?) : Serializable

    private lateinit var binding: ViewBinding

    /**
     * Created on first access with getCurrentTag(), which ties the service to this screen's tag.
     */
    private val scratchCardService by lazy {
        ReferralScratchCardService.ReferralScratchCardServiceFactory.create(getCurrentTag())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the fast fade applies to this activity's entry.
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        super.onCreate(savedInstanceState)
    }

    override fun onData(hashMap: LinkedHashMap<*, *>) {
    }

    override fun onDismiss() {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        // The result must be set before finishing, or the caller would receive the default
        // cancelled result.
        setResult(Activity.RESULT_OK)
        finishActivity()
        // Called after finishing so the exit uses this fade pair instead of the default
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_fast)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            ev.action
            // On-screen bounds of the card content
            val rect = Rect()
            // Fills rect with the root's visible bounds in screen coordinates once binding
            // is assigned.
            if (::binding.isInitialized) binding.root.getGlobalVisibleRect(rect)
        }
        // Returning false leaves every event unhandled, so it continues to the default handling.
        return false
    }
}
