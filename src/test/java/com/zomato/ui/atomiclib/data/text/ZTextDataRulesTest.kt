/*
 * Checks, under Robolectric, how ZTextView.setTextData resolves a ZTextData made from optional
 * server TextData plus the caller's defaults. When server data is present, its text, colour and
 * max lines win over the caller's. With null server data, the caller's text and colour resource
 * apply. A colour naming no palette entry falls back to the theme's primary text colour. One view
 * takes all three calls in turn, so each block of assertions checks the latest binding.
 */
package com.zomato.ui.atomiclib.data.text

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.getTextColorPrimary

/** The rules by which a kit text view shows server text data against its caller's defaults. */
@RunWith(RobolectricTestRunner::class)
class ZTextDataRulesTest {

    /**
     * The application context resolves the expected colours and dimensions the same way the view
     * does.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aTextViewShowsTheServersTextOverItsCallersDefaultsAndTheDefaultsWithoutIt() {
        val view = ZTextView(context)
        view.setTextData(ZTextData.create(
            12, TextData("Hi", color = ColorData("green", "500"), maxLines = 2),
            text = "ignored", visibility = View.GONE, color = R.color.sushi_red_500, maxLines = 5
        ))
        assertEquals("Hi", view.text.toString())
        // The caller asked for GONE, but the view stays VISIBLE because server data is present.
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(2, view.maxLines)
        assertEquals(context.getColor(R.color.sushi_green_500), view.currentTextColor)

        // With null server data, the text comes from the caller's text and the colour from
        // colorResId.
        view.setTextData(ZTextData.create(23, null, text = "Plain", colorResId = R.color.sushi_red_500))
        assertEquals("Plain", view.text.toString())
        assertEquals(context.resources.getDimension(R.dimen.sushi_textsize_300), view.textSize, 0.01f)
        assertEquals(context.getColor(R.color.sushi_red_500), view.currentTextColor)

        // A colour that names no palette entry shows in the theme's text colour, not the caller's.
        view.setTextData(ZTextData.create(12, TextData("Odd", color = ColorData("nosuch", "500")), color = R.color.sushi_red_500))
        assertEquals(context.getTextColorPrimary(), view.currentTextColor)
    }
}
