package com.zomato.ui.lib.organisms.snippets.imagetext

import android.os.Looper
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.calvizo.storeob.R
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ImageTextSnippetType8Delegate
import unnamed.ImageTextV2Type40Adapter
import unnamed.RendererAdapter
import unnamed.SnippetDelegatingHolder
import unnamed.SnippetLayoutUtils
import unnamed.TailClickableSpan
import unnamed.TrackingRegistry
import unnamed.UniversalItemData
import unnamed.V2ImageTextType37Factory

/**
 * The part's snippet list: a snippet response parsed by the snippet deserializer, shown through
 * RendererAdapter in an activity with the app's snippet interaction for its commons tag, and a tap
 * on a snippet running its action through the app's action handler.
 */
@RunWith(RobolectricTestRunner::class)
class ImageTextSnippetsTest {

    private val response = """
        [
          {"type": "image_text_snippet_type_8",
           "image_text_snippet_type_8": {"items": [
             {"title": {"text": "Bank account"}, "subtitle1": {"text": "Add your account"}},
             {"title": {"text": "Documents"}}
           ]}},
          {"type": "v2_image_text_snippet_type_40", "v2_image_text_snippet_type_40": {"items": [
             {"id": "card_1", "top_container": {"title": {"text": "Scratch card"}},
              "click_action": {"type": "deeplink", "deeplink": {"url": "storeonboarding://rewards"}}}]}}
        ]
    """.trimIndent()

    @Test
    fun snippetsShowFromJsonAndATapRunsItsActionInTheApp() {
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            response, object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        assertEquals(3, items.size)

        // The app's interaction, as its commons screens build it for their tag.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val interaction = SnippetDelegatingHolder(CommonsKitCommunicatorImpl.COMMONS_TAG, activity)
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextSnippetType8Delegate(interaction), ImageTextV2Type40Adapter(interaction, 2)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }

        val snippet = list.getChildAt(0) as ZImageTextSnippetType8
        assertEquals("Bank account", snippet.findViewById<ZTextView>(R.id.titleTextView).text.toString())
        val card = list.getChildAt(2) as ZV2ImageTextSnippetType40
        assertEquals("Scratch card", card.findViewById<ZTextView>(R.id.top_title).text.toString())

        // The card's tap reaches the app's action handler, which opens its deeplink.
        card.performClick()
        assertEquals("storeonboarding://rewards", shadowOf(activity).nextStartedActivity.dataString)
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
