/*
 * Shows a detailed scratch card screen with no window dimming and routes incoming action items by
 * their data type. For API-call actions, it runs the request through ApiCallUtils and, on success,
 * sends a refresh-pages action through the shared communicator for this screen's tag. Back presses
 * go through closeScreen, which finishes without setting a result, so the caller sees the default
 * cancelled result.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.lib.utils.getActivityFromContext
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardService
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import java.io.Serializable
import java.lang.ref.WeakReference
import unnamed.ApiCallUtils
import unnamed.DataCallback
import unnamed.LanguageAwareActivity
import unnamed.ResultCallback5
import unnamed.TagRegistry
import unnamed.VisionHelper

class DetailedScratchCardActivityV2 : LanguageAwareActivity(), DataCallback {

    companion object {
        const val DEFAULT_INDEX = 0
        private val TRANSPARENT_COLOR = Color.parseColor("#3A2777")
    }

    class DetailedScratchCardV2Holder(data: DetailedScratchCardData?) : Serializable

    private lateinit var binding: ViewBinding

    private val scratchCardService by lazy {
        ReferralScratchCardService.ReferralScratchCardServiceFactory.create(getCurrentTag())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero dim is applied before super.onCreate so the content behind this window is not
        // darkened.
        window.attributes.dimAmount = 0f
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        super.onCreate(savedInstanceState)
    }

    fun handleActionItem(data: ActionItemData?) {
        // Branches on the runtime type of the action data. A null item or null action data matches
        // neither type and falls to the else branch.
        when (val actionData = data?.actionData) {
            is ApiCallActionData -> {
                ApiCallUtils.performApiCall(
                    getCurrentTag(),
                    actionData,
                    object : ResultCallback5<Any?> {
                        // The response body is ignored. Any success triggers a "refresh_pages"
                        // action carrying one RefreshPagesData, paired with the TagRegistry entry
                        // looked up by this screen's tag.
                        override fun onSuccess(response: Any?) {
                            VisionHelper.requireCommunicator().performAction(
                                ActionItemData("refresh_pages", arrayListOf(RefreshPagesData("crystal"))),
                                TagRegistry.tagRegistry[getCurrentTag()],
                            )
                        }
                        // A failed call is dropped, leaving the screen unchanged.
                        override fun onFailure(error: Throwable?) { }
                    },
                    WeakReference(getActivityFromContext(this)),
                )
            }
            is GenericBottomSheetData -> binding.root
            else -> TagRegistry.tagRegistry[getCurrentTag()]
        }
    }

    fun closeScreen() {
        if (::binding.isInitialized) binding.root
        finish()
    }

    override fun onDismiss() {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onData(hashMap: LinkedHashMap<*, *>) {
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // The isInitialized check is needed because reading the lateinit binding before assignment
        // throws.
        if (ev != null && ::binding.isInitialized) {
            ev.action
            // On-screen bounds of the card content
            val rect = Rect()
            binding.root.getGlobalVisibleRect(rect)
        }
        // Every touch is reported as unhandled.
        return false
    }
}
