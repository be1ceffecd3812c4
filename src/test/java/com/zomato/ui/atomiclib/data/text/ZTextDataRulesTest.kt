package com.zomato.ui.atomiclib.data.text

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZTextDataRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun serverTextDataWinsOverTheCallersDefaults() {
        val data = ZTextData.create(
            12, TextData("Hi", color = ColorData("green", "500"), maxLines = 2),
            text = "ignored", visibility = View.GONE, color = R.color.sushi_red_500, maxLines = 5
        )
        assertEquals("Hi", data.text.toString())
        assertEquals(View.VISIBLE, data.visibility)
        assertEquals(2, data.maxLines)
        assertEquals(context.getColor(R.color.sushi_green_500), data.getTextColor(context))
    }

    @Test
    fun withoutTextDataTheCallersDefaultsApply() {
        val data = ZTextData.create(23, null, text = "Plain", visibility = View.GONE, colorResId = R.color.sushi_red_500)
        assertEquals("Plain", data.text.toString())
        assertEquals(View.GONE, data.visibility)
        assertEquals(23, data.type)
        assertEquals(context.getColor(R.color.sushi_red_500), data.getTextColor(context))
    }

    @Test
    fun aColourThatNamesNoPaletteEntryFallsBackToTheDefault() {
        assertEquals(7, ZColorData.create(ColorData("nosuch", "500")).getColor(context, 7))
    }
}
