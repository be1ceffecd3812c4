/*
 * Turns the binding of two scratch-card snippet types into screen launches for a referral scratch
 * card fragment. When a type-20 snippet with a click action is bound while the fragment is active,
 * it captures the card's overlay as JPEG bytes and opens the referral detail screen with a
 * shared-element transition. On the loyalty-rewards page, binding a type-40 snippet writes a
 * blocker pref and opens one of two detailed scratch card activities, chosen by the card's version
 * string. On other pages the parent binding runs instead. The fragment's isActive flag,
 * mainHandler, pageType and commonsTag are the state shared with the fragment.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity

import com.calvizo.storeob.R
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData

import java.io.ByteArrayOutputStream

import unnamed.MultiTaskRunnable2
import unnamed.PrefsUtils
import unnamed.SnippetDelegatingHolder
import unnamed.V2ImageTextSnippetType20View

/**
 * Keeps both the host activity and the fragment: the fragment carries the flags and handler read
 * during binding, while the activity supplies views and the launch context. The parent receives
 * the tag, the activity and a fixed interaction-source key.
 */
class ScratchCardTransitionHandler(
    val activity: FragmentActivity,
    val fragment: ReferralScratchCardFragment,
    tag: String
) : SnippetDelegatingHolder(
    tag,
    activity,
    "key_interaction_source_referral_scratch_card_flow"
) {
    override fun onV2ImageTextSnippetType20Bound(
        snippetHolder: V2ImageTextSnippetType20View,
        item: V2ImageTextSnippetDataType20?
    ) {
        // The parent binding runs first, so the snippet is fully bound before any screen is
        // launched from it.
        super.onV2ImageTextSnippetType20Bound(snippetHolder, item)
        if (item?.clickAction != null) {
            // isActive is cleared before launching, so later binds skip the launch until it is set
            // true again.
            if (fragment.isActive) {
                fragment.isActive = false
                // Posts MultiTaskRunnable2 with the argument 2 and the fragment on the fragment's
                // main handler, 300 ms after this bind.
                fragment.mainHandler.postDelayed(MultiTaskRunnable2(2, fragment), 300)
                val host = activity

                val itemView =
                    snippetHolder.findViewById<CardView>(R.id.scratchviewcontainer)
                // This view may be absent from the host's hierarchy, so it is looked up as
                // nullable and only added to the transition when found.
                val decorView = host.findViewById<View?>(android.R.id.navigationBarBackground)

                // Note : Here A set of pair is created currently. The "view" is taken from the view hierarchy of host, if present.

                val pairList = mutableListOf<Pair<View, String>>()
                // Only a visible card becomes a shared element, matched by its own transitionName;
                // a hidden card is left out of the transition.
                if (itemView != null && itemView.visibility == View.VISIBLE) {
                    pairList.add(
                        Pair.create<View, String>(
                            itemView,
                            itemView.transitionName
                        )
                    )
                }
                if (decorView != null) {
                    // Uses the platform's fixed transition name for the navigation bar background,
                    // so the bar is shared with the launched screen.
                    pairList.add(Pair.create<View, String>(decorView, "android:navigation:background"))
                }
                val intent = Intent(host, ReferralScratchCardDetailActivity::class.java)
                // The whole bound snippet data goes to the detail screen under "key_data".
                intent.putExtra("key_data", item)

                val scratchCardOverlayView = itemView!!.findViewById<View>(R.id.overlay_container)
                var scratchCardOverlay: Bitmap? = null
                var byteArray: ByteArray? = null
                // A view that has not been laid out has zero width or height, so no bitmap is made
                // and a null byte array is sent under "key_overlay_bitmap".
                if (scratchCardOverlayView.width > 0 && scratchCardOverlayView.height > 0) {
                    scratchCardOverlay = Bitmap.createBitmap(
                        scratchCardOverlayView.width,
                        scratchCardOverlayView.height, Bitmap.Config.ARGB_8888
                    )
                    // Draws the overlay's current pixels into an ARGB_8888 bitmap of the same
                    // size, e.g. a 300×200 view yields a 300×200 bitmap.
                    scratchCardOverlayView.draw(Canvas(scratchCardOverlay))
                    val stream = ByteArrayOutputStream()
                    // Quality 100 is the highest JPEG setting; the bytes, not the Bitmap, travel
                    // in the intent.
                    scratchCardOverlay.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    byteArray = stream.toByteArray()
                }
                intent.putExtra("key_overlay_bitmap", byteArray)
                // With an empty pair list the options carry no shared elements, and only the scene
                // transition of the activity itself applies.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(host, *pairList.toTypedArray())
                // The launch goes through the fragment, not the host activity.
                fragment.startActivity(intent, options.toBundle())
            }
        }
    }

    override fun onSnippetBind(item: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?) {
        // Only the loyalty-rewards page launches detailed scratch cards here; every other page
        // type uses the parent's binding.
        if (fragment.pageType == ReferralScratchCardActivity.PageType.LOYALTY_REWARDS) {
            // The block runs only when the fragment is added and the host activity is neither
            // finishing nor destroyed. Otherwise the click does nothing.
            fragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { host ->
                val value = data?.clickAction
                val commonsTag = fragment.commonsTag
                val scratchCardData =
                    value?.actionData as? ScratchCardDetailData
                // The cast yields null when the piggyback data is of any other type, which skips
                // the pref write below.
                val piggyBackData = scratchCardData?.piggybackNetworkData as? BlockerItemData
                piggyBackData?.blockerConfig?.let { blockerConfigData ->
                    blockerConfigData.id?.takeIf { it.isNotEmpty() }?.let { "blocker_id_max_repeat_count_$it" }.orEmpty().takeIf { it.isNotEmpty() }?.let { savedMaxRepeatCount ->
                        synchronized(PrefsUtils::class.java) {
                            PrefsUtils.sharedPreferences?.let {
                                it.edit().putInt(savedMaxRepeatCount, 1).apply()
                            }
                        }
                    }
                }
                // Without ScratchCardDetailData in the click action, no screen is opened.
                if (scratchCardData != null) {
                    // Only the exact string "v2" picks the V2 activity; null or any other version
                    // opens the older DetailedScratchCardActivity.
                    if (scratchCardData.scratchCardVersion == "v2") {
                        // Both branches build the same DetailedScratchCardData from the detail
                        // data's top and bottom containers; they differ only in the holder class,
                        // the target activity and the launch style.
                        val intentOrchestratorHolder = DetailedScratchCardActivityV2
                            .DetailedScratchCardV2Holder(
                                DetailedScratchCardData(
                                    scratchCardData.successAction,
                                    DetailedScratchCardData
                                        .BottomContainerData(
                                            scratchCardData.bottomContainer?.titleData,
                                            scratchCardData.bottomContainer?.subtitleData,
                                            scratchCardData.bottomContainer?.subtitle2Data,
                                            scratchCardData.bottomContainer?.bgColor,
                                            scratchCardData.bottomContainer?.button
                                        ),
                                    DetailedScratchCardData
                                        .TopContainerData(
                                            scratchCardData.topContainer?.titleData,
                                            scratchCardData.topContainer?.subtitleData,
                                            scratchCardData.topContainer?.subtitle2Data
                                        ),
                                    scratchCardData.snippetData,
                                    scratchCardData.bgImage,
                                    scratchCardData.scratchThreshold,
                                    scratchCardData.bottomSnippetList,
                                    scratchCardData.bottomSheetData,
                                    scratchCardData.shouldHideCross,
                                    scratchCardData.pageHeaderData,
                                    scratchCardData.cardBgAnimation
                                ).also {
                                    // The tracking list is copied onto the built data after
                                    // construction, so the launched screen carries the same
                                    // tracking entries.
                                    it.trackingDataList = scratchCardData.trackingDataList
                                }
                            )
                        val intent = Intent(host, DetailedScratchCardActivityV2::class.java)
                        intent.putExtra("init_model", intentOrchestratorHolder)
                        // The fragment's commonsTag goes along with the init model under
                        // "KeyCommonsTag".
                        intent.putExtra("KeyCommonsTag", commonsTag)
                        // The V2 screen is started without a request code, so no result comes
                        // back.
                        host.startActivity(intent)
                    } else {
                        val intentOrchestratorHolder = DetailedScratchCardActivity
                            .DetailedScratchCardHolder(
                                DetailedScratchCardData(
                                    scratchCardData.successAction,
                                    DetailedScratchCardData
                                        .BottomContainerData(
                                            scratchCardData.bottomContainer?.titleData,
                                            scratchCardData.bottomContainer?.subtitleData,
                                            scratchCardData.bottomContainer?.subtitle2Data,
                                            scratchCardData.bottomContainer?.bgColor,
                                            scratchCardData.bottomContainer?.button
                                        ),
                                    DetailedScratchCardData
                                        .TopContainerData(
                                            scratchCardData.topContainer?.titleData,
                                            scratchCardData.topContainer?.subtitleData,
                                            scratchCardData.topContainer?.subtitle2Data
                                        ),
                                    scratchCardData.snippetData,
                                    scratchCardData.bgImage,
                                    scratchCardData.scratchThreshold,
                                    scratchCardData.bottomSnippetList,
                                    scratchCardData.bottomSheetData,
                                    scratchCardData.shouldHideCross,
                                    scratchCardData.pageHeaderData,
                                    scratchCardData.cardBgAnimation
                                ).also {
                                    it.trackingDataList = scratchCardData.trackingDataList
                                }
                            )
                        val intent = Intent(host, DetailedScratchCardActivity::class.java)
                        intent.putExtra("init_model", intentOrchestratorHolder)
                        intent.putExtra("KeyCommonsTag", commonsTag)
                        // Because startActivityForResult is called on the host activity, the
                        // result arrives in that activity's onActivityResult with request code
                        // 2727278, not in the fragment's.
                        host.startActivityForResult(intent, 2727278)
                    }
                }
            }
        } else {
            super.onSnippetBind(item, data)
        }
    }
}
