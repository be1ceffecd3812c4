/*
 * Robolectric tests for how the UI kit binds server data to its atoms and snippets. JSON shaped
 * like the server's is parsed with Gson into the kit's data classes, bound to views created on a
 * plain Activity, and checked against text, spans, colours, sizes and fonts taken from resources.
 * Other tests cover tap tracking through the global TrackingRegistry, the radio selection
 * callback, rebinding a rating row, multi-tag layout (with native graphics so measured heights are
 * real), MediaPlayer preparation for the unlock button through a registered ShadowMediaPlayer
 * source, and where a bookmark's icon is placed.
 */
package com.zomato.ui.atomiclib

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.calvizo.storeob.R
import com.google.gson.Gson
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.type4.RadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButtonSnippetType4
import com.zomato.ui.atomiclib.data.radiobutton.type6.RadioButton6Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButtonSnippetType6
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BlockRatingItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.snippets.ZBlockRatingView
import com.zomato.ui.atomiclib.snippets.ZCircularStarRating
import com.zomato.ui.lib.atom.ZTrailingBlock
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.atom.prepareAudioPlayer
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.snippets.ZMultiTagView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.EventTracker
import unnamed.RatingDataSetter
import unnamed.RatingSnippetItemData
import unnamed.TrackableItem
import unnamed.TrackingRegistry
import unnamed.ButtonBookmarkHelper
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

@RunWith(RobolectricTestRunner::class)
class AtomBindingTest {

    /**
     * JUnit 4 creates a new instance of the class for each test, so every test gets freshly parsed
     * data objects from these fields.
     */
    private val gson = Gson()

    // Each atom's server JSON, read into the kit's own data class of that atom.
    private val titleData = gson.fromJson("""{"text": "Hello **rider**", "color": {"type": "red", "tint": "500"},
        "font": {"weight": "semibold", "size": "500"}, "is_markdown": 1}""", TextData::class.java)
    /**
     * The outline type with large size is checked below by text colour and by the large button
     * minimum height.
     */
    private val buttonData = gson.fromJson("""{"text": "Continue", "type": "outline", "size": "large",
        "color": {"type": "green", "tint": "500"}}""", ButtonData::class.java)
    /**
     * Only the visibility and the 2.0 aspect ratio are checked; the URL is not fetched.
     */
    private val imageData = gson.fromJson("""{"url": "https://images.example/a.png", "aspect_ratio": 2.0}""", ImageData::class.java)
    /**
     * The icon code string is read as hex, so "e902" must become the single character U+E902
     * checked below.
     */
    private val blockData = gson.fromJson("""{"title": {"text": "4.5"}, "icon": {"code": "e902"},
        "subtitle": {"text": "120 ratings"}}""", BlockRatingItemData::class.java)
    private val trailingData = gson.fromJson("""{"title": {"text": "20% off"}, "subtitle1": {"text": "up to 50"}}""", ZTrailingBlockData::class.java)
    /**
     * Two tags are parsed; the test asserts on the second one's text.
     */
    private val tagsData = gson.fromJson("""{"items": [{"title": {"text": "Veg"}}, {"title": {"text": "Fast"}}]}""", MultiTagData::class.java)

    @Test
    fun serverDataShowsOnTheAtoms() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val title = ZTextView(activity)
        // The ** markers are removed and the word between them gets a span, so the text reads
        // "Hello rider".
        title.bindMarkdownTextDefaults(ZTextData.create(23, titleData))
        assertEquals("Hello rider", title.text.toString())
        // single() requires exactly one StyleSpan across the whole text.
        val bold = (title.text as Spanned).getSpans(0, title.text.length, StyleSpan::class.java)
        assertEquals(Typeface.BOLD, bold.single().style)
        // Colour type red with tint 500 maps to sushi_red_500, and font size 500 maps to
        // sushi_textsize_500, compared within 0.01 px.
        assertEquals(activity.getColor(R.color.sushi_red_500), title.currentTextColor)
        assertEquals(activity.resources.getDimension(R.dimen.sushi_textsize_500), title.textSize, 0.01f)
        // Robolectric's Typeface never reports isBold; the semibold weight shows as its okra font.
        assertEquals(ResourcesCompat.getFont(activity, R.font.okra_semibold), title.typeface)

