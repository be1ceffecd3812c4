/*
 * Tests of rider snippets. The first part checks that Gson parses RiderSnippetResponseData, with
 * the snippet type picking the data class. The type is read from layout_config or from a top-level
 * "type" field. The rest renders snippets, either through show() or by building single views by
 * hand. show() parses a JSON list, turns it into UniversalItemData, and gives it to a
 * RendererAdapter built from SnippetListFactory. It then measures and lays out a very tall list so
 * every item gets a view holder. The later tests check binding behaviour: tags that are not
 * doubled on a rebind, expand payloads, carousel auto-scroll, RoadView height, switch callbacks
 * and Lottie visibility.
 */
package com.library.zomato.uikit.snippetUtils

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.library.zomato.uikit.snippets.type74.TagTitleSubtitleType74Data
import com.library.zomato.uikit.snippets.type74.TagTitleSubtitleType74View
import com.library.zomato.uikit.snippets.type85.HeaderBodyExpandableAdapter
import com.library.zomato.uikit.snippets.type85.HeaderBodyExpandableSnippetType85View
import com.library.zomato.uikit.views.dicegame.GameJourney
import com.library.zomato.uikit.views.dicegame.RoadView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.dialog.LottieData
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.library.zomato.uikit.snippets.type50.ViewPagerSnippetType50View
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import com.calvizo.onboarding.AppTestSupport
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.driver.zriderselfie.qrasset.WeakContextHolder
import com.library.zomato.uikit.snippets.type83.HeaderTitleTagBodyType83SnippetData
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61View
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ImageTitleHorizontalSubtitleType34Snippet
import unnamed.RecyclerViewHolder
import unnamed.RendererAdapter
import unnamed.RiderSnippetResponseData
import unnamed.SnippetData3
import unnamed.SnippetLayoutUtils
import unnamed.SnippetListFactory
import unnamed.UniversalItemData
import java.lang.ref.WeakReference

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
        // The snippet type sits in layout_config here, not at the top level, and it still selects
        // the data class.
        val response = Gson().fromJson(json, RiderSnippetResponseData::class.java)

        assertEquals("shift", response.id)
        assertEquals("title_tag_timer_type_86", response.type)
        // The cast throws ClassCastException if the type maps to any other data class.
        val data = response.snippetData as TitleTagTimerType86Data
        assertEquals("Shift starts in", data.title?.text)
        assertEquals("LEFT", data.timerData?.tagPosition)
        // end_value 90 is read into a Long, hence 90L.
        assertEquals(90L, data.timerData?.endValue)

        // Here the type is top-level with no layout_config. An unknown type keeps its name but
        // gets null snippetData, with no error.
        val unknown = Gson().fromJson("""{"type": "no_such_snippet", "data": {}}""", RiderSnippetResponseData::class.java)
        assertEquals("no_such_snippet", unknown.type)
        assertNull(unknown.snippetData)
    }

    @Test
    fun aSeparatorWithANullTypeIsLeftOutAndTheSnippetStillArrives() {
        val json = """{"layout_config": {"snippet_type": "header_title_tag_body_type_83"},
            "data": {"id": "aadhaar", "header_title": {"text": "Aadhaar"}, "header_separator": {"type": null}}}"""
        val data = Gson().fromJson(json, RiderSnippetResponseData::class.java).snippetData as HeaderTitleTagBodyType83SnippetData
        assertEquals("Aadhaar", data.headerTitle?.text)
        // The separator whose type is null comes out as null, while the rest of the data still
        // parses.
        assertNull(data.headerSeparator)
    }

    /** Parses the rider snippets and shows them with the renderers that AssetQrHomeActivity builds for its sheet. */
    private fun show(activity: FragmentActivity, json: String): RecyclerView {
        // The TypeToken keeps the List's element type for Gson, which erasure would otherwise
        // lose.
        val results: List<RiderSnippetResponseData> = Gson().fromJson(json, object : TypeToken<List<RiderSnippetResponseData>>() {}.type)
        val items = SnippetLayoutUtils.toArrayList<UniversalItemData>(results)
        // The renderers get the activity only through weak references.
        val adapter = RendererAdapter<UniversalItemData>(
            SnippetListFactory.buildSnippetList(WeakReference(activity), WeakContextHolder(WeakReference(activity)))
        )
        val list = AppTestSupport.showList(activity, adapter) { adapter.submitItems(false, items) }
        // A 40000 px exact height lets every item be laid out at once; off-screen items would have
        // no holder for findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        return list
    }

    @Test
    fun theType50CarouselShowsAPageAndADotABannerAndMovesOnByItself() {
        val banners = """[{"title": {"text": "Earn more"}, "image_url": "https://onboarding.example/1.png"},
                          {"title": {"text": "Flexible hours"}, "image_url": "https://onboarding.example/2.png"}]"""
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With one snippet in the list, child 0 is the carousel view.
        val carousel = show(activity, """[{"type": "view_pager_snippet_type_50", "data": {"banner_list": $banners}}]""")
            .getChildAt(0) as ViewPagerSnippetType50View
        // Idling lets the pager and its indicator finish setting up after binding.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, carousel.binding.pager.adapter!!.itemCount)
        // One indicator dot per banner: 2 banners, 2 dots.
        assertEquals(2, carousel.binding.indicatorLayout.childCount)
        assertEquals(0, carousel.binding.pager.currentItem)
        // Advancing the main looper's clock by 4 seconds runs the auto-scroll, which must move to
        // page 1 within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, carousel.binding.pager.currentItem)
    }

    @Test
    fun aRebindShowsTheTopTagOnceAndAnExpandPayloadOpensTheType85Body() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = Gson().fromJson("""{"top_tag": {"title": {"text": "New"}}, "tags_list": [{"title": {"text": "Bike"}}]}""",
            TagTitleSubtitleType74Data::class.java)
        // Binding the same data twice checks that a rebind does not add the tag views again.
        val type74 = TagTitleSubtitleType74View(activity).apply { setData(data); setData(data) }
        // One top tag plus one entry in tags_list makes 2 children, even after two binds.
        assertEquals(2, type74.findViewById<LinearLayout>(R.id.tags_container).childCount)
        // Binding leaves the data's own list at one tag; the top tag is not added to it.
        assertEquals(1, data.tagsList.size)

        val list = show(activity, """[{"type": "header_title_body_expandable_type_85", "data": {"is_expanded": false}}]""")
        val type85 = list.getChildAt(0) as HeaderBodyExpandableSnippetType85View
        // The flag is set on the bound data before a partial rebind with ExpandPayload.
        type85.snippetData!!.isExpanded = true
        list.adapter!!.notifyItemChanged(0, HeaderBodyExpandableAdapter.Payload.ExpandPayload())
        // A new measure and layout make the RecyclerView apply the pending change to the holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        assertEquals(View.VISIBLE, type85.findViewById<View>(R.id.lay_body).visibility)
        assertEquals(View.VISIBLE, type85.findViewById<View>(R.id.header_separator).visibility)
    }

    @Test
    fun theRoadViewTakesTheHeightOfItsRowsWhenItsJourneyArrives() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val road = RoadView(activity, null)
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the view report its own height from its rows.
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        road.measure(width, height)
        // The height with no journey yet is one row.
        val oneRow = road.measuredHeight
        road.layout(0, 0, 1080, oneRow)
        // 30 positions make three rows, each 2 x 0.15 of the width below the first.
        road.setRoadViewData(Gson().fromJson("""{"numbers": {"total_values": 30}}""", GameJourney::class.java))
        road.measure(width, height)
        // At a width of 1080, one row step is 2 × 0.15 × 1080 = 324 px, so two rows past the first
        // add 648 px.
        assertEquals(oneRow + 2 * 324, road.measuredHeight)
    }

    @Test
    fun aTapOnTheType16SwitchHandsItsCardToTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var toggled: SnippetBodyCardType16Data? = null
        // Only onSwitchToggled records anything; the other callbacks are left empty.
        val card = SnippetBodyCardType16View(activity, interaction = object : SnippetBodyCardType16View.InteractionListener {
            override fun onBodyClick() {}
            override fun onBookedClick(data: SnippetBodyCardType16Data?) {}
            override fun onSwitchToggled(data: SnippetBodyCardType16Data?) { toggled = data }
            override fun onTagClick() {}
        })
        val data = Gson().fromJson("""{"id": "night", "switch_checked": false}""", SnippetBodyCardType16Data::class.java)
        card.setData(data)
        card.binding.rightSwitch.performClick()
        // The callback receives the same data instance the card was bound with.
        assertSame(data, toggled)
    }

    @Test
    fun theType64AnimationShowsAgainWhenARebindBringsBackItsUrl() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val banner = TitleSubtitleRightButtonType64View(activity)
        val withLottie = SnippetData3(lottieData = LottieData(url = "https://onboarding.example/bag.json"))
        banner.setData(withLottie)
        // A rebind with no Lottie data hides the animation view.
        banner.setData(SnippetData3())
        assertEquals(View.GONE, banner.lottieHolder?.lottieView?.visibility)
        banner.setData(withLottie)
        // Binding a URL again must make the view visible again, not leave it hidden from the bind
        // before.
        assertEquals(View.VISIBLE, banner.lottieHolder?.lottieView?.visibility)
    }

    @Test
    fun showsEachRiderSnippetTypeInItsKitViewThroughTheRiderRenderers() {
        // Wraps data under a top-level "type", the same form the unknown-type case parses.
        fun snippet(type: String, data: String) = """{"type": "$type", "data": $data}"""
        val json = listOf(
            snippet("image_tag_right_title_type_78", """{"title": {"text": "Bag"}, "action_data": {"type": "deeplink", "deeplink": {"url": "storeonboarding://form"}}}"""),
            snippet("title_subtitle_type_38", """{"items": [{"title": {"text": "Shift"}}]}"""),
            snippet("v2_video_preview_type_1_snippet", """{"title": {"text": "Watch"}}"""),
            snippet("view_pager_snippet_type_50", """{"banner_list": []}"""),
            snippet("v2_audio_snippet_type_6", """{"url": "https://onboarding.example/a.mp3"}"""),
            snippet("v2_title_subtitle_checkbox_type_9", """{"title": {"text": "I agree"}, "checkbox": {"is_checked": false}}"""),
            snippet("timeline_snippet_type_8", """{"title": {"text": "Documents"}}"""),
            snippet("title_subtitle_images_type_17_snippet", """{"title": {"text": "Selfie"}}"""),
            snippet("emoji_title_subtitle_snippet", """{"title": {"text": "Welcome"}}"""),
            snippet("title_subtitle_selectable_snippet_type_5", """{"title": {"text": "Hindi"}, "id": 2}"""),
            snippet("tag_snippet_type_44", "{}"),
            snippet("qr_snippet_type_74", "{}"),
            snippet("v2_pill_snippet_type_10", "{}"),
            snippet("image_title_snippet_type_23", "{}"),
            snippet("title_bottom_containers_type_80", "{}"),
            snippet("image_tag_title_subtitle_v2_snippet_list", """{"items": [{}]}"""),
            snippet("image_title_subtitle_type_82", """{"items": [{}]}"""),
            snippet("generic_separator_snippet", """{"type": "line"}"""),
            snippet("title_subtitle_selectable_snippet_type_57_list", """{"items": [{"title": {"text": "Bike"}}]}"""),
            snippet("title_subtitle_snippet_type_2", """{"left_title": {"text": "Deposit"}}"""),
            snippet("icon_title_subtitle_type_11_list", """{"items": [{"title": {"text": "Helmet"}}]}"""),
            snippet("image_title_snippet_type_1", """{"title": {"text": "Aadhaar"}}"""),
            snippet("image_title_bg_snippet_type_1", """{"title": {"text": "PAN"}}"""),
            snippet("title_subtitle_snippet_type_73", """{"title": "Pocket"}"""),
            snippet("snippet_type_media_banner", "{}"),
            snippet("video_preview_snippet", "{}"),
            snippet("edit_text_snippet_type_35", "{}"),
            snippet("generic_container_snippet", """{"items": [{"type": "snippet_info_card_type_13", "data": {"title": {"text": "Bank account"}}}]}"""),
            snippet("image_title_subtitle_ticket_list", """{"items": [{}]}"""),
            snippet("gradient_separator_snippet", "{}"),
            snippet("snippet_type_18", "{}"),
            snippet("snippet_info_card_type_13", "{}"),
            snippet("image_title_subtitle_snippet_type_32", "{}"),
            snippet("image_title_subtitle_snippet_type_89", "{}"),
            snippet("image_title_overlay_type_62", "{}"),
            snippet("v1_body_snippet", "{}"),
            snippet("photo_snippet_type_56", "{}"),
            snippet("image_text_snippet_type_58_list", """{"items": [{}]}"""),
            snippet("title_subtitle_left_image_type_79", "{}"),
            snippet("header_title_body_expandable_type_85", "{}"),
            snippet("size_selection_snippet_type_70", "{}"),
            snippet("audio_snippet_type_24", "{}"),
            snippet("v2_title_subtitle_image_type_7_snippet", """{"items": [{}]}"""),
            snippet("title_subtitle_snippet_type_25", "{}"),
            snippet("title_subtitle_snippet_type_26", "{}"),
            snippet("image_title_snippet_type_15", "{}"),
            snippet("image_title_snippet_type_22", "{}"),
            snippet("image_title_snippet_type_71", "{}"),
            snippet("pill_snippet", """{"items": [{"id": "bike"}]}"""),
            snippet("button_snippet", "{}"),
            snippet("rider_container_snippet_type_43", """{"is_expanded": true, "results": [{"type": "button_snippet", "data": {}}]}"""),
            snippet("v2_image_title_subtitle_type_2_snippet", "{}"),
            snippet("image_title_horizontal_subtitle_type_34", """{"title": {"text": "Bag", "font": {"weight": "extrabold", "size": "600"}}, "subtitle": {"text": "Pick up today"}}"""),
            snippet("v1_expandable_snippet", "{}"),
            snippet("header_title_tag_body_type_83", "{}"),
            snippet("header_title_tag_body_type_84", "{}"),
            snippet("aerobar_snippet", "{}"), // last: its view fills the list's height
        ).joinToString(",", "[", "]")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = show(activity, json)
        // The !! fails if any position got no holder, which is why show() lays the list out so
        // tall.
        val holders = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
        // View class names in adapter order, so each new JSON entry needs its view name at the
        // same index. The pairs are not one-to-one by number: emoji_title_subtitle_snippet renders
        // TitleSubtitleSnippetType28View and v1_body_snippet renders SnippetBodyCardType16View.
        // image_title_snippet_type_1 and image_title_bg_snippet_type_1 both render
        // ImageTitleRightIconSnippetType1, and aerobar_snippet renders
        // TitleSubtitleRightButtonType64View.
        assertEquals(
            listOf("ImageTagRightTitleType78View", "TitleSubtitleType38View", "V2VideoPreviewType1View", "ViewPagerSnippetType50View",
                "V2AudioViewSnippetType6", "V2TitleSubtitleCheckboxSnippetType9", "TimelineSnippetView", "TitleSubtitleImagesType17",
                "TitleSubtitleSnippetType28View", "TitleSubtitleSelectableSnippetView", "TagSnippetType44View", "QRItemType74View",
                "V2PillSnippetType10", "ImageTitleRightIconSnippetType23View", "TitleBottomContainerType80View",
                "ImageTagTitleSubtitleSnippetType30View", "ImageTitleSubtitleType82View", "ZGenericSeparatorView",
                "TitleSubtitleSelectableSnippetType57View", "TitleSubtitleRightTextSnippetType2", "IconTitleSubtitleContentVerticalType11View",
                "ImageTitleRightIconSnippetType1", "ImageTitleRightIconSnippetType1", "TitleSubtitleType73View",
                "ZRiderMediaBanner", "VideoPreviewType68View", "EditTextSnippetType35View",
                "GenericContainerSnippetType61View", "TitleSubtitleTicketSnippetType29View", "GradientSeparatorView",
                "TagTitleSubtitleContentFooterType18", "SnippetInfoCardType13View", "ImageTagTitleSubtitleSnippetType32",
                "ImageTagTitleSubtitleSnippetType89", "ImageTitleIconOverlaySnippetType62View", "SnippetBodyCardType16View",
                "TakePhotoSnippetType56View", "ImageTextSnippetType58View", "TitleSubtitleLeftImageType79View",
                "HeaderBodyExpandableSnippetType85View", "TShirtSizeSelectionType70View", "AudioViewSnippetType24",
                "V2TitleSubtitleImageType7View", "TitleTextSnippetType25View", "TitleSubtitleSnippetType26View",
                "ImageTitleSubtitleType15View", "ImageTitleSnippetType22View", "ImageTextSnippetType71View", "ZPillSnippetType66View",
                "ButtonSnippetType12View", "ZDrawableConstraintLayout", "V2ImageTitleSubtitleType2View",
                "ImageTitleHorizontalSubtitleType34Snippet", "SnippetExpandableCardV1View",
                "HeaderTitleTagBodyType83Snippet", "HeaderTitleTagBodyType84SnippetView", "TitleSubtitleRightButtonType64View"),
            holders.map { it.itemView.javaClass.simpleName }
        )
        // The containers show their inner snippets.
        val container = holders.map { it.itemView }.filterIsInstance<GenericContainerSnippetType61View>().single()
        // The type-13 snippet nested in the generic container shows its own title; single() needs
        // exactly one such container.
        assertEquals("Bank account", container.findViewById<ZTextView>(R.id.title).text.toString())
        // The rider container's holder is the only RecyclerViewHolder; its inner list renders
        // button_snippet with the same view the top-level entry gets.
        val riderContainer = holders.filterIsInstance<RecyclerViewHolder>().single().rvContainer
        assertEquals("ButtonSnippetType12View", riderContainer.findViewHolderForAdapterPosition(0)!!.itemView.javaClass.simpleName)
        // Type 34 shows its texts, an extra-bold title at its own size.
        val type34 = holders.map { it.itemView }.filterIsInstance<ImageTitleHorizontalSubtitleType34Snippet>().single().binding
        assertTrue(type34.title.isShown && type34.subtitle.isShown)
        assertEquals("Pick up today", type34.subtitle.text.toString())
        // Font size "600" maps to the sushi_textsize_600 dimension.
        assertEquals(activity.resources.getDimension(R.dimen.sushi_textsize_600), type34.title.textSize)
        // A tap on the type-78 card runs its action.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("storeonboarding://form", shadowOf(activity).nextStartedActivity.dataString)
    }
}
