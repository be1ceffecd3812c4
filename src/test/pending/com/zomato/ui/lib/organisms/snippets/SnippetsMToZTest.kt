package com.zomato.ui.lib.organisms.snippets

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultiLineTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.SnippetType12ViewHolderFactory
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RendererAdapter
import unnamed.TrackingRegistry
import unnamed.UniversalItemData

/**
 * The part's snippet list: a snippet response parsed by the snippet deserializer, shown through
 * RendererAdapter in an activity, and a tap on a snippet reaching its interaction.
 */
@RunWith(RobolectricTestRunner::class)
class SnippetsMToZTest {

    private val response = """
        [
          {"type": "multiline_text_snippet_type_12",
           "multiline_text_snippet_type_12": {
             "title": {"text": "Documents"},
             "items": [
               {"title": {"text": "Aadhaar"}, "subtitle": {"text": "Verified"}},
               {"title": {"text": "PAN"}, "subtitle": {"text": "Pending"}}
             ]
           }}
        ]
    """.trimIndent()

    @Test
    fun snippetsShowFromJsonAndTapReachesInteraction() {
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            response, object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        val items = snippets.map { it.snippetData as UniversalItemData }
        assertTrue(items[0] is MultilineTextSnippetDataType12)

        var clicked: MultilineTextSnippetDataType12? = null
        val interaction = object : MultiLineTextSnippetType12.Interaction {
            override fun onMultilineTextType12Click(data: MultilineTextSnippetDataType12?) {
                clicked = data
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = RendererAdapter<UniversalItemData>(listOf(SnippetType12ViewHolderFactory(interaction)))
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

        val snippet = list.getChildAt(0) as MultiLineTextSnippetType12
        assertEquals("Documents", snippet.headerTitle?.text.toString())
        assertEquals(2, snippet.itemContainer?.childCount)

        snippet.performClick()
        assertSame(items[0], clicked)
    }
}
