/*
 * Checks snippet views in a Robolectric activity, mostly from the A to L range of snippet types.
 * The main test parses a JSON snippet list with the Gson from TrackingRegistry and flattens it
 * with SnippetLayoutUtils into UniversalItemData rows. It then shows the rows through a
 * RendererAdapter built from SnippetListFactory2, and checks the views and the taps that reach a
 * SnippetClickHandler5 subclass. The other tests build one snippet each, bind data, act on it, and
 * assert on the view, the bound data, or events recorded by a tracker that is swapped into
 * TrackingRegistry.trackingProvider and reset in finally.
 */
package com.zomato.ui.lib.organisms.snippets

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.calvizo.storeob.R
import com.calvizo.onboarding.AppTestSupport
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.ButterflyViewData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetType3
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationSnippetType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.image.type1.ImageSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.ZV2ImageTextSnippetType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.ZV3ImageTextSnippetType71
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.CheckboxInstructionPillView
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ButterflyCustomView
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.ErrorType1View
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import unnamed.CalculationsSnippetData
import unnamed.CrystalSnippetType9View
import unnamed.FormFieldType2Delegate
import unnamed.GenericClickListener
import unnamed.RendererAdapter
import unnamed.SelfieInfo
import unnamed.SnippetClickHandler5
import unnamed.SnippetLayoutUtils
import unnamed.SnippetListFactory2
import unnamed.TagRegistry
import unnamed.TrackingRegistry
import unnamed.UniversalItemData

/**
 * The part's snippet list: a snippet response parsed by the snippet deserializer, shown through
 * RendererAdapter with the renderers the app's SnippetListFactory2 registers, and a tap on each
 * snippet reaching its interaction.
 */
@RunWith(RobolectricTestRunner::class)
class SnippetsAToLTest {

    /**
     * Thirteen snippet entries, each keyed by its type string. Only the calculations snippet and
     * the info rail carry two items, and each still flattens to a single row. The rows therefore
     * line up index for index with the list children asserted below.
     */
    private val response = """
        [
          {"type": "calculations_snippet_type_1",
           "calculations_snippet_type_1": {"items": [
             {"top_container": {"title": {"text": "Joining fee"}, "subtitle": {"text": "Rs 500"}}},
             {"top_container": {"title": {"text": "Deposit"}, "subtitle": {"text": "Rs 1000"}}}
           ]}},
          {"type": "accordion_snippet_type_3",
           "accordion_snippet_type_3": {"title": {"text": "Documents"}, "content": {"text": "Keep your PAN ready"}}},
          {"type": "v2_image_text_snippet_type_15", "v2_image_text_snippet_type_15": {"items": [{"title": {"text": "Offer"}}]}},
          {"type": "v2_image_text_snippet_type_63", "v2_image_text_snippet_type_63": {"items": [{"title": {"text": "Bag"}}]}},
          {"type": "v3_image_text_snippet_type_71", "v3_image_text_snippet_type_71": {"items": [{"title": {"text": "Vehicle"}}]}},
          {"type": "image_snippet_type_1", "image_snippet_type_1": {"items": [{"image": {"url": "https://onboarding.example/a.png"}}]}},
          {"type": "crystal_snippet_type_9", "crystal_snippet_type_9": {"items": [{"title": {"text": "Rate"}}]}},
          {"type": "image_text_snippet_type_29", "image_text_snippet_type_29": {"items": [{"title": {"text": "Bag"}}]}},
          {"type": "tips_snippet_type_1", "tips_snippet_type_1": {"title": {"text": "Tip"}}},
          {"type": "v2_image_text_snippet_type_6", "v2_image_text_snippet_type_6": {"items": [{"title": {"text": "Shift"}}]}},
          {"type": "v2_image_text_snippet_type_67", "v2_image_text_snippet_type_67": {"items": [{"title": {"text": "Kit"}, "items": [{"title": {"text": "Helmet"}}]}]}},
          {"type": "info_rail_type_10", "info_rail_type_10": {"items": [
            {"header": {"title": {"text": "Bike"}}, "data": {"title": {"text": "Bike riders"}}},
            {"header": {"title": {"text": "Cycle"}, "is_selected": true}, "data": {"title": {"text": "Cycle riders"}}}
          ]}},
          {"type": "crystal_video_snippet_type_1", "crystal_video_snippet_type_1": {"items": [
            {"button": {"text": "Watch", "click_action": {"type": "deeplink"}}}]}}
        ]
    """.trimIndent()