        val button = ZButton(activity)
        ZButton.setButtonData(button, buttonData)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Continue", button.text.toString())
        assertEquals(activity.getColor(R.color.sushi_green_500), button.currentTextColor)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.sushi_button_large_minheight), button.minHeight)

        val image = ZRoundedImageView(activity)
        // A non-null image makes the view visible, and it takes its aspect ratio from the JSON's
        // 2.0.
        image.bindImageVisibility(imageData, 1f)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(2f, image.aspectRatio, 0f)

        val block = ZBlockRatingView(activity)
        block.setRatingSnippetData(blockData)
        assertEquals("4.5", block.titleView.text.toString())
        assertEquals("120 ratings", block.subtitleView.text.toString())
        assertEquals(String(Character.toChars(0xe902)), block.iconFontView.text.toString())

        val trailing = ZTrailingBlock(activity)
        trailing.setData(trailingData)
        assertEquals("20% off", trailing.findViewById<ZTextView>(R.id.title).text.toString())
        assertEquals("up to 50", trailing.findViewById<ZTextView>(R.id.subTitle1).text.toString())

        val tags = ZMultiTagView(activity)
        tags.setMultiTagData(tagsData)
        // measure(0, 0) passes UNSPECIFIED in both directions and runs a measure pass before the
        // second tag's text is read.
        tags.measure(0, 0)
        assertEquals("Fast", tags.secondTagView.text.toString())
    }

    @Test
    fun radioSnippet4TapIsTrackedAsClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reported = mutableListOf<String>()
        // Replaces the global tracker with one that records which callback fired; reportSuccess is
        // recorded as "tap".
        TrackingRegistry.trackingProvider = object : EventTracker {
            override fun trackEvent(item: TrackableItem, trackbleName: String, data: Map<String, String>,
                venueMap: Map<String, String>, deliveryMap: Map<String, String>) { reported += trackbleName }
            override fun reportFailure(item: TrackableItem?, data: Map<*, *>?) { reported += "failure" }
            override fun reportSuccess(item: TrackableItem?, data: Map<*, *>?) { reported += "tap" }
        }
        try {
            val type4 = ZRadioButtonSnippetType4(activity)
            type4.setData(ZRadioButton4Data.create(RadioButton4Data()))
            type4.performClick()
            // Exactly ["tap"] means the click reached reportSuccess once and reached neither
            // trackEvent nor reportFailure.
            assertEquals(listOf("tap"), reported)
        } finally {
            // Resets the global provider even when the assertion fails, so no later test sees this
            // recorder.
            TrackingRegistry.trackingProvider = null
        }
    }

    @Test
    fun radioSnippet6TapSelectsOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var selections = 0
        val type6 = ZRadioButtonSnippetType6(activity, interaction = object : ZRadioButtonSnippetType6.Interaction {
            override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) { selections++ }
        })
        type6.setData(ZRadioButton6Data.create(RadioButton6Data(), null))
        type6.performClick()
        // A single click must fire the selection callback exactly once, not once for the click and
        // again for the state change.
        assertEquals(1, selections)
    }

    @Test
    fun ratingRowGrowsFromASingleItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A bare single child, then a row of two of the same type: both items are shown.
        val shown = mapOf("solo_star" to ZStarRatingData(null), "tag_v2" to V2TagRatingData()).mapValues { (type, ratingData) ->
            val item = RatingSnippetItemData(type, ratingData)
            val rating = RatingSnippetItem(activity)
            rating.bindRatingData(null, listOf(item))
            rating.bindRatingData(null, listOf(item, item))
            // The cast throws if no rating view was inflated or if it is not a ViewGroup.
            val row = rating.inflatedRatingView?.get() as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) }.count { it is ZCircularStarRating || it is RatingDataSetter<*> }
        }
        assertEquals(mapOf("solo_star" to 2, "tag_v2" to 2), shown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stackedTagsShareOneHeight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tags = ZMultiTagView(activity)
        activity.setContentView(tags)
        // A shorter first tag is raised to the second's height; a later bind of short tags drops it.
        val heights = listOf("Fast\\nfood", "Fast").map { second ->
            tags.setMultiTagData(gson.fromJson("""{"orientation": "vertical", "items": [{"title": {"text": "Veg"}},
                {"title": {"text": "$second"}}]}""", MultiTagData::class.java))
            // Three 100 ms steps let the layout passes and any posted height adjustments run
            // before heights are read.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            tags.firstTagView.height to tags.secondTagView.height
        }
        assertEquals(heights[0].second, heights[0].first)
        assertEquals(heights[1].second, heights[1].first)
        // Rebinding with two one-line tags must shrink the first tag below its earlier, raised
        // height.
        assertTrue(heights[1].first < heights[0].first)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tagsReboundFromSideBySideToStackedPutTheSecondBelowTheFirst() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tags = ZMultiTagView(activity)
        activity.setContentView(tags)
        // Both orientations are bound to the same view in turn, so the vertical layout must undo
        // the side-by-side one.
        for (orientation in listOf("horizontal", "vertical")) {
            tags.setMultiTagData(gson.fromJson("""{"orientation": "$orientation", "items": [{"title": {"text": "Veg"}},
                {"title": {"text": "Fast"}}]}""", MultiTagData::class.java))
        }
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        assertTrue(tags.secondTagView.top >= tags.firstTagView.bottom)
    }

    @Test
    fun anUnlockButtonPreparesItsSlideSound() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sound = Uri.parse("android.resource://${activity.packageName}/${R.raw.locked_slider}")
        // Registers the raw resource's Uri with ShadowMediaPlayer so that a player given this
        // source can be prepared; the shadow does not accept sources that were not registered.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, sound), ShadowMediaPlayer.MediaInfo())
        val button = ZUnlockButton(activity)
        shadowOf(Looper.getMainLooper()).idle()

        button.prepareAudioPlayer()
        val player = button.mediaPlayer!!
        // Runs the preparation the button started, after which the shadow player reports PREPARED.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).state)
    }

    @Test
    fun aBookmarkButtonsHeartIsItsStartIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = ZButton(activity)
        // compoundDrawablesRelative is ordered start, top, end, bottom, so the heart must sit at
        // index 0 and nothing at index 2.
        ButtonBookmarkHelper.applyBookmarkStyle("bookmark", button, true, null, null)
        assertNotNull(button.compoundDrawablesRelative[0])
        assertNull(button.compoundDrawablesRelative[2])
    }
}
