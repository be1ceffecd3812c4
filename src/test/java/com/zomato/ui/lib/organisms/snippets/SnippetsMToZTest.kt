package com.zomato.ui.lib.organisms.snippets

import android.app.Activity
import android.view.View
import com.calvizo.onboarding.AppTestSupport
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1Adapter
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RendererAdapter
import unnamed.SnippetInteraction
import unnamed.SnippetLayoutUtils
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
          {"type": "multiline_text_snippet_type_1",
           "multiline_text_snippet_type_1": {"items": [
             {"title": {"text": "Aadhaar"}, "subtitle": {"text": "Verified"}},
             {"title": {"text": "PAN"}}
           ]}}
        ]
    """.trimIndent()

    @Test
    fun snippetsShowFromJsonAndTapReachesInteraction() {
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            response, object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        assertEquals(2, items.size)

        var clicked: MultilineTextSnippetDataType1? = null
        // SnippetInteraction inherits many defaults twice, so a proxy stands in for the app's handler.
        val interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SnippetInteraction::class.java)) { _, m, args ->
            if (m.name == "onMultilineTextSnippetType1Clicked") clicked = args[0] as MultilineTextSnippetDataType1?
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as SnippetInteraction
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = RendererAdapter<UniversalItemData>(listOf(MultiLineTextSnippetType1Adapter(interaction)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }

        val snippet = list.getChildAt(0) as MultiLineTextSnippetType1
        assertEquals("Aadhaar", snippet.titleView.text.toString())
        assertEquals("Verified", snippet.subtitleView.text.toString())

        (list.getChildAt(1) as View).performClick()
        assertSame(items[1], clicked)
    }
}
