/*
 * Robolectric tests cover ReferralScratchCardActivity's reward lists and
 * DetailedScratchCardActivity's touch handling. open clears the static preferences, signs in rider
 * 9000000031, and starts the rewards screen with a page type and the commons tag, returning the
 * ReferralScratchCardFragment placed in android.R.id.content. cards lays out the fragment's list
 * and returns the titles of its card items; because laying out binds the last rows, which asks for
 * the next page, each cards call inside a wait can also load further pages. The tests check the
 * first page, the joined second page, an error page and a touch on the detail screen.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.Resource

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class ReferralScratchCardActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    private fun open(pageType: ReferralScratchCardActivity.PageType): ReferralScratchCardFragment {
        // Preferences are static and outlive earlier test classes, so each rewards test starts
        // from a clean sign-in.
        AppPreferences.preferences.edit().clear().commit()
        AppTestSupport.signIn("9000000031")
        // The rewards screen with the extras its page reads: the page type and the commons tag.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralScratchCardActivity::class.java)
            .putExtra("page_type", pageType)
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        val activity = Robolectric.buildActivity(ReferralScratchCardActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as ReferralScratchCardFragment
    }

    private fun cards(fragment: ReferralScratchCardFragment): List<String?> {
        fragment.contentRecyclerView.apply {
            // A fixed 1080 by 5000 size lets layout bind every row that fits, which is also what
            // triggers the next-page request.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 5000)
        }
        // Only card items are kept, so load-more or other row types never show up in the titles; a
        // null title stays as null.
        return fragment.adapter!!.currentItems.filterIsInstance<ImageTextSnippetDataType8>().map { it.titleData?.text }
    }

    @Test
    fun theLoyaltyRewardsPageShowsItsHeaderAndFirstCards() {
        val fragment = open(ReferralScratchCardActivity.PageType.LOYALTY_REWARDS)
        // Cards arrive asynchronously, so the list is laid out again on each poll until at least
        // one card appears.
        AppTestSupport.waitFor { cards(fragment).isNotEmpty() }
        assertEquals("Your rewards", fragment.restaurantName.text.toString())
        // The stand-in pages the cards two at a time.
        assertEquals(listOf("Fuel voucher", "Helmet discount"), cards(fragment).take(2))
    }

    @Test
    fun theNextPageOfRewardsJoinsTheListAsItNearsTheEnd() {
        val fragment = open(ReferralScratchCardActivity.PageType.LOYALTY_REWARDS)
        // Laying the list out binds its last rows, which asks for the next page.
        AppTestSupport.waitFor { cards(fragment).size == 3 }
        // Two cards from the first page and one from the second give three in all.
        assertEquals(listOf("Fuel voucher", "Helmet discount", "Bonus payout"), cards(fragment))
        // After the last page the adapter keeps no load-more row at the end.
        assertFalse(fragment.adapter!!.hasLoadMoreItem)
    }

    @Test
    fun aRewardsPageTheServerDoesNotHaveShowsTheErrorOverlay() {
        val fragment = open(ReferralScratchCardActivity.PageType.GENERIC_REWARDS)
        // The backend has no generic rewards page, so the fetch ends in an error state.
        AppTestSupport.waitFor { fragment.viewModel!!.rewardsListState.value?.status == Resource.Status.ERROR }
        // Overlay type 1 is the error overlay, as in GenericListingActivityTest, and no card rows
        // are added.
        assertEquals(1, fragment.nitroOverlay.data?.overlayType)
        assertEquals(0, cards(fragment).size)
    }

    @Test
    fun aTouchOnTheDetailedScratchCardScreenLeavesItOpen() {
        // The screen that a tapped card opens, with the extras the card's handler sends.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivity::class.java)
            .putExtra("init_model", DetailedScratchCardActivity.DetailedScratchCardHolder(null))
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        val activity = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup().get()
        // The same uptime is used as both the down time and the event time of the touch.
        val now = SystemClock.uptimeMillis()
        // A down at (10, 10) with meta state 0 is not consumed by the detail screen, so
        // dispatchTouchEvent returns false.
        assertFalse(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
    }
}