    @Test
    fun snippetsShowFromJsonAndTapReachesInteraction() {
        // The TypeToken keeps the generic List<SnippetResponseData> type, which Gson needs to
        // build typed elements rather than raw maps.
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            response, object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        // Flattening keeps entry order, which is what lets items[i] and list child i be compared.
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        // The calculations snippet and the info rail are one row of both their items each.
        assertEquals(13, items.size)
        // Both calculation items stay inside the first row's data list, not in separate rows.
        assertEquals(2, (items[0] as CalculationsSnippetData).list?.size)

        // setup() runs the activity through its lifecycle up to resumed, so views can be attached
        // and laid out.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var calculationClicked: CalculationsSnippetData? = null
        val toggled = mutableListOf<Boolean>()
        // The anonymous subclass overrides only the two callbacks under test. Every other
        // interaction falls through to SnippetClickHandler5's own handling, with "a_to_l_test" as
        // the tag later looked up in TagRegistry.
        val interaction = object : SnippetClickHandler5("a_to_l_test", activity, "test", null) {
            override fun onClick(status: CalculationsSnippetData?) {
                calculationClicked = status
            }

            override fun onToggle(data: AccordionSnippetDataType3?) {
                // This records whether the accordion reports itself expanded after the tap, so a
                // collapsed report would show up as false.
                toggled.add(data?.isExpanded == true)
            }
        }
        // The registry takes one renderer a data type: the app's other list registers too.
        RendererAdapter<UniversalItemData>(SnippetListFactory2.getDefaultSnippets(interaction, null, null))
        // getAllSnippets registers the image-text types that rows 2 to 4 need. The preceding
        // getDefaultSnippets adapter is built only for its registry side effect.
        val adapter = RendererAdapter<UniversalItemData>(SnippetListFactory2.getAllSnippets(interaction, null, 0))
        // showList attaches the list to the activity and runs the submit block, so getChildAt
        // works on laid-out rows afterwards.
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }

        // One child view is made for each calculation item, and the second child shows the second
        // item's title, "Deposit".
        val calculations = list.getChildAt(0) as CalculationSnippetType1
        assertEquals(2, calculations.childCount)
        assertEquals("Deposit", calculations.getChildAt(1).findViewById<ZTextView>(R.id.title1).text.toString())
        calculations.performClick()
        // The click hands back the same row object, not a copy.
        assertSame(items[0], calculationClicked)

        val accordion = list.getChildAt(1) as ZAccordionSnippetType3
        assertEquals("Documents", accordion.findViewById<ZTextView>(R.id.title).text.toString())
        // The header tap expands the content and reports the new state exactly once.
        accordion.findViewById<View>(R.id.header).performClick()
        assertEquals(View.VISIBLE, accordion.findViewById<View>(R.id.content).visibility)
        assertEquals(listOf(true), toggled)

        // The image-text types that only getAllSnippets registers show one view each.
        assertEquals("Offer", (list.getChildAt(2) as ZV2ImageTextSnippetType15).findViewById<ZTextView>(R.id.title).text.toString())
        assertTrue(list.getChildAt(3) is ZV2ImageTextSnippetType63)
        assertEquals("Vehicle", (list.getChildAt(4) as ZV3ImageTextSnippetType71).findViewById<ZTextView>(R.id.title).text.toString())

