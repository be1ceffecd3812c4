/*
 * Checks snippet views in a Robolectric activity, mostly from the M to Z range of snippet types.
 * The main test parses a JSON snippet list with TrackingRegistry's Gson, flattens it with
 * SnippetLayoutUtils, and shows it through a RendererAdapter made from three renderers. All three
 * share one proxy SnippetInteraction that records which callbacks fire. Other tests bind single
 * snippets and check the views, the rebinding behaviour, the drawn text, or tap events recorded by
 * a tracker that is swapped into TrackingRegistry.trackingProvider and reset in finally.
 */
package com.zomato.ui.lib.organisms.snippets

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.calvizo.onboarding.AppTestSupport
import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import com.library.zomato.uikit.snippets.type79.TitleSubtitleLeftImageType79Data
import com.library.zomato.uikit.views.dicegame.GameJourney
import com.library.zomato.uikit.views.dicegame.RoadNumberData
import com.library.zomato.uikit.views.dicegame.RoadView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1Adapter
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.CardInteractionListener
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetItemDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ViewPagerSnippetType5ItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ZViewPagerType5Item
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CarouselGalleryRvDataItem
import unnamed.RendererAdapter
import unnamed.SnippetClickHandler4
import unnamed.SnippetClickHandler5
import unnamed.SnippetInteraction
import unnamed.SnippetLayoutUtils
import unnamed.SnippetData3
import unnamed.StatusCallback2
import unnamed.SnippetListFactory2
import unnamed.TabSnippetType3Delegate
import unnamed.TicketSnippetType3Renderer
import unnamed.TitleSubtitleLeftImageType79View
import unnamed.TrackingRegistry
import unnamed.UniversalItemData
import unnamed.ViewClickHandler
import unnamed.ViewPagerType5Adapter

/**
 * The part's snippet list: a snippet response parsed by the snippet deserializer, shown through
 * RendererAdapter in an activity, and a tap on a snippet reaching its interaction.
 */
@RunWith(RobolectricTestRunner::class)
class SnippetsMToZTest {

    /**
     * Three entries give four rows, because the multiline snippet's two items become one row each.
     * Worked out: 2 + 1 + 1 = 4, so rows 0 and 1 are multiline, row 2 is tabs and row 3 is the
     * ticket.
     */
    private val response = """
        [
          {"type": "multiline_text_snippet_type_1",
           "multiline_text_snippet_type_1": {"items": [
             {"title": {"text": "Aadhaar"}, "subtitle": {"text": "Verified"}},
             {"title": {"text": "PAN"}}
           ]}},
          {"type": "tab_snippet_type_3",
           "tab_snippet_type_3": {"items": [{"id": "en", "title": {"text": "English"}}, {"id": "hi", "title": {"text": "Hindi"}}]}},
          {"type": "ticket_snippet_type_3", "ticket_snippet_type_3": {"click_action": {"type": "deeplink"}}}
        ]
    """.trimIndent()

