/*
 * Robolectric tests cover the Feeding India home screen and HomeListGenericCallback. The first
 * test signs a rider in, opens FeedingIndiaHomeActivity, finds its HomeListGenericHeaderFragment
 * by tag and waits for the repository's session state to reach SUCCESS, then reads the header and
 * content titles from the two lists' adapters and lays out the content list to count its bound
 * rows. The second test feeds one callback a body it cannot read and then a failure, and checks
 * the error code and message that each leaves in its LiveData.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.LoadMoreAdapter
import unnamed.HomeListGenericCallback
import unnamed.Resource

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class FeedingIndiaHomeActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /**
     * Every row is cast to ImageTextSnippetDataType8, so any other row type throws and fails the
     * test instead of being skipped.
     */
    private fun titles(items: List<Any>) = items.map { (it as ImageTextSnippetDataType8).titleData?.text }

    @Test
    fun listsTheFeedingIndiaHomePage() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000021")
        val activity = Robolectric.buildActivity(FeedingIndiaHomeActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("HomeListGenericHeaderFragment") as HomeListGenericHeaderFragment
        // The repository's session LiveData is polled until the page fetch has finished
        // successfully.
        val page = fragment.viewModel.homeListGenericRepo.getSessionState()
        AppTestSupport.waitFor { page.value?.status == Resource.Status.SUCCESS }

        // The header and the results show as rows of the screen's two lists.
        val header = activity.findViewById<RecyclerView>(R.id.header_recycler_view)
        val content = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Feeding India"), titles((header.adapter as LoadMoreAdapter).currentItems))
        assertEquals(listOf("Donate a meal", "Volunteer at a drive", "Your contributions"), titles((content.adapter as LoadMoreAdapter).currentItems))
        // Exact 720 by 2000 specs give the list a real size, so laying it out binds its rows; a
        // childCount of 3 means all three content rows fit and were created.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, 720, 2000)
        assertEquals(3, content.childCount)
    }

    @Test
    fun aPageThatCantBeReadOrFetchedBecomesAnError() {
        // The callback is built directly, with no screen, from the homepage API action alone.
        val callback = HomeListGenericCallback(ApiCallActionData("v2/feedingindia/homepage"))
        // A body that cannot be read as the expected response is turned into an error result.
        callback.onSuccess("<html>")
        // The result reaches the LiveData through the main looper, so it must be idled before the
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()
        // An unreadable body gives ERROR with error code 3.
        assertEquals(Resource.Status.ERROR to 3, callback.responseLiveData.value!!.let { it.status to it.errorCode })

        // The same callback is reused, so the failure's result replaces the earlier one: ERROR,
        // code 2 and the exception's message.
        callback.onFailure(IllegalStateException("offline"))
        shadowOf(Looper.getMainLooper()).idle()
        val failed: Resource<HomeListGenericResponse?> = callback.responseLiveData.value!!
        assertEquals(Triple(Resource.Status.ERROR, 2, "offline"), Triple(failed.status, failed.errorCode, failed.message))
    }
}
