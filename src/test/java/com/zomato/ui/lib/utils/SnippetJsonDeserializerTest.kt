/*
 * Checks that a JSON array of server snippets is deserialized by type and then flattened into list
 * items. Gson reads each entry as SnippetResponseData. An entry's body comes from the key named by
 * its "type", or from "data" when layout_config.snippet_type gives the type.
 * SnippetLayoutUtils.toArrayList then turns the parsed responses into one flat item list. An entry
 * whose type is unknown still parses, but it carries no body.
 */
package com.zomato.ui.lib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.SnippetLayoutUtils
import unnamed.UniversalItemData

class SnippetJsonDeserializerTest {

    @Test
    fun snippetResponseIsParsedByTypeIntoListItems() {
        val json = """
            [
              {"type": "image_text_snippet_type_8",
               "image_text_snippet_type_8": {"items": [{"title": {"text": "First"}}, {"title": {"text": "Second"}}]}},
              {"layout_config": {"snippet_type": "image_text_snippet_type_8"},
               "data": {"items": [{"title": {"text": "Third"}}]}},
              {"type": "no_such_snippet", "no_such_snippet": {"items": [{}]}},
              {"type": "multiline_text_snippet_type_12",
               "multiline_text_snippet_type_12": {"title": {"text": "Payout"}, "items": [{"title": {"text": "Week 1"}}]}}
            ]
        """
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds SnippetResponseData entries rather than untyped maps.
        val results: List<SnippetResponseData?> =
            Gson().fromJson(json, object : TypeToken<List<SnippetResponseData?>>() {}.type)

        // The layout's snippet type stands in for a missing top-level type.
        assertEquals("image_text_snippet_type_8", results[1]?.type)
        // An unknown type gives no body.
        assertNull(results[2]?.snippetData)

        // Four entries give four items. The two-item type 8 body gives First and Second, and the
        // layout_config entry gives Third. The unknown entry adds nothing, and the multiline entry
        // adds one item, which stays at index 3.
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(results)
        assertEquals(
            listOf("First", "Second", "Third"),
            items.take(3).map { (it as ImageTextSnippetDataType8).titleData?.text }
        )
        // A snippet whose body is one item (not a list of items) gives that item.
        val multiline = items[3] as MultilineTextSnippetDataType12
        assertEquals("Payout", multiline.title?.text)
        assertEquals("Week 1", multiline.items?.single()?.titleData?.text)
        assertEquals(4, items.size)
    }
}
