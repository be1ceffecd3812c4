package com.zomato.ui.lib.organisms.snippets.imagetext

import android.os.Looper
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.calvizo.storeob.R
import com.calvizo.onboarding.AppTestSupport
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ImageTextSnippetType8Delegate
import unnamed.ImageTextV2Type40Adapter
import unnamed.SnippetInteractionListener
import unnamed.RendererAdapter
import unnamed.SelfieInfo
import unnamed.SnippetClickHandler5
import unnamed.SnippetLayoutUtils
import unnamed.TailClickableSpan
import unnamed.TagRegistry
import unnamed.TrackingRegistry
import unnamed.UniversalItemData
import unnamed.V2ImageTextType37Factory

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
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }

        val snippet = list.getChildAt(0) as ZImageTextSnippetType8
        assertEquals("Bank account", snippet.findViewById<ZTextView>(R.id.titleTextView).text.toString())

        // Only the first item has a click action, so only its tap goes on to the handler.
        (list.getChildAt(1) as ZImageTextSnippetType8).performClick()
        assertEquals(0, invalidated)
        snippet.performClick()
        assertEquals(1, invalidated)
    }

    @Test
    fun aV2Type40CardShowsFromJsonAndTapReachesItsInteraction() {
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            """[{"type": "v2_image_text_snippet_type_40", "v2_image_text_snippet_type_40": {"items": [
                 {"id": "card_1", "top_container": {"title": {"text": "Scratch card"}}}]}}]""",
            object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        val card = items.single() as V2ImageTextSnippetDataType40

        var bound: V2ImageTextSnippetDataType40? = null
        // The listener inherits many members, so a proxy stands in for the app's handler.
        val interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SnippetInteractionListener::class.java)) { _, m, args ->
            if (m.name == "onSnippetBind") bound = args[1] as V2ImageTextSnippetDataType40?
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as SnippetInteractionListener
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextV2Type40Adapter(interaction, 1)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }

        val view = list.getChildAt(0) as ZV2ImageTextSnippetType40
        assertEquals("Scratch card", view.findViewById<ZTextView>(R.id.top_title).text.toString())
        view.performClick()
        assertEquals(card, bound)
    }

    @Test
    fun aCutSubtitleShowsItsWholeTextOnATapOfItsTail() {
        val text = "Keep your documents ready.\nThe check takes a day.\nYou are told when it is done."
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"title": {"text": "Documents"}, "subtitle": {"text": ${org.json.JSONObject.quote(text)}, "max_truncation_line_limit": 1}}""",
            V2ImageTextSnippetDataType37::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = RendererAdapter<UniversalItemData>(listOf(V2ImageTextType37Factory(null)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, listOf(data)) }
        // The cut is posted until the subtitle is laid out in the window, at the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val subtitle = list.getChildAt(0).findViewById<ZTruncatedTextView>(R.id.subtitle)
        val shown = subtitle.text as Spanned
        assertTrue(shown.length < text.length)
        shown.getSpans(0, shown.length, TailClickableSpan::class.java).single().onClick(subtitle)
        assertEquals(text, subtitle.text.toString())
    }
}
