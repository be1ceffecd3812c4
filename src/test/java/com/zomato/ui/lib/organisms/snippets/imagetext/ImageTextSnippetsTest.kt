/*
 * Tests many image-text snippet variants under Robolectric, each in a fresh activity. Data is read
 * with the shared Gson from TrackingRegistry or built in code. It is shown either through
 * RendererAdapter in a list from AppTestSupport.showList, or by calling setData on a view
 * directly. Assertions read the views, the callbacks of small test interactions, or the event
 * names collected by a recording tracker. Tests that install a tracker put
 * TrackingRegistry.trackingProvider back to null in a finally block, because the registry is
 * shared between tests.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext

import android.graphics.drawable.GradientDrawable
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout
import com.calvizo.storeob.R
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.ToastPayload
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ZV2ImageTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ZImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.ZV2ImageTextSnippetType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.StepperListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetType51
import com.zomato.ui.atomiclib.data.StarRatingData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ImageActionListener
import unnamed.ImageLoadHelper
import unnamed.ImageTextSnippetType32Data
import unnamed.RatingSnippetItemData
import unnamed.SnippetDataType51
import unnamed.StepperInteractionHandler
import unnamed.ImageTextSnippetType18ViewHolderFactory
import unnamed.ImageTextSnippetType50Cell
import unnamed.ImageTextSnippetType8Delegate
import unnamed.ImageTextType18Callback
import unnamed.ImageTextType57Delegate
import unnamed.ImageTextType9Delegate
import unnamed.ImageTextV2Type40Adapter
import unnamed.RendererAdapter
import unnamed.SnippetClickListener29
import unnamed.SnippetDelegatingHolder
import unnamed.SnippetLayoutUtils
import unnamed.SoundChangedPayload
import unnamed.SoundState
import unnamed.TailClickableSpan
import unnamed.TrackingRegistry
import unnamed.UniversalItemData
import unnamed.V2ImageTextType37Factory
import unnamed.V3ImageTextSnippetFactory
import unnamed.V3ImageTextType50Renderer
import unnamed.ZV3ImageTextSnippetDataType40
import unnamed.ZV3ImageTextSnippetDataType45
import unnamed.resolveColorData

/**
 * The part's snippet list: a snippet response parsed by the snippet deserializer, shown through
 * RendererAdapter in an activity with the app's snippet interaction for its commons tag, and a tap
 * on a snippet running its action through the app's action handler.
 */
@RunWith(RobolectricTestRunner::class)
class ImageTextSnippetsTest {

    /**
     * Two snippets of different types: a type 8 snippet whose items list holds two entries, and a
     * v2 type 40 snippet holding one card with an id, an image tag and a deeplink click action.
     */
    private val response = """
        [
          {"type": "image_text_snippet_type_8",
           "image_text_snippet_type_8": {"items": [
             {"title": {"text": "Bank account"}, "subtitle1": {"text": "Add your account"}},
             {"title": {"text": "Documents"}}
           ]}},
          {"type": "v2_image_text_snippet_type_40", "v2_image_text_snippet_type_40": {"items": [
             {"id": "card_1", "top_container": {"title": {"text": "Scratch card"}, "image_tag": {"title": {"text": "New"}}},
              "click_action": {"type": "deeplink", "deeplink": {"url": "storeonboarding://rewards"}}}]}}
        ]
    """.trimIndent()

