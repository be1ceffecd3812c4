/*
 * Assembles the full set of adapter delegates for a snippet list as one flat list of untyped
 * entries. Entries supplied by NoOpIntentProvider.communicator come first. Next come a
 * horizontal-list delegate and a rider-container delegate, each carrying its own child delegates,
 * and then the top-level delegates. Last is one RiderSnippetViewAdapter per data class, each
 * paired with a view factory. Every call builds new instances and the object keeps no state, and
 * the one handler passed in is shared by every entry that is given a handler.
 */
package unnamed

import com.library.zomato.uikit.snippets.order.ButtonContainerAdapter
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Adapter
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Adapter
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Creator
import com.library.zomato.uikit.snippets.type24.AudioViewSnippetType24Adapter
import com.library.zomato.uikit.snippets.type25.TitleTextSnippetType25Adapter
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1Delegate
import com.library.zomato.uikit.snippets.type60.TitleLeftRightIconType60Adapter
import com.library.zomato.uikit.snippets.type63.TitleSubtitleContainerType63Adapter
import com.library.zomato.uikit.snippets.type65.RiderMediaBannerRenderer
import com.library.zomato.uikit.snippets.type66.PillSnippetRenderer
import com.library.zomato.uikit.snippets.type70.TShirtSizeSelectionType70Adapter
import com.library.zomato.uikit.snippets.type71.ImageTextSnippetType71Delegate
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73Adapter
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75Adapter
import com.library.zomato.uikit.snippets.type83.HeaderTitleTagBodyType83Delegate
import com.library.zomato.uikit.snippets.type84.HeaderTitleTagBodyType84Adapter
import com.library.zomato.uikit.snippets.type85.HeaderBodyExpandableAdapter
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86Delegate
import com.library.zomato.uikit.snippets.type87.SnippetType87Delegate
import com.library.zomato.uikit.snippets.v2.v2Type7.V2TitleSubtitleImageType7Adapter
import com.library.zomato.uikit.snippets.v2.v2type2.V2ImageTitleSubtitleType2Adapter
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3Delegate
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5AdapterDelegate
import com.library.zomato.uikit.snippetUtils.RiderSnippetViewAdapter
import com.library.zomato.uikit.snippets.type78.ImageTagRightTitleType78Data
import com.library.zomato.uikit.snippets.type38.TitleSubtitleType38Data
import com.library.zomato.uikit.snippets.type38.TitleSubtitleType38View
import com.library.zomato.uikit.snippets.v2.v2type1.V2VideoPreviewType1Data
import com.library.zomato.uikit.snippets.v2.v2type1.V2VideoPreviewType1View
import com.library.zomato.uikit.snippets.type50.ViewPagerSnippetType50Data
import com.library.zomato.uikit.snippets.type50.ViewPagerSnippetType50View
import com.library.zomato.uikit.snippets.v2type6.V2AudioViewSnippetType6Data
import com.library.zomato.uikit.snippets.v2type6.V2AudioViewSnippetType6
import com.library.zomato.uikit.snippets.v2.v2type9.V2TitleSubtitleCheckboxType9Data
import com.library.zomato.uikit.snippets.v2.v2type9.V2TitleSubtitleCheckboxSnippetType9
import com.library.zomato.uikit.snippets.type17.TitleSubtitleImagesType17Data
import com.library.zomato.uikit.snippets.type17.TitleSubtitleImagesType17
import com.library.zomato.uikit.snippets.type28.TitleSubtitleSnippetType28Data
import com.library.zomato.uikit.snippets.type28.TitleSubtitleSnippetType28View
import com.library.zomato.uikit.snippets.type44.TagSnippetType44Data
import com.library.zomato.uikit.snippets.type44.TagSnippetType44View
import com.library.zomato.uikit.snippets.type74.QRItemType74Data
import com.library.zomato.uikit.snippets.type74.QRItemType74View
import com.library.zomato.uikit.snippets.v2.v2type10.V2PillSnippetType10Data
import com.library.zomato.uikit.snippets.v2.v2type10.V2PillSnippetType10
import com.library.zomato.uikit.snippets.type23.ImageTitleRightIconSnippetType23Data
import com.library.zomato.uikit.snippets.type23.ImageTitleRightIconSnippetType23View
import com.library.zomato.uikit.snippets.type80.TitleBottomContainerType80Data
import com.library.zomato.uikit.snippets.type30.ImageTagTitleSubtitleSnippetType30Data
import com.library.zomato.uikit.snippets.type82.ImageTitleSubtitleType82Data
import com.library.zomato.uikit.snippets.type82.ImageTitleSubtitleType82View
import com.library.zomato.uikit.snippets.type55.ZGenericSeparatorView
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.library.zomato.uikit.snippets.type57.TitleSubtitleSelectableSnippetType57View
import com.library.zomato.uikit.snippets.type2.TitleSubtitleRightTextSnippetType2
import android.content.Context
import java.lang.ref.WeakReference

