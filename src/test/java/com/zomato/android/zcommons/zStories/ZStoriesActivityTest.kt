/*
 * Robolectric tests for the stories screen and for its repository of watched state. The vertical
 * vibes tests start the activity with a vibes_list extra holding one story_type_4 entry parsed
 * from JSON. They reach the type 4 page as the child of the parent fragment that fills
 * android.R.id.content. The type 2 and type 3 tests instead hand a parsed story group to the
 * parent's handleResponse and run its pending child transaction. The repository test runs on a
 * Room database seeded by raw SQL inside runBlocking.
 */
package com.zomato.android.zcommons.zStories

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.room.Room
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.calvizo.onboarding.OnboardingApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.db.ZStoriesDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CoroutineOwner
import unnamed.DuplicateSubscriptionGuard
import unnamed.Resource2
import unnamed.StoryGroupData
import unnamed.StoryDataHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class ZStoriesActivityTest {

    /**
     * Wraps one story's JSON as the single story_type_4 entry of a list. The TypeToken keeps the
     * List's element type so Gson builds ZStoriesNetworkData objects.
     */
    private fun vibes(storyJson: String): List<ZStoriesNetworkData> =
        Gson().fromJson("""[{"story_page_type": "story_type_4", "story_type_4": $storyJson}]""",
            object : TypeToken<List<ZStoriesNetworkData>>() {}.type)

    /**
     * Puts the list in a vertical StoryDataHolder with the commons tag and returns the parent
     * page's child cast to the type 4 page; the cast fails if another page type is shown.
     */
    private fun open(storyJson: String): ZStoryFragmentType4 {
        // The stories screen with a vertical vibes list, as its page reads its arguments.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZStoriesActivity::class.java)
            .putExtra("vibes_list", StoryDataHolder("vertical", vibes(storyJson)))
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        val activity = Robolectric.buildActivity(ZStoriesActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ZStoriesParentFragment
        return page.childFragment as ZStoryFragmentType4
    }

    @Test
    fun aVerticalStoryShowsItsPageWithAnEmptyProgressBar() {
        // The title comes from the story's bottom_container. The bar is visible but reads 0
        // because no progress animation has started yet.
        val story = open("""{"id": "vibe_1", "duration": 2, "bottom_container": {"title": {"text": "Fuel stop"}}}""")
        val binding = story.binding!!
        assertEquals("Fuel stop", binding.bottomContainer.containerTitle.text.toString())
        assertEquals(View.VISIBLE, binding.vibesProgressBar.visibility)
        assertEquals(0, binding.vibesProgressBar.progress)
    }

    @Test
    fun theSwipeUpHintPlaysOnceTheStoryHasPlayedItsShare() {
        val story = open(
            """{"id": "vibe_2", "should_autoscroll": true,
                "swipe_up_animation": {"animation": {"type": "y_axis_translate"}, "play_percentage": 50}}"""
        )
        // Kept so its swipe-up data can still be checked after the page clears it.
        val data = story.storyData!!
        // What an image story's load does; the start is posted. A running animation's frames come
        // back at once on the paused looper, so tasks are run one by one up to the start.
        story.startProgressAnimation(1000)
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most 20 tasks one at a time, checking after each whether the animator has
        // started, instead of idling the whole looper.
        repeat(20) { if (story.progressAnimator?.isStarted != true) looper.runOneTask() }
        val progress = story.progressAnimator!!
        assertTrue(progress.isStarted)
        // Below the share, the hint waits.
        progress.setCurrentFraction(0.25f)
        assertEquals(250000, story.binding!!.vibesProgressBar.progress)
        assertNotNull(data.swipeUpAnimationData)
        // Past it, the hint plays, once.
        progress.setCurrentFraction(0.6f)
        assertNull(data.swipeUpAnimationData)
    }

    @Test
    fun theStoriesRepositoryKeepsEachStorysWatchedState() {
        // allowMainThreadQueries lets the DAO run on the test thread inside runBlocking.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ZStoriesDb::class.java, "ZStoriesDB")
            .allowMainThreadQueries().build()
        // Seeds one Z_STORIES row for group_1 directly by SQL, with its JSON and two further
        // column values, bypassing the DAO.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO Z_STORIES VALUES ('group_1', '{\"id\": \"group_1\"}', 2, 0)"
        )
        // The repository is given the commons tag, the duplicate-subscription guard and this
        // database's DAO.
        val repository = CoroutineOwner(CommonsKitCommunicatorImpl.COMMONS_TAG, DuplicateSubscriptionGuard, db.storiesDao())
        runBlocking {
            assertEquals(false, repository.findByKey("group_1")!!.isWatched)
            // The pages report the story they moved to; a story group resumes there.
            repository.updateByKey(1, "group_1")
            val watched = repository.findByKey("group_1")!!
            assertEquals(false, watched.isWatched)
            assertEquals(1, watched.currentStoryIndex)
            // Restarting a story forgets its state; an unknown story has none.
            repository.fetchByKey("group_1")
            assertNull(repository.findByKey("group_1"))
        }
        db.close()
    }

    @Test
    fun aType3StoryGroupShowsItsStoryPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZStoriesActivity::class.java)
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        // No vibes_list extra is given; the story group reaches the parent through handleResponse
        // below.
        val activity = Robolectric.buildActivity(ZStoriesActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ZStoriesParentFragment
        val group = Gson().fromJson(
            """{"id": "group_3", "stories": [{"story_page_type": "story_type_3", "story_type_3": {"id": "story_3"}}]}""",
            StoryGroupData::class.java
        )
        // The group as the stories fetch hands it to the page.
        page.handleResponse(Resource2.success(group))
        // Runs the child transaction that handleResponse queued, so childFragment is set when it
        // is read.
        page.childFragmentManager.executePendingTransactions()
        assertEquals("story_3", (page.childFragment as ZStoryFragmentType3).currentStory?.id)
        // Closes and clears the shared database instance so a later test does not start with this
        // one.
        ZStoriesDb.instance?.close()
        ZStoriesDb.instance = null
    }

    @Test
    fun aType2StoryGroupShowsItsStoryPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZStoriesActivity::class.java)
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        val page = Robolectric.buildActivity(ZStoriesActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(android.R.id.content) as ZStoriesParentFragment
        page.handleResponse(Resource2.success(Gson().fromJson(
            """{"id": "group_2", "stories": [{"story_page_type": "story_type_2", "story_type_2": {"id": "story_2", "duration": 3}}]}""",
            StoryGroupData::class.java
        )))
        page.childFragmentManager.executePendingTransactions()
        val story = page.childFragment as ZStoryFragmentType2
        // The type 2 page fills storyData asynchronously, so the test polls with waitFor before
        // reading it.
        AppTestSupport.waitFor { story.storyData != null }
        assertEquals("story_2", story.storyData?.id)
        ZStoriesDb.instance?.close()
        ZStoriesDb.instance = null
    }
}