    @Test
    fun snippetsShowFromJsonAndATapRunsItsActionInTheApp() {
        // The shared Gson is taken with !!, so a missing instance fails the test at once; the
        // TypeToken keeps the List element type so each entry is read as SnippetResponseData.
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            response, object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        // Three rows are expected: the type 8 snippet's two items followed by the one type 40
        // card, which is why the card is read from child 2 below.
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        assertEquals(3, items.size)

        // The app's interaction, as its commons screens build it for their tag.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val interaction = SnippetDelegatingHolder(CommonsKitCommunicatorImpl.COMMONS_TAG, activity)
        // Each row type needs a delegate in this list; the type 8 rows and the type 40 card are
        // served by the two given here.
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextSnippetType8Delegate(interaction), ImageTextV2Type40Adapter(interaction, 2)))
        // showList puts the adapter on a list in the activity and the lambda submits the rows; the
        // children are read right after, so they must be laid out by then.
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }

        val snippet = list.getChildAt(0) as ZImageTextSnippetType8
        assertEquals("Bank account", snippet.findViewById<ZTextView>(R.id.titleTextView).text.toString())
        val card = list.getChildAt(2) as ZV2ImageTextSnippetType40
        assertEquals("Scratch card", card.findViewById<ZTextView>(R.id.top_title).text.toString())
        // The tag above the card's image has no font: it shows in the default size.
        val tag = card.findViewById<ZTag>(R.id.tag_image_top)
        assertEquals(View.VISIBLE to "New", tag.visibility to tag.text.toString())

        // The card's tap reaches the app's action handler, which opens its deeplink.
        card.performClick()
        // The activity's shadow records the intent the tap started; its data must be exactly the
        // card's deeplink URL from the JSON.
        assertEquals("storeonboarding://rewards", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aCutSubtitleShowsItsWholeTextOnATapOfItsTail() {
        // Three lines joined by newlines, far longer than the single line the JSON allows below.
        val text = "Keep your documents ready.\nThe check takes a day.\nYou are told when it is done."
        // JSONObject.quote escapes the newlines and wraps the text in quotes so it can sit inside
        // the JSON; max_truncation_line_limit of 1 sets the line limit for the cut.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"title": {"text": "Documents"}, "subtitle": {"text": ${org.json.JSONObject.quote(text)}, "max_truncation_line_limit": 1}}""",
            V2ImageTextSnippetDataType37::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The factory gets a null interaction; this test uses only the subtitle's own tail span.
        val adapter = RendererAdapter<UniversalItemData>(listOf(V2ImageTextType37Factory(null)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, listOf(data)) }
        // The cut is posted until the subtitle is laid out in the window, at the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val subtitle = list.getChildAt(0).findViewById<ZTruncatedTextView>(R.id.subtitle)
        // After the cut the text must be a Spanned shorter than the full text; the cast fails if
        // the view still holds plain text.
        val shown = subtitle.text as Spanned
        assertTrue(shown.length < text.length)
        // single() demands exactly one TailClickableSpan. Its onClick is called directly with the
        // subtitle, as a tap on the tail would, and must restore the whole text, newlines
        // included.
        shown.getSpans(0, shown.length, TailClickableSpan::class.java).single().onClick(subtitle)
        assertEquals(text, subtitle.text.toString())
    }

    @Test
    fun aV2Type9ButtonIsEnabledUnlessItsActionIsDisabled() {
        val gson = TrackingRegistry.getGson()!!
        // Two rows of the same type that differ only in is_action_disabled, absent on the first
        // and 1 on the second.
        val plain = gson.fromJson("""{"title": {"text": "Terms"}, "button": {"text": "Continue"}}""", V2ImageTextSnippetDataType9::class.java)
        val disabled = gson.fromJson(
            """{"title": {"text": "Terms"}, "button": {"text": "Continue", "is_action_disabled": 1}}""",
            V2ImageTextSnippetDataType9::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val interaction = SnippetDelegatingHolder(CommonsKitCommunicatorImpl.COMMONS_TAG, activity)
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextType9Delegate(interaction, 2)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, listOf(plain, disabled)) }

        // Rows 0 and 1 keep the submitted order: plain, then disabled.
        val buttons = (0..1).map { (list.getChildAt(it) as ZV2ImageTextSnippetType9).actionButton }
        // The text is the same on both; only isEnabled differs, true when the flag is absent and
        // false when it is 1.
        assertEquals(listOf("Continue" to true, "Continue" to false), buttons.map { it.text.toString() to it.isEnabled })
    }

    @Test
    fun aV3Type49ImageWithARatioAndNoHeightTakesTheRatiosHeight() {
        // The image has a URL and an aspect ratio of 2.0 but no height, so its height must come
        // from its width and the ratio.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"title": {"text": "Helmet"}, "image": {"url": "https://images.example/a.png", "aspect_ratio": 2.0}}""",
            V3ImageTextSnippetDataType49::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val interaction = SnippetDelegatingHolder(CommonsKitCommunicatorImpl.COMMONS_TAG, activity)
        val adapter = RendererAdapter<UniversalItemData>(listOf(V3ImageTextSnippetFactory(interaction, 2)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, listOf(data)) }

        // The snippet's image is size_112 wide, so a ratio of 2 gives half of that as its height.
        val image = list.getChildAt(0).findViewById<ZRoundedImageView>(R.id.image)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.size_112) / 2, image.layoutParams.height)
    }

    @Test
    fun aV3Type50TapHandsOnTheBoundDataAndItsButtonsAction() {
        // Built directly: the Gson cannot read this type, whose itemSpacing clashes with its base's.
        val data = V3ImageTextSnippetDataType50(
            titleData = TextData("Earn more"), media = null,
            buttonData = ButtonData(text = "Join", clickAction = ActionItemData("deeplink"))
        )
        // Each callback stores what it was given, so the asserts can check identity rather than
        // equality.
        var clicked: V3ImageTextSnippetDataType50? = null
        var action: ActionItemData? = null
        val interaction = object : ImageTextSnippetType50Cell.Interaction {
            override fun onDataClicked(snippetData: V3ImageTextSnippetDataType50?) { clicked = snippetData }
            override fun onSoundStateChanged(snippetData: V3ImageTextSnippetDataType50?, soundState: Boolean) {}
            override fun onActionClicked(clickAction: ActionItemData?) { action = clickAction }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = RendererAdapter<UniversalItemData>(listOf(V3ImageTextType50Renderer(interaction)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, listOf(data)) }

        val cell = list.getChildAt(0) as ImageTextSnippetType50Cell
        // A tap on the cell itself must pass the bound data object, the same instance, to
        // onDataClicked.
        cell.performClick()
        assertSame(data, clicked)
        // A tap on the button view must instead pass the button's own click action to
        // onActionClicked.
        cell.findViewById<View>(R.id.btn).performClick()
        assertSame(data.buttonData?.clickAction, action)
    }

    @Test
    fun aSoundChangeOnAMutedV3Type50VideoKeepsItMuted() {
        // The video is marked with hasAudio = 1, so the muted icon expected below does not come
        // from the video lacking audio.
        val video = NetworkVideoData().apply { url = "https://videos.example/a.mp4"; snippetVideoConfig = VideoConfig(hasAudio = 1) }
        val data = V3ImageTextSnippetDataType50(titleData = TextData("Earn more"), media = Media("video", video))
        val interaction = object : ImageTextSnippetType50Cell.Interaction {
            override fun onDataClicked(snippetData: V3ImageTextSnippetDataType50?) {}
            override fun onSoundStateChanged(snippetData: V3ImageTextSnippetDataType50?, soundState: Boolean) {}
            override fun onActionClicked(clickAction: ActionItemData?) {}
        }
        // SoundState.settingsUpdater is shared across the process; the test turns its debug mode
        // off before the cell is created.
        SoundState.settingsUpdater.setDebugMode(false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val renderer = V3ImageTextType50Renderer(interaction)
        // The renderer is used without a list: the parent is a bare FrameLayout, and the holder's
        // itemView is the cell.
        val holder = renderer.createViewHolder(FrameLayout(activity))
        val cell = holder.itemView as ImageTextSnippetType50Cell
        // The data is set on the cell directly instead of through a full bind, so only the payload
        // rebind below acts on it.
        cell.snippetData = data

        // A rebind carrying only a SoundChangedPayload updates the sound state in place; the top
        // left icon must then show the no-sound glyph.
        renderer.rebindView(data, holder, listOf(SoundChangedPayload()))
        assertEquals(activity.getString(R.string.icon_font_sound_no), cell.topLeftImageView?.text.toString())
    }

    @Test
    fun aType18BindReportsItsImageShownAndOnlyATapClicks() {
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"title": {"text": "Helmet"}, "click_action": {"type": "deeplink"}}""", ImageTextSnippetDataType18::class.java
        )
        val told = mutableListOf<String>()
        // One object serves as both interfaces the factory takes; each method appends a marker, so
        // the order of the calls can be checked.
        val interaction = object : ImageTextType18Callback, ImageActionListener {
            override fun onTitleClicked(data: ImageTextSnippetDataType18?) { told.add("title") }
            override fun onSubtitleClicked(data: ImageTextSnippetDataType18?) { told.add("subtitle") }
            override fun onImageClicked(data: ImageTextSnippetDataType18?) { told.add("image") }
            override fun onImageShown(data: ImageTextSnippetDataType18?) { told.add("shown") }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextSnippetType18ViewHolderFactory(interaction)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, listOf(data)) }

        // Binding alone reports the image as shown, once, with no click callback.
        assertEquals(listOf("shown"), told)
        list.getChildAt(0).performClick()
        // A tap on the whole row is reported as a title click only, not as a subtitle or image
        // click.
        assertEquals(listOf("shown", "title"), told)
    }

    @Test
    fun aToastPayloadOnAV2Type57ShowsTheToastInsideTheSnippet() {
        val data = TrackingRegistry.getGson()!!.fromJson("""{"title": {"text": "Paneer wrap"}}""", V2ImageTextSnippetDataType57::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val interaction = SnippetDelegatingHolder(CommonsKitCommunicatorImpl.COMMONS_TAG, activity)
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextType57Delegate(interaction)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, listOf(data)) }

        // Context 1 asks for the toast inside the snippet's own view rather than in a dialog.
        val toast = ToastType2ActionData(title = TextData("Added to favourites"), ttl = "indefinite", displayContext = 1)
        // notifyItemChanged with a payload asks for a partial rebind of row 0; the ToastPayload
        // carries the toast data along with the strings fav and snippet.
        adapter.notifyItemChanged(0, ToastPayload(toast, "fav", "snippet"))
        // The list rebinds the snippet with the payload at its next layout.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        // toast_root is searched under the row's view only, and its title must carry the toast's
        // text.
        val shown = list.getChildAt(0).findViewById<View>(R.id.toast_root)
        assertEquals("Added to favourites", shown.findViewById<ZTextView>(R.id.title).text.toString())
    }

    @Test
    fun aV3Type40BottomLeftLabelShowsItsContainersTitleAndColour() {
        // Only the bottom left container is given: a title, and a background colour given as a
        // type and a tint.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"bottomLeftContainerData": {"title": {"text": "Bestseller"}, "bg_color": {"type": "red", "tint": "500"}}}""",
            ZV3ImageTextSnippetDataType40::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Built and bound without a list; setData alone must fill the label.
        val label = ZV3ImageTextSnippetType40(activity).apply { setData(data) }.findViewById<ZTextView>(R.id.bottom_left_title)

        assertEquals(View.VISIBLE to "Bestseller", label.visibility to label.text.toString())
        // The label's background is read as a GradientDrawable, whose colour must equal what
        // resolveColorData gives for the same type and tint in this activity.
        assertEquals(activity.resolveColorData(ColorData("red", "500")), (label.background as GradientDrawable).color?.defaultColor)
    }

    @Test
    fun aV3Type43AmountAboveItsMaximumShowsItsErrorAndIsReportedInvalid() {
        // The text field has only a maximum limit of 500 and the error text to show when that
        // limit is exceeded.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"text_field": {"max_value_limit_data": {"amount": 500, "error_text": {"text": "At most 500"}}}}""",
            V3ImageTextSnippetDataType43::class.java
        )
        // Collects every validity report; only the last one is checked.
        val validity = mutableListOf<Boolean>()
        val interaction = object : ZV3ImageTextSnippetType43.Interaction {
            override fun onDataChanged(isChecked: Boolean, data: V3ImageTextSnippetDataType43?) {}
            override fun onActionClicked(actionItem: ActionItemData?) {}
            override fun onValidityChanged(isValid: Boolean) { validity.add(isValid) }
            override fun onStateChanged(snippetExpandedState: Boolean, data: V3ImageTextSnippetDataType43?) {}
            override fun onAmountValidated(isImeClusterAction: Boolean) {}
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val snippet = ZV3ImageTextSnippetType43(activity, interaction = interaction).apply { setData(data) }

        // 600 is above the 500 limit; setText triggers the field's text watchers as typing would,
        // so the error must show in subtitle3 and the latest report must be invalid.
        snippet.textInputField.editText.setText("600")
        assertEquals("At most 500", snippet.findViewById<ZTextView>(R.id.subtitle3).text.toString())
        assertEquals(false, validity.last())
    }

    @Test
    fun aV3Type45VideoSnippetTapReachesTheInteractionItIsBuiltWith() {
        var tapped: ZV3ImageTextSnippetDataType45? = null
        val interaction = object : ZV3VideoTextSnippetType45.VideoTextInteraction {
            override fun onPrimaryAction(data: ZV3ImageTextSnippetDataType45?) { tapped = data }
            override fun onSecondaryAction(data: ZV3ImageTextSnippetDataType45?) {}
            override fun onCustomAction(index: Int, payload: Any?) {}
        }
        // Only an id is set, since the tap is checked by identity alone.
        val data = ZV3ImageTextSnippetDataType45(id = "video_1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The tap is on the snippet view itself, right after setData, and must reach the
        // interaction passed to the constructor.
        ZV3VideoTextSnippetType45(activity, interaction = interaction).apply { setData(data) }.performClick()
        assertSame(data, tapped)
    }

    @Test
    fun aV2Type71BottomButtonTapIsTrackedAsATap() {
        // The bottom container holds a button with text and a suffix icon code.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"title": {"text": "Refer a rider"}, "bottom_container": {"button": {"text": "Invite", "suffix_icon": {"code": "e9b1"}}}}""",
            V2ImageTextSnippetDataType71::class.java
        )
        val reported = mutableListOf<String>()
        // The recording tracker appends each reported event name to the list; the finally block
        // puts the provider back to null whatever the outcome.
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try {
            val snippet = ZV2ImageTextSnippetType71(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
            snippet.setData(data)
            // Events reported while binding are dropped, so only the click below is counted.
            reported.clear()
            // A click on dummyButtonWrapper must report exactly one event, named tap.
            snippet.dummyButtonWrapper.performClick()
            assertEquals(listOf("tap"), reported)
        } finally {
            TrackingRegistry.trackingProvider = null
        }
    }

    /**
     * NATIVE graphics mode makes Robolectric paint real pixels, which the bitmap check below
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aV3Type16ReboundWithANewIndentAtTheSameSizeRedrawsItsCurve() {
        val snippet = V3ImageTextSnippetType16(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // The first bind, measure and layout, at 400 by 400, use an indent of 150.
        snippet.setData(V3ImageTextSnippetDataType16(curveIndent = 150f))
        snippet.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        snippet.layout(0, 0, 400, 400)
        // A reused row: new data, same size. An indent of 10 brings the top edge's middle up to about y 9.
        snippet.setData(V3ImageTextSnippetDataType16(curveIndent = 10f))
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        snippet.draw(Canvas(bitmap))
        // The size stays 400 by 400, so only the new data can move the curve; the point at x 200,
        // y 50 lies below the new top of about y 9 and must be painted white.
        assertEquals(Color.WHITE, bitmap.getPixel(200, 50))
    }

    @Test
    fun aType43TapIsTrackedAsATap() {
        val reported = mutableListOf<String>()
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try {
            val snippet = ZImageTextSnippetType43(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
            // data is assigned directly, without setData, before the click.
            snippet.data = ImageTextSnippetDataType43(titleData = TextData("Bike"))
            // The listener is called by hand with the snippet as the clicked view, instead of
            // through performClick, and must report a single tap event.
            SnippetClickListener29(snippet, 2).onClick(snippet)
            assertEquals(listOf("tap"), reported)
        } finally {
            TrackingRegistry.trackingProvider = null
        }
    }

    @Test
    fun aV3Type22StepperAddIsTrackedAsATap() {
        // The stepper starts at a count of 1.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"title": {"text": "Helmet"}, "stepper": {"count": 1}}""", V3ImageTextSnippetDataType22::class.java
        )
        val reported = mutableListOf<String>()
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try {
            val snippet = ZV3ImageTextSnippetType22(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
            snippet.setData(data)
            // Events from binding are cleared, so only the add call is counted.
            reported.clear()
            // A StepperListener is built around the snippet and its add callback is called
            // directly; that add must be tracked as one tap.
            StepperListener(snippet).onAddClicked()
            assertEquals(listOf("tap"), reported)
        } finally {
            TrackingRegistry.trackingProvider = null
        }
    }

    @Test
    fun aV3Type32TopTagShowsItsText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tags = FlexboxLayout(activity)
        // addTags puts a ZTag for the tag into the given FlexboxLayout, with no setData first, and
        // its text must be the tag's title.
        ZV3ImageTextSnippetType32(activity).addTags(listOf(TagData(TextData("Veg"))), tags, false)
        assertEquals("Veg", (tags.getChildAt(0) as ZTag).text.toString())
    }

    @Test
    fun aV3Type32ReboundWithTheSameBottomHeightTakesItsNewTopHeight() {
        val snippet = ZV3ImageTextSnippetType32(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // The first bind sets the top height to 50 and the bottom height to 100.
        snippet.setData(ImageTextSnippetType32Data(topContainerHeight = 50, bottomContainerHeight = 100))
        // The second bind keeps the bottom height at 100 but raises the top to 80; the top layout
        // must take 80, not keep 50.
        snippet.setData(ImageTextSnippetType32Data(topContainerHeight = 80, bottomContainerHeight = 100))
        assertEquals(80, snippet.topLayout.layoutParams.height)
    }

    @Test
    fun aV3Type45RatingWithAValueButNoTagTextShowsIt() {
        // The rating has a value of 4.2 but no tag text.
        val rating = RatingSnippetItemData("solo_star", ZStarRatingData(StarRatingData().apply { value = 4.2 }))
        val data = ZV3ImageTextSnippetDataType45(ratingSnippetItem = rating)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The image variant and the video variant of type 45 are both bound with the same data and
        // must show the rating in the same way.
        for (snippet in listOf(ZV3ImageTextSnippetType45(activity).apply { setData(data) }, ZV3VideoTextSnippetType45(activity).apply { setData(data) })) {
            assertEquals(View.VISIBLE, snippet.findViewById<View>(R.id.additional_info_container).visibility)
            assertEquals("4.2", snippet.findViewById<ZTextView>(R.id.rating_value).text.toString())
        }
    }

    @Test
    fun aV3Type51StepperTapWithAnActionIsTrackedAsATap() {
        val snippet = ZV3ImageTextSnippetType51(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // inflate2 is called with an empty block before setData; stepperHelper and the chain below
        // are taken with !!, so a null anywhere in it fails the test.
        snippet.inflate2 {}
        snippet.setData(SnippetDataType51(stepper = StepperData(clickAction = ActionItemData("deeplink"))))
        // tracked wraps only the add call, so events from setData are not in its result; one tap
        // is expected for a stepper that has a click action.
        assertEquals(listOf("tap"), tracked { snippet.stepperHelper!!.holder.stepper!!.getStepperInterface()!!.onAddClicked() })
    }

    @Test
    fun aV3Type32StepperAddIsTrackedAsATap() {
        val snippet = ZV3ImageTextSnippetType32(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Unlike the type 51 test, this stepper has no click action set, yet the add through
        // StepperInteractionHandler must still be tracked as a tap.
        snippet.setData(ImageTextSnippetType32Data(stepperData = StepperData(count = 1)))
        assertEquals(listOf("tap"), tracked { StepperInteractionHandler(snippet).onAddClicked() })
    }

    /**
     * Installs a recording tracker, runs the block and returns the events it reported. The
     * provider goes back to null in finally even if the block throws, and events from before the
     * call never reach the list.
     */
    private fun tracked(tap: () -> Unit): List<String> {
        val reported = mutableListOf<String>()
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try { tap() } finally { TrackingRegistry.trackingProvider = null }
        return reported
    }

    /**
     * There is no assertion: the test passes if applyScaleType returns without throwing for these
     * arguments and a null last argument.
     */
    @Test
    fun theNextCarouselImageIsPrefetchedWithoutACrash() {
        // As a carousel does for the images beside the page it turns to.
        ImageLoadHelper.applyScaleType("https://images.example/a.png", 7, ImageView.ScaleType.FIT_CENTER, null)
    }
}