object SnippetListFactory {
    /**
     * Lets Java code call buildSnippetList as a static method on SnippetListFactory, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun buildSnippetList(
        weakContext: WeakReference<*>,
        snippetInteractionProvider: SnippetActionHandler
    ): ArrayList<Any> {
        // Typed as Any because the entries are instances of many unrelated delegate classes, with
        // no common supertype named here.
        val snippets = ArrayList<Any>()

        // The cast is unchecked: type arguments are erased at run time, so only the WeakReference
        // itself is checked, never the type of what it refers to. The last two arguments are
        // passed as null.
        NoOpIntentProvider.communicator
            .buildSnippetList(weakContext as WeakReference<Context>, snippetInteractionProvider, null, null)
            .let {
                // Null entries in the communicator's list are dropped, so no null reaches the
                // result.
                snippets.addAll(it.filterNotNull())
            }

        // Child delegates for HorizontalListAdapterDelegate. This list is kept apart from the
        // top-level one, so a type can appear in both with different arguments.
        val horizontalChildren = arrayListOf<Any>().apply {
            // Several children here take 2 where their top-level twins take 1:
            // ImageTextType5Delegate, TagTitleSubtitleContentFooterType18Creator,
            // ImageSnippetType11ViewRenderer and VideoPreviewType68Delegate.
            // ImageTextType13Delegate takes 2 here but its default at top level.
            add(ImageTextType13Delegate(snippetInteractionProvider, 2))
            add(ImageTextType14Renderer(snippetInteractionProvider))
            add(ImageTextType5Delegate(snippetInteractionProvider, 2))
            add(PillSnippetRenderer(snippetInteractionProvider))
            add(TagTitleSubtitleContentFooterType18Creator(snippetInteractionProvider, 2))
            add(TitleSubtitleSnippetType26Delegate(2))
            add(ImageSnippetType11ViewRenderer(2))
            // Built with null here, while the top-level ButtonSnippetType12Adapter gets the
            // handler and the rider container's copy uses its defaults.
            add(ButtonSnippetType12Adapter(null))
            add(VideoPreviewType68Delegate(2, snippetInteractionProvider))
            add(ImageTitleSnippetType22Delegate(snippetInteractionProvider, 2))
            add(TitleSubtitleStoryDelegate(snippetInteractionProvider))

            // Communicator-supplied entries are appended after the fixed children, again with
            // nulls removed and with null for the last two arguments.
            NoOpIntentProvider.communicator
                .buildCachedSnippetList(weakContext, snippetInteractionProvider, null, null)
                .let {
                    addAll(it.filterNotNull())
                }
        }

        // All the horizontal children go in as a single entry, with null as the second argument.
        snippets.add(HorizontalListAdapterDelegate(horizontalChildren, null))

        // Child delegates for RiderContainerDelegate. Of these, only
        // TextButtonSnippetType5AdapterDelegate is given the handler; the rest get null or their
        // defaults.
        val riderContainerChildrenList = arrayListOf<Any>().apply {
            add(SnippetHeaderType4Factory(null, 3))
            add(ImageTextSnippetType71Delegate(null))
            add(TextButtonSnippetType5AdapterDelegate(snippetInteractionProvider))
            add(TitleSubtitleSnippetType26Delegate())
            add(ImageTitleSnippetType22Delegate(null, 3))
            add(ImageTextType12Renderer())
            add(EmptySnippetRenderer())
            add(ButtonSnippetType12Adapter())
        }

        // The container itself does receive the handler, unlike most of its children.
        snippets.add(RiderContainerDelegate(riderContainerChildrenList, snippetInteractionProvider))


        // List Of Snippets based on RecyclerView types
        // Same arguments as the horizontal child of this type. The two instances are separate and
        // live in different lists.
        snippets.add(ImageTextType14Renderer(snippetInteractionProvider))
        snippets.add(CarouselGalleryDelegate(snippetInteractionProvider))
        snippets.add(ImageTextType5Delegate(snippetInteractionProvider, 1))
        snippets.add(ImageTextType80Delegate(interaction = snippetInteractionProvider))

        snippets.add(ImageTextSnippetAdapter(snippetInteractionProvider))
        // ImageTextSnippetType18ViewHolderFactory appears only here, with 1 as its second
        // argument.
        snippets.add(ImageTextSnippetType18ViewHolderFactory(snippetInteractionProvider, 1))
        snippets.add(ButtonContainerAdapter(snippetInteractionProvider))
        snippets.add(GenericContainerType61Delegate(snippetInteractionProvider))
        // Gets the handler but null as its second argument.
        snippets.add(InfoCardType13Delegate(snippetInteractionProvider, null))
        // Duplicates the rider container's SnippetHeaderType4Factory(null, 3), so header snippets
        // get no handler at either level.
        snippets.add(SnippetHeaderType4Factory(null, 3))
        snippets.add(ImageTextType12Renderer(snippetInteractionProvider))
        snippets.add(SnippetExpandableCardV1Delegate(snippetInteractionProvider))
        snippets.add(SnippetBodyCardType16Adapter(snippetInteractionProvider))
        snippets.add(TitleSubtitleSnippetType26Delegate(actionHandler = snippetInteractionProvider))
        snippets.add(EmptySnippetRenderer())
        snippets.add(AudioViewSnippetType24Adapter(snippetInteractionProvider, null))
        snippets.add(TitleSubtitleRightButtonType64Delegate(snippetInteractionProvider))
        snippets.add(TabSnippetType6Renderer(snippetInteractionProvider))
        snippets.add(ImageTitleSubtitleType15Delegate(snippetInteractionProvider))
        snippets.add(TextSnippetType4Renderer())
        snippets.add(TitleSubtitleButtonType31Factory(snippetInteractionProvider))
        snippets.add(ImageTitleRightIconFactory(snippetInteractionProvider))
        // Receives null where most of its siblings receive the handler.
        snippets.add(GenericCircularProgressViewHolderFactory(null))
        snippets.add(RiderMediaBannerRenderer(null, snippetInteractionProvider))
        snippets.add(TagTitleSubtitleContentFooterType18Creator(snippetInteractionProvider, 1))
        snippets.add(TitleLeftRightIconType60Adapter(snippetInteractionProvider))
        snippets.add(EpSnippetDelegate(snippetInteractionProvider))
        snippets.add(TitleSubtitleContainerType63Adapter(snippetInteractionProvider))
        snippets.add(PillSnippetRenderer(snippetInteractionProvider))

        snippets.add(InteractionSnippetAdapter(snippetInteractionProvider))
        snippets.add(ImageSnippetType11ViewRenderer(1))
        snippets.add(ImageTextType13Delegate(interaction = snippetInteractionProvider))
        // Built with the same arguments as its horizontal-list twin, 2 included.
        snippets.add(ImageTitleSnippetType22Delegate(snippetInteractionProvider, 2))
        snippets.add(TitleTextSnippetType25Adapter(snippetInteractionProvider))
        snippets.add(TicketSnippetFactory(snippetInteractionProvider))
        snippets.add(ButtonSnippetType12Adapter(snippetInteractionProvider))
        snippets.add(VideoPreviewType68Delegate(1, snippetInteractionProvider))
        snippets.add(GradientSeparatorAdapter())
        snippets.add(ImageTitleHorizontalSubtitleType34Delegate(snippetInteractionProvider))
        snippets.add(ImageTagTitleSubtitleViewHolderFactory(snippetInteractionProvider))
        snippets.add(ImageTagTitleSubtitleType89Delegate(snippetInteractionProvider))
        snippets.add(ImageTitleIconOverlayDelegate(snippetInteractionProvider, 2))
        snippets.add(ImageTextType1Delegate(snippetInteractionProvider, 1))
        snippets.add(TShirtSizeSelectionType70Adapter(snippetInteractionProvider))
        snippets.add(TimelineDataType1Delegate(snippetInteractionProvider))
        // Like SnippetHeaderType4Factory, it is built with null and 3, so no handler reaches it.
        snippets.add(SnippetHeaderType6Factory(null, 3))
        snippets.add(ImageTextSnippetType71Delegate(snippetInteractionProvider))
        snippets.add(EditTextSnippetFactory(snippetInteractionProvider))
        snippets.add(TitleSubtitleType73Adapter(snippetInteractionProvider))
        snippets.add(ImageMultipleTitlesType75Adapter(snippetInteractionProvider))
        snippets.add(TitleSubtitleLeftImageType79Delegate(snippetInteractionProvider))
        snippets.add(HeaderTitleTagBodyType83Delegate(snippetInteractionProvider))
        snippets.add(TooltipSnippetViewHolderFactory(snippetInteractionProvider))
        snippets.add(HeaderTitleTagBodyType84Adapter(snippetInteractionProvider))
        snippets.add(HeaderBodyExpandableAdapter(snippetInteractionProvider))
        // Takes the handler, with null as its second argument.
        snippets.add(TitleTagTimerType86Delegate(snippetInteractionProvider, null))
        // Built with no arguments, so this delegate gets no handler from here.
        snippets.add(SnippetType87Delegate())
        snippets.add(PhotoSnippetDelegate(snippetInteractionProvider))
        snippets.add(V2ImageTitleSubtitleType2Adapter(snippetInteractionProvider))
        snippets.add(MultilineTextSnippetType3Delegate(snippetInteractionProvider))
        snippets.add(V2TitleSubtitleImageType7Adapter(snippetInteractionProvider))
        // The rider snippet types that the rider deserializer parses, each shown in its kit view.
        snippets.add(RiderSnippetViewAdapter(ImageTagRightTitleType78Data::class.java) { ImageTagRightTitleType78View(snippetInteractionProvider, it) })
        // Each adapter pairs a data class with a lambda that builds a new view from its single
        // argument on every call. In this block, only ImageTagRightTitleType78View,
        // V2VideoPreviewType1View, ImageTitleRightIconSnippetType23View and
        // TitleBottomContainerType80View are given the handler.
        snippets.add(RiderSnippetViewAdapter(TitleSubtitleType38Data::class.java) { TitleSubtitleType38View(it) })
        // The interaction is assigned inside apply, after the constructor returns. It is therefore
        // set before the lambda hands the view back, but it is not available while the view is
        // being constructed.
        snippets.add(RiderSnippetViewAdapter(V2VideoPreviewType1Data::class.java) { V2VideoPreviewType1View(it).apply { interaction = snippetInteractionProvider } })
        snippets.add(RiderSnippetViewAdapter(ViewPagerSnippetType50Data::class.java) { ViewPagerSnippetType50View(it) })
        snippets.add(RiderSnippetViewAdapter(V2AudioViewSnippetType6Data::class.java) { V2AudioViewSnippetType6(it) })
        snippets.add(RiderSnippetViewAdapter(V2TitleSubtitleCheckboxType9Data::class.java) { V2TitleSubtitleCheckboxSnippetType9(it) })
        snippets.add(RiderSnippetViewAdapter(TimelineSnippetData::class.java) { TimelineSnippetView(it) })
        snippets.add(RiderSnippetViewAdapter(TitleSubtitleImagesType17Data::class.java) { TitleSubtitleImagesType17(it) })
        snippets.add(RiderSnippetViewAdapter(TitleSubtitleSnippetType28Data::class.java) { TitleSubtitleSnippetType28View(it) })
        snippets.add(RiderSnippetViewAdapter(TagSnippetType44Data::class.java) { TagSnippetType44View(it) })
        snippets.add(RiderSnippetViewAdapter(QRItemType74Data::class.java) { QRItemType74View(it) })
        snippets.add(RiderSnippetViewAdapter(V2PillSnippetType10Data::class.java) { V2PillSnippetType10(it) })
        snippets.add(RiderSnippetViewAdapter(ImageTitleRightIconSnippetType23Data::class.java) { ImageTitleRightIconSnippetType23View(it, handler = snippetInteractionProvider) })
        snippets.add(RiderSnippetViewAdapter(TitleBottomContainerType80Data::class.java) { TitleBottomContainerType80View(snippetInteractionProvider, it) })
        // Built with null and 0 after the lambda argument, so no handler reaches this view.
        snippets.add(RiderSnippetViewAdapter(ImageTagTitleSubtitleSnippetType30Data::class.java) { ImageTagTitleSubtitleSnippetType30View(it, null, 0) })
        snippets.add(RiderSnippetViewAdapter(ImageTitleSubtitleType82Data::class.java) { ImageTitleSubtitleType82View(it) })
        // Keyed by SnippetConfigSeparatorType, with ZGenericSeparatorView as its view.
        snippets.add(RiderSnippetViewAdapter(SnippetConfigSeparatorType::class.java) { ZGenericSeparatorView(it) })
        // Each data class in this block maps to exactly one view class; no data class is
        // registered twice.
        snippets.add(RiderSnippetViewAdapter(TitleSubtitleSnippetData::class.java) { TitleSubtitleSelectableSnippetType57View(it) })
        snippets.add(RiderSnippetViewAdapter(TextSnippetData::class.java) { TitleSubtitleRightTextSnippetType2(it) })
        // Added last and outside the rider block, with null in place of the handler and 3 as its
        // second argument.
        snippets.add(TextSnippetType15Adapter(null, 3))

        // A new list is returned on every call, so a caller can change it without affecting later
        // calls.
        return snippets
    }


}
