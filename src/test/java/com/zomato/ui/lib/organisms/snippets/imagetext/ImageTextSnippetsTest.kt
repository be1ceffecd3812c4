package com.zomato.ui.lib.organisms.snippets.imagetext

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ImageTextSnippetType8Delegate
import unnamed.RendererAdapter
import unnamed.SelfieInfo
import unnamed.SnippetClickHandler5
import unnamed.SnippetLayoutUtils
import unnamed.TagRegistry
import unnamed.TrackingRegistry
import unnamed.UniversalItemData

/**
 * The part's snippet list: a snippet response parsed by the snippet deserializer, shown through
 * RendererAdapter in an activity with the app's snippet click handler as the interaction, and a
 * tap on a snippet reaching that handler, which hands it to the commons tag it was built for.
 */
@RunWith(RobolectricTestRunner::class)
class ImageTextSnippetsTest {

    private val tag = "imagetext_test"

    private val response = """
        [
          {"type": "image_text_snippet_type_8",
           "image_text_snippet_type_8": {"items": [
             {"title": {"text": "Bank account"}, "subtitle1": {"text": "Add your account"},
              "click_action": {"type": "deeplink"}},
             {"title": {"text": "Documents"}}
           ]}}
        ]
    """.trimIndent()

    @After
    fun tearDown() {
        TagRegistry.tagRegistry.remove(tag)
    }

    @Test
    fun snippetsShowFromJsonAndTapReachesInteraction() {
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            response, object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        assertEquals(2, items.size)
        assertEquals("Bank account", (items[0] as ImageTextSnippetDataType8).titleData?.text)

        var invalidated = 0
        TagRegistry.tagRegistry[tag] = object : SelfieInfo {
            override fun getSourceId(): String = tag
            override fun invalidate() {
                invalidated++
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val handler = SnippetClickHandler5(tag, activity, "test", null)
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextSnippetType8Delegate(handler)))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.submitItems(false, items)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        val snippet = list.getChildAt(0) as ZImageTextSnippetType8
        assertEquals("Bank account", snippet.findViewById<ZTextView>(R.id.titleTextView).text.toString())

        // Only the first item has a click action, so only its tap goes on to the handler.
        (list.getChildAt(1) as ZImageTextSnippetType8).performClick()
        assertEquals(0, invalidated)
        snippet.performClick()
        assertEquals(1, invalidated)
    }
}
