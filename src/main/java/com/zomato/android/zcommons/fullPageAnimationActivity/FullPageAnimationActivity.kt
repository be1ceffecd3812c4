/*
 * Shows a full-screen Lottie animation described by the FullPageAnimationData in the "init_model"
 * intent extra, then closes. onCreate reads the starting intent through onNewIntent, tells the
 * communicator the data is available and builds the view. When the animation ends, each dismiss
 * action goes through handleActionItem before the screen finishes. The communicator is told again
 * in onDestroy, with the same data.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.AppThemeUpdateKey
import unnamed.Event
import unnamed.EventBus
import unnamed.LanguageAwareActivity
import unnamed.Preconditions3
import unnamed.ResourceUtils
import unnamed.ResourceUtils2
import unnamed.TagRegistry
import unnamed.VisionHelper

class FullPageAnimationActivity : LanguageAwareActivity() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val timeoutHandler = Handler(Looper.getMainLooper())

    /**
     * Always true, so a back press finishes the screen unless it is already finishing or
     * destroyed.
     */
    private val isDismissible = true

    private var animationData: FullPageAnimationData? = null

    private val backgroundColor = ResourceUtils.getColor(
        R.color.color_transparent,
    )

    override fun onBackPressed() {
        if (isDismissible) {
            finishSafely()
        }
    }

    /**
     * Calls finish only while the activity is neither finishing nor destroyed, so the end
     * listener, the failure listener, a back press and onNewIntent can all trigger it without
     * finishing twice.
     */
    fun finishSafely() {
        takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
    }

    /**
     * The "dismiss" and "update_app_theme" types each publish one event with a null payload. Any
     * other type, null data included, reads the tag object for the current tag before
     * invalidateTag runs, then hands the action and that object to the communicator.
     */
    fun handleActionItem(data: ActionItemData?) {
        when (data?.actionType) {
            "dismiss" -> {
                EventBus.publish(
                    Event(
                        Preconditions3,
                        null,
                    ),
                )
            }

            "update_app_theme" -> {
                EventBus.publish(
                    Event(
                        AppThemeUpdateKey,
                        null,
                    ),
                )
            }

            else -> {
                val hashMap = TagRegistry.tagRegistry
                val currentTag: String = TagRegistry.getCurrentTag(data)
                val tagObject = hashMap[currentTag]
                TagRegistry.invalidateTag(currentTag)
                val communicator = VisionHelper.getCommunicator()
                communicator?.performAction(data, tagObject)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The starting intent is read as a new one would be; without an animation the screen closes.
        onNewIntent(intent)
        val communicator = VisionHelper.getCommunicator()
        communicator?.onFullPageAnimationAvailable(this, animationData)
        showAnimation()
    }

    /**
     * Plays the animation once (or as often as it asks) over a transparent screen; when it ends,
     * the dismiss actions run and the screen closes.
     */
    private fun showAnimation() {
        // With no animation or no URL, this returns before any content view is set.
        val animation = animationData?.animation ?: return
        val url = animation.url ?: return
        val lottieView = LottieAnimationView(this).apply {
            setBackgroundColor(backgroundColor)
            // The repeat count is used only when repeat is true, and a null count becomes 0; for
            // example, repeat false with repeatCount 5 gives 0, so the animation plays once.
            repeatCount = if (animation.repeat == true) animation.repeatCount ?: 0 else 0
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    animationData?.dismissActionList?.forEach { handleActionItem(it) }
                    finishSafely()
                }
            })
            // An animation that can't be fetched or parsed closes the screen.
            setFailureListener { finishSafely() }
            setAnimationFromUrl(url)
        }
        setContentView(lottieView)
        lottieView.playAnimation()
    }

    fun isDismissibleActivity(): Boolean = isDismissible

    /**
     * Every finish, including those from finishSafely and onNewIntent, ends with the fade
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Queued callbacks on both main-thread handlers are dropped before the activity is torn down.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        timeoutHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        val communicator = VisionHelper.getCommunicator()
        communicator?.onFullPageAnimationDestroy(this, animationData)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The safe cast turns a missing extra or an object of another type into null, which then
        // takes the error branch below.
        animationData =
            intent?.getSerializableExtra("init_model") as? FullPageAnimationData
        // Without an animation there is nothing to show, so close the screen.
        animationData?.animation ?: apply {
            ResourceUtils2.logError(Throwable("Full page animation data is null"))
            this@FullPageAnimationActivity.takeIf { !this.isFinishing && !this.isDestroyed }
                ?.finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
