package com.library.zomato.uikit.snippetUtils

import com.google.gson.Gson
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RiderSnippetResponseData

@RunWith(RobolectricTestRunner::class)
class RiderSnippetJsonDeserializerTest {

    @Test
    fun mapsTheLayoutSnippetTypeToItsDataAndLeavesUnknownTypesEmpty() {
        // As a step page's results arrive: the snippet type sits in layout_config, the data under "data".
        val json = """
            {"id": "shift", "layout_config": {"snippet_type": "title_tag_timer_type_86"},
             "data": {"title": {"text": "Shift starts in"},
                      "timer_data": {"type": "INCREMENTAL", "start_value": 0, "end_value": 90, "tag_position": "LEFT"}}}
        """.trimIndent()
        val response = Gson().fromJson(json, RiderSnippetResponseData::class.java)

        assertEquals("shift", response.id)
        assertEquals("title_tag_timer_type_86", response.type)
        val data = response.snippetData as TitleTagTimerType86Data
        assertEquals("Shift starts in", data.title?.text)
        assertEquals("LEFT", data.timerData?.tagPosition)
        assertEquals(90L, data.timerData?.endValue)

        val unknown = Gson().fromJson("""{"type": "no_such_snippet", "data": {}}""", RiderSnippetResponseData::class.java)
        assertEquals("no_such_snippet", unknown.type)
        assertNull(unknown.snippetData)
    }
}
