/*
 * Checks the type 3 accordion snippet in a Robolectric activity. Data parsed by Gson from a title
 * and a content text is bound with setData, and the content starts hidden. Each tap on the header
 * then flips the content's visibility and the data's isExpanded flag, and calls onToggle once.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type3

import android.app.Activity
import android.view.View
import com.calvizo.storeob.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZAccordionSnippetType3Test {

    private val json = """{"title": {"text": "Documents"}, "content": {"text": "Keep your Aadhaar ready"}}"""

    @Test
    fun headerTapExpandsThenCollapsesAndTellsTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val toggled = mutableListOf<Boolean>()
        val listener = object : ZAccordionSnippetType3.Interaction {
            override fun onToggle(data: AccordionSnippetDataType3?) {
                // Records the flag as it stands when the callback runs; a null data counts as
                // false.
                toggled.add(data?.isExpanded == true)
            }
        }
        val accordion = ZAccordionSnippetType3(activity, interaction = listener)
        val data = Gson().fromJson(json, AccordionSnippetDataType3::class.java)
        accordion.setData(data)
        val content = accordion.findViewById<View>(R.id.content)
        assertEquals(View.GONE, content.visibility)

        accordion.findViewById<View>(R.id.header).performClick()
        assertEquals(View.VISIBLE, content.visibility)
        assertTrue(data.isExpanded)

        accordion.findViewById<View>(R.id.header).performClick()
        assertEquals(View.GONE, content.visibility)
        assertEquals(listOf(true, false), toggled)
        // The snippet exposes the very instance it was given, so the toggles above changed that
        // same object.
        assertSame(data, accordion.data)
    }
}