    @Test
    fun snippetsShowFromJsonAndTapReachesInteraction() {
        val snippets: List<SnippetResponseData> = TrackingRegistry.getGson()!!.fromJson(
            response, object : TypeToken<List<SnippetResponseData>>() {}.type
        )
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        // Four rows also fix the indexes used below: items[1] is the second multiline item and
        // items[2] is the tab data.
        assertEquals(4, items.size)

        var clicked: MultilineTextSnippetDataType1? = null
        var tabClicked: Any? = null
        var ticketClicked: TicketSnippetType3Data? = null
        // SnippetInteraction inherits many defaults twice, so a proxy stands in for the app's handler.
        val interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SnippetInteraction::class.java)) { _, m, args ->
            if (m.name == "onMultilineTextSnippetType1Clicked") clicked = args[0] as MultilineTextSnippetDataType1?
            if (m.name == "onActionClicked" && args.size == 3) tabClicked = args[1]
            if (m.name == "onTicketSnippetType3Clicked") ticketClicked = args[0] as TicketSnippetType3Data?
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as SnippetInteraction
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only these three renderers are registered, so each data type in the list needs one of
        // them.
        val adapter = RendererAdapter<UniversalItemData>(listOf(MultiLineTextSnippetType1Adapter(interaction), TabSnippetType3Delegate(interaction), TicketSnippetType3Renderer(interaction)))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }

        val snippet = list.getChildAt(0) as MultiLineTextSnippetType1
        assertEquals("Aadhaar", snippet.titleView.text.toString())
        assertEquals("Verified", snippet.subtitleView.text.toString())

        (list.getChildAt(1) as View).performClick()
        assertSame(items[1], clicked)

        // A tab snippet shows each item's title on its tab, and a tap on a tab hands on its item.
        val tabs = (list.getChildAt(2) as ViewGroup).children.filterIsInstance<TabSnippetType3>().single()
        assertEquals("Hindi", tabs.getTabAt(1)?.customView?.findViewById<ZTextView>(R.id.title)?.text.toString())
        // Selecting tab 1 makes the tab snippet call onActionClicked with the "hi" item.
        tabs.getTabAt(1)?.select()
        assertSame((items[2] as TabSnippetType3Data).items?.get(1), tabClicked)

        // A ticket type 3 shows no content: a tap hands the interaction its click action.
        list.getChildAt(3).performClick()
        assertEquals("deeplink", ticketClicked?.clickAction?.actionType)
    }

    @Test
    fun radioType9TitleTapSelectsTheOption() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var selected: RadioSnippetType9Data? = null
        // Only onSelectionChanged is overridden, so the test can tell whether the title tap
        // reports the option.
        val interaction = object : SnippetClickHandler5("m_to_z_test", activity, "test", null) {
            override fun onSelectionChanged(popUpData: RadioSnippetType9Data?) {
                selected = popUpData
            }
        }
        val option = RadioSnippetType9Data(id = "hi", titleData = TextData("Hindi"))
        // The registry takes one renderer a data type: the app's other list registers too.
        RendererAdapter<UniversalItemData>(SnippetListFactory2.getDefaultSnippets(interaction, null, null))
        // getAllSnippets supplies the renderer for RadioSnippetType9Data, and the row is a
        // ZRadioSnippetType9.
        val adapter = RendererAdapter<UniversalItemData>(SnippetListFactory2.getAllSnippets(interaction, null, 0))
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, arrayListOf<UniversalItemData>(option)) }

        (list.getChildAt(0) as ZRadioSnippetType9).findViewById<View>(R.id.title).performClick()
        assertSame(option, selected)
    }

    @Test
    fun viewPagerType5ShowsItsPageWithItsTitle() {
        val data: BaseViewPagerSnippetData<ViewPagerSnippetType5ItemData> = TrackingRegistry.getGson()!!.fromJson(
            """{"items": [{"title": {"text": "Weekly payouts"}}]}""",
            object : TypeToken<BaseViewPagerSnippetData<ViewPagerSnippetType5ItemData>>() {}.type
        )
        // The pager adapter of ZViewPagerSnippetType5 (its createAdapter) in a pager.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // items is non-null because the JSON supplies one page.
        val pager = ViewPager(activity).apply { adapter = ViewPagerType5Adapter(data.items!!) }
        activity.setContentView(pager)
        // The pager makes its pages when it is measured.
        pager.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        pager.layout(0, 0, 1080, 1920)

        // The single page is the pager's first child after layout.
        val page = pager.getChildAt(0) as ZViewPagerType5Item
        assertEquals("Weekly payouts", page.findViewById<ZTextView>(R.id.title).text.toString())
    }

    @Test
    fun aTapOnARestaurantCard8CarouselItemIsTrackedAsATap() {
        val reported = mutableListOf<String>()
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // An empty carousel item is enough: selecting it should record one tap event.
            CardInteractionListener(ZV2RestaurantCardType8(activity)).onItemSelected(CarouselGalleryRvDataItem())
            assertEquals(listOf("tap"), reported)
        } finally {
            TrackingRegistry.trackingProvider = null
        }
    }

    @Test
    fun aTapOnATimelineFooterIconIsTrackedAsATap() {
        val reported = mutableListOf<String>()
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try {
            val interaction = object : TimelineType2VH.Interaction {
                override fun onItemAction(data: ActionItemData?, timeline: TimelineDataType1?, expandState: Boolean, rvType: String?) {}
                override fun onButtonAction(button: ButtonData?) {}
                override fun onIconTapped(iconData: IconData?, isSelected: Boolean) {}
                override fun onActionClicked(actionItemData: ActionItemData?) {}
            }
            val timeline = TimelineType2VH(Robolectric.buildActivity(Activity::class.java).setup().get(), interaction = interaction)
            // onClick receives null for the view, so the handler has to act without it. The no-op
            // interaction leaves tracking as the only observable effect.
            SnippetClickHandler4(timeline, FooterContainer(rightIcon = IconData()), 2).onClick(null)
            assertEquals(listOf("tap"), reported)
        } finally {
            TrackingRegistry.trackingProvider = null
        }
    }

    @Test
    fun aTapOnAText15TitleButtonIsTrackedAsATap() {
        val reported = mutableListOf<String>()
        TrackingRegistry.trackingProvider = AppTestSupport.recordingTracker(reported)
        try {
            val snippet = ZTextSnippetType15(Robolectric.buildActivity(Activity::class.java).setup().get())
            // currentData is set directly rather than through setData. ViewClickHandler then reads
            // the title button's action from it.
            snippet.currentData = TextSnippetType15Data(titleButtonData = ButtonData(clickAction = ActionItemData("open")))
            ViewClickHandler(10, snippet).onClick(snippet)
            assertEquals(listOf("tap"), reported)
        } finally {
            TrackingRegistry.trackingProvider = null
        }
    }

    @Test
    fun aType79ReboundWithNoDropdownContentShowsNoPillsOfTheLastItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val snippet = TitleSubtitleLeftImageType79View(null, activity)
        // The first binding has one dropdown pill, and the second binding, expanded, has no
        // dropdown content.
        snippet.setData(TitleSubtitleLeftImageType79Data(dropdownContent = listOf(PillSnippetType66Data(id = "bag", titleData = TextData("Bag")))))
        snippet.setData(TitleSubtitleLeftImageType79Data(isExpanded = true))
        // No pills from the first binding may remain in the expandable container.
        assertEquals(0, snippet.findViewById<ViewGroup>(R.id.expandable_container).childCount)
    }

    @Test
    fun aType64ReboundAfterTheAadhaarTextShowsItsWholeButtonLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val snippet = TitleSubtitleRightButtonType64View(activity)
        // The first binding carries the text "AADHAAR_PROCESSING" with the button label "Wait",
        // and the second binding has no text.
        snippet.setData(SnippetData3(buttonData = RiderButtonData().apply { text = "Wait" }, text = "AADHAAR_PROCESSING"))
        snippet.setData(SnippetData3(buttonData = RiderButtonData().apply { text = "Continue" }))
        // After the rebind, the button shows all of "Continue".
        assertEquals("Continue", snippet.binding.bannerButton.text.toString())
    }

    @Test
    fun aType64ReboundWithoutAButtonDoesNotTapTheLastItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val snippet = TitleSubtitleRightButtonType64View(activity)
        snippet.setData(SnippetData3(buttonData = RiderButtonData().apply { text = "Continue" }))
        // The second binding has no button, so a tap on the root should not report anything.
        snippet.setData(SnippetData3())
        val tapped = mutableListOf<SnippetData3?>()
        // The handler returns null, so StatusCallback2's methods are assumed to have no primitive
        // return types.
        snippet.interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StatusCallback2::class.java)) { _, m, a ->
            if (m.name == "onDataChanged") tapped += a[0] as SnippetData3?; null
        } as StatusCallback2
        // Any onDataChanged call here would mean the previous binding's data was still attached.
        snippet.binding.root.performClick()
        assertEquals(emptyList<SnippetData3?>(), tapped)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xxhdpi")
    fun aOneRowRoadDrawsEveryPositionAndNoMore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each position count gets a fresh road, so no drawing state carries over between runs.
        for (positions in listOf(3, 5, 10)) {
            val road = RoadView(activity, null)
            road.setRoadViewData(GameJourney(null, null, null, null, null, null, RoadNumberData(positions, null), null, null))
            // Height is left UNSPECIFIED so that the road picks its own height, which the layout
            // and the bitmap then use.
            road.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            road.layout(0, 0, 1080, road.measuredHeight)
            val drawn = mutableListOf<String>()
            // Only the drawText(String, Float, Float, Paint) overload is recorded, and each label
            // is recorded in draw order.
            road.draw(object : Canvas(Bitmap.createBitmap(1080, road.measuredHeight, Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
            })
            // For 5 positions, the drawn labels must be exactly "1" to "5", in order, with no
            // extra labels.
            assertEquals((1..positions).map { it.toString() }, drawn)
        }
    }

    @Test
    fun aTapOnTheOtpResendButtonHandsTheInteractionItsAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var sent: Pair<ActionItemData?, ApiCallActionListener?>? = null
        val otp = OtpFieldSnippetType1(activity, interaction = object : OtpFieldSnippetType1.OtpFieldInteraction {
            override fun onActionClicked(actionItem: ActionItemData?, apiCallActionListener: ApiCallActionListener?) { sent = actionItem to apiCallActionListener }
            override fun onOtpTextChanged(currentLength: Int, maxLength: Int) {}
        })
        val resend = ButtonData(clickAction = ActionItemData("resend_otp"))
        // The resend button's ButtonData is the one whose click action should come back unchanged.
        otp.setData(OtpFieldSnippetType1Data(OtpFieldSnippetType1Data.OtpSnippetData(buttonData = resend)))
        otp.resendButton!!.button!!.performClick()
        // The same action instance must reach the interaction, together with a listener for the
        // API call.
        assertSame(resend.clickAction, sent?.first)
        assertNotNull(sent?.second)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun aTabType4TitleTakesTheTabTextTypeWhateverTheIconSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tabs = ZTabSnippetType4(activity)
        tabs.setData(TabSnippetDataType4(items = listOf(TabSnippetItemDataType4(titleData = TextData("Today")))))
        val title = tabs.getTabAt(0)!!.customView!!.findViewById<ZTextView>(R.id.title)
        // The title size must be sushi_textsize_400 at xxhdpi, and it must not vary with the tab's
        // icon size.
        assertEquals(activity.resources.getDimension(R.dimen.sushi_textsize_400), title.textSize, 0.01f)
    }
}