        // The types of the tokens that the first commit holds: each row makes and binds its own view.
        val shown = (5 until items.size).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        }
        // One image item gives one child in the image snippet.
        assertEquals(1, (shown[0].itemView as ImageSnippetType1).childCount)
        assertTrue(shown[1].itemView is CrystalSnippetType9View)
        assertTrue(shown[2].itemView is ZImageTextSnippetType29)
        // The tips row is identified by its holder type rather than its itemView.
        assertTrue(shown[3] is TipsSnippetViewHolder)
        // The title is read from the bound data that the view keeps, not from a text view.
        assertEquals("Shift", (shown[4].itemView as ZV2ImageTextSnippetType6).currentData?.titleData?.text.toString())
        // The outer item's title, "Kit", shows on the title view, not the nested "Helmet" entry.
        assertEquals("Kit", (shown[5].itemView as V2ImageTextSnippetType67).findViewById<ZTextView>(R.id.title).text.toString())
        // The info rail's items are the tabs of its pages.
        val rail = shown[6].itemView.findViewById<TabLayout>(R.id.tabLayout)
        // The tab labels come from each rail item's header title, in item order.
        assertEquals(listOf("Bike", "Cycle"), (0 until rail.tabCount).map { rail.getTabAt(it)?.text.toString() })
        // The crystal video's button hands its click action to the handler, which acts for its commons tag.
        var invalidated = 0
        // The entry is keyed by the same tag given to SnippetClickHandler5. This is how the
        // handler finds what to act on when the deeplink click action arrives.
        TagRegistry.tagRegistry["a_to_l_test"] = object : SelfieInfo {
            override fun getSourceId() = "a_to_l_test"
            override fun invalidate() { invalidated++ }
        }
        shown[7].itemView.findViewById<View>(R.id.button).performClick()
        // The entry is removed before the assertion, so a failed count still leaves the shared
        // registry clean for other tests.
        TagRegistry.tagRegistry.remove("a_to_l_test")
        // Exactly one invalidate shows the click reached the handler once.
        assertEquals(1, invalidated)
    }

    @Test
    fun anActionType3ButtonWithNoColorsAndNoTypeShowsItsLabelOffItsFill() {
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"button_data": {"items": [{"text": "Continue"}]}}""", ActionSnippetType3Data::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val snippet = ZActionSnippetType3(activity).apply { setData(data) }

        // The button is the first child that the snippet adds for its one button item.
        val button = snippet.findViewById<LinearLayout>(R.id.linearLayout).getChildAt(0) as ZButton
        assertNotEquals((button.background as GradientDrawable).color?.defaultColor, button.currentTextColor)
    }

    @Test
    fun aTapOnACheckboxPillIsTrackedAsATap() {
        val reported = mutableListOf<String>()
        // The recording tracker collects event names into reported. The finally block resets the
        // provider to null, so later tests see no tracker.
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // Default-constructed data is enough: the tap alone should produce the event.
            CheckboxInstructionPillView(activity).apply { setData(ImageTextCheckBox3Data()) }.performClick()
            // Exactly one event, named "tap", is recorded for the click.
            assertEquals(listOf("tap"), reported)
        } finally {
            TrackingRegistry.trackingProvider = null
        }
    }

    @Test
    fun aCheckboxType5TopContainerTapRunsTheTopContainersAction() {
        // The top and bottom actions carry distinct types, so the assertion can tell which
        // container's action ran.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"top_container": {"click_action": {"type": "top"}}, "bottom_container": {"button": {"click_action": {"type": "bottom"}}}}""",
            CheckBoxSnippetType5Data::class.java
        )
        var action: ActionItemData? = null
        // Only onTopContainerClick records anything, so a bottom-container dispatch would leave
        // action null.
        val interaction = object : ZCheckboxType5Snippet.Interaction {
            override fun onTopContainerClick(item: ActionItemData?) { action = item }
            override fun onBottomContainerClick(item: ActionItemData?) {}
            override fun onDataChanged(data: CheckBoxSnippetType5Data?) {}
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val snippet = ZCheckboxType5Snippet(activity, interaction = interaction).apply { setData(data) }
        // The click is dispatched through GenericClickListener, with the snippet as the clicked
        // view. The test expects this route to reach the top container.
        GenericClickListener(5, snippet).onClick(snippet)
        assertEquals("top", action?.actionType)
    }

    @Test
    fun aFormFieldDataMapPayloadShowsTheTextFieldsNewText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The same TextFieldData instance stays inside the bound data. Changing its text below
        // changes what the rebind reads.
        val textField = TextFieldData(text = TextData("KA01"))
        val data = FormFieldDataType2(inputFields = arrayListOf(FormField("textbox", null, null, null, null, textField)))
        val renderer = FormFieldType2Delegate(object : SnippetClickHandler5("a_to_l_test", activity, "test", null) {})
        // createViewHolder gets a bare FrameLayout as its parent, and bindView shows the first
        // text, "KA01".
        val holder = renderer.createViewHolder(FrameLayout(activity)).also { renderer.bindView(data, it) }
        textField.text = TextData("KA02")
        // A rebind with only a DataMapPayload must refresh the edit text from the data, which has
        // changed from KA01 to KA02.
        renderer.rebindView(data, holder, listOf(FormFieldType2Delegate.FormFieldPayload.DataMapPayload()))
        assertEquals("KA02", holder.itemView.findViewById<ZTextInputField>(R.id.edit_text).editText?.text.toString())
    }

    @Test
    fun aCrystalVideoThatBecomesReadyKeepsTheVideosLengthAsItsTotal() {
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"video_data": {"media": {"media_type": "video", "video": {"url": "https://videos.example/a.mp4"}}}}""",
            CrystalVideoSnippetDataType1::class.java
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val snippet = CrystalVideoSnippetType1(activity).apply { setData(data) }
        // videoVM is non-null once setData has bound media of type video.
        val videoVM = snippet.findViewById<MediaSnippetType1VideoView>(R.id.player_container).videoVM!!
        // The player stands at the start of a 42 s video.
        videoVM.playerHelper!!.playerHolder.player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { _, m, _ ->
            if (m.name == "getDuration") 42_000L
            else when (m.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; java.lang.Float.TYPE -> 0f; else -> null }
        } as ExoPlayer
        // Reporting READY makes the view model read the player's duration and store it in the
        // bound data.
        videoVM.onPlaybackStateChanged(Player.STATE_READY)
        assertEquals(42_000L, data.totalVideoDuration)
    }

    @Test
    fun anImageTitleType22ShowsARowOfTwoVerticalSubtitles() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val snippet = ImageTitleSnippetType22View(activity)
        // One vertical subtitle entry holding two horizontal subtitles should give one row with
        // two children.
        snippet.setData(ImageTitleSnippetType22Data(verticalSubtitlesData = listOf(
            VerticalSubtitleListingData(horizontalSubtitles = listOf(TextData("Bike"), TextData("Cycle")))
        )))
        val row = snippet.findViewById<LinearLayout>(R.id.horizontal_linear_layout).getChildAt(0) as LinearLayout
        assertEquals(2, row.childCount)
    }

    @Test
    fun anAmountTypedIntoAnInputType4ReachesItsData() {
        // The initial title text "5" is replaced by what is typed next.
        val data = TrackingRegistry.getGson()!!.fromJson(
            """{"middle_container": {"input_data": {"title": {"text": "5"}}}}""", InputTextDataType4::class.java
        )
        val input = ZInputTextType4(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()).apply { setData(data) }
        // The typed "1,250" is stored in the data as "1250", with the grouping comma removed.
        input.zTextInputField!!.editText.setText("1,250")
        assertEquals("1250", data.middleContainer?.inputData?.titleData?.text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aButterflyBoundAfterItsLayoutTakesTheNewDipHeight() {
        // NATIVE graphics mode makes draw() run real path geometry, which the Region check below
        // depends on.
        val butterfly = ButterflyCustomView(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        butterfly.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        // Layout happens before setData, so the new node height has to be applied after the view
        // already has its size.
        butterfly.layout(0, 0, 300, 200)
        butterfly.setData(ButterflyViewData(nodeHeight = 40f))
        val shape = Region()
        // Only the first path drawn is kept, clipped to the 300 by 200 bounds. It is taken as the
        // butterfly's outline.
        butterfly.draw(object : Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) { if (shape.isEmpty) shape.setPath(path, Region(0, 0, 300, 200)) }
        })
        // The dip in the top edge now reaches 40 px down the middle, not the default 100.
        assertTrue(shape.contains(150, 70))
    }

    @Test
    fun anErrorType1ShowsItsTitleAndSubtitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ErrorType1Data takes the title first and the subtitle second.
        val error = ErrorType1View(activity).apply { setData(ErrorType1Data(TextData("No network"), TextData("Try again"))) }
        assertEquals("No network", error.errorMessage.text.toString())
        assertEquals("Try again", error.errorSubtitle.text.toString())
    }
}
