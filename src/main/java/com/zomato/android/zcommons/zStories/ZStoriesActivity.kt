/*
 * Hosts the stories screen. On first creation it places a ZStoriesParentFragment in the content
 * view, with the intent extras as that fragment's arguments. As a Pausable, onRelease resumes the
 * first story's type-4 page. It does nothing while either bottom sheet is added. Otherwise it
 * looks for the parent fragment whose current id matches the first page of the first group in
 * stories. If that fragment's child is a resumed ZStoryFragmentType4, it releases the player item
 * and resumes the paused progress animator.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import unnamed.LanguageAwareActivity
import unnamed.Pausable
import unnamed.StoryNavigator
import unnamed.getOrNull

class ZStoriesActivity : LanguageAwareActivity(), Pausable {

    enum class LoadState {
        INITIAL,
        LOAD_MORE,
        LOAD_PREVIOUS
    }

    init {
        LoadState.INITIAL
        ObjectAnimator()
        ObjectAnimator()
    }

    val stories = ArrayList<ZStoriesCollectionData>()

    override fun onBackPressed() {
        super.onBackPressed()
        // The closing animation is set after super, so it applies to the finish that the back
        // press starts.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hosts the stories page, which reads this screen's extras as its arguments; a recreated
        // screen gets it back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ZStoriesParentFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPrepared() {}

    override fun onRelease() {
        var uKnow = false
        var isItNow = false
        // For each tag, the last matching fragment decides; if either tag's fragment is added,
        // nothing is resumed.
        for (i in supportFragmentManager.fragments.indices) {
            if (supportFragmentManager.fragments[i].tag == "GenericBottomSheetV2")
                uKnow = supportFragmentManager.fragments[i].isAdded
            if (supportFragmentManager.fragments[i].tag == "GenericFormBottomSheet")
                isItNow = supportFragmentManager.fragments[i].isAdded
        }
        if (uKnow || isItNow) return
        // This is null when stories is empty, when its first group has no pages, or when that page
        // is not ZStoryType4Data. Each of these leaves the fragment null and returns at the next
        // step.
        val firstStoryId = (getOrNull(0, stories)?.stories?.let { getOrNull(0, it) }?.storyPageData as? ZStoryType4Data)?.id
        val fragment = firstStoryId?.let { id ->
            supportFragmentManager.fragments.find { it is StoryNavigator && it.getCurrentVibeId() == id }
        } as? ZStoriesParentFragment
        val type4 = fragment?.childFragment as? ZStoryFragmentType4 ?: return
        // Only a page in the resumed state is touched, so a page in the background does not get
        // its animator restarted.
        if (!type4.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        type4.videoPlayer?.releaseItem()
        val animator = type4.progressAnimator
        // The animator is resumed only if it is paused; a running or unstarted animator is left
        // alone.
        if (animator?.isPaused == true) animator.resume()
    }
}
