/*
 * Builds the lists of snippet delegate, renderer and adapter objects. Each method returns a fresh
 * ArrayList<Any?> whose entries are constructed on the spot, most of them around the one
 * interaction provider passed in. getDefaultSnippets returns a flat default set and appends the
 * caller's actions last. getAllSnippets returns a far larger set, inserts optional extras partway
 * through, and gives several container entries freshly built default lists, so the defaults also
 * appear one level down. Only the provider and the nullable bottom-button flag pass between the
 * two methods, nothing is kept between calls, and each result lists its entries in insertion
 * order.
 */
package unnamed

import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButtonType6VR
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetAdapter as AccordionType5Adapter
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7Adapter
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8Factory
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationSnippetAdapter
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetAdapterDelegate
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10ViewHolderFactory
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetAdapter
import com.zomato.ui.lib.organisms.snippets.image.type1.ImageSnippetType1Adapter
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextType10Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.ZV3ImageTextSnippetType29Delegate as V3ImageTextSnippetType29Delegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.ImageTextType16Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextType22Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.V3ImageTextSnippetType28Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetAdapter5
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetAdapter as V3ImageTextSnippetType35Factory
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetAdapter as V3ImageTextType37Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDelegate as ImageTextType38ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ImageTextSnippetAdapterDelegate as ImageTextType43AdapterDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ImageTextType45Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.ImageTextType46Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextSnippetDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetType51Factory
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetAdapter as ImageTextV3TwoInLineAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetAdapterDelegate
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Delegate
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Adapter
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16AdapterDelegate as HorizontalListType4AdapterDelegate
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1Adapter
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10Renderer
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultiLineTextSnippetType11Renderer
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.SnippetType12ViewHolderFactory
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultiLineTextSnippetType2Renderer
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3Delegate as MultiLineTextSnippetType3Renderer
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Delegate as MultiLineTextSnippetType4Delegate
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetAdapterDelegate
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetAdapter
import com.zomato.ui.lib.organisms.snippets.otpField.OtpViewHolderFactory
import com.zomato.ui.lib.organisms.snippets.pill.type2.ZCanvasRenderer2
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2Delegate as PlanWidgetRendererType2
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Adapter
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.StarRatingSnippetType1
import unnamed.ResCardCarouselType3Delegate
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ResCardSnippetType13Factory
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.CarouselType14Delegate
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.CarouselType15Delegate
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.RestaurantCardType8Delegate as ResCardSnippetCreator
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarType3ViewHolderFactory
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5AdapterDelegate as TextButtonType5Renderer
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Adapter
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Adapter
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1ViewHolderFactory as ViewPagerRenderer
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerHolderFactory as ViewPagerSnippetType2Factory
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ZViewPagerType6Adapter
import java.lang.ref.WeakReference

object SnippetListFactory2 {

    /**
     * Builds the flat default list. Every built-in entry is constructed anew on each call, so two
     * calls never return the same entry objects; getAllSnippets depends on this to give each
     * container its own list. The nullable addActionButtonOnBottom goes unchanged to four entries:
     * ImageTextType33Delegate, ToggleImageTextType16Renderer, ImageTextType13Delegate and
     * ImageTextV2Type19Delegate. A null flag reaches them as null and is not turned into false.
     */
    @JvmStatic
    fun getDefaultSnippets(
        snippetInteractionProvider: SnippetInteraction3,
        itemActions: List<*>?,
        addActionButtonOnBottom: Boolean?
    ): ArrayList<Any?> {
        // Typed as Any? so that entries of unrelated types and any null elements from itemActions
        // can share one list. Positions in the result follow the order of the add calls below
        // exactly.
        val snippetList = arrayListOf<Any?>()
        // The provider is cast to ImageTextSnippetType50Cell.Interaction before use. A provider
        // that does not implement that interface makes this cast throw ClassCastException, so the
        // whole call fails before any list is returned. getAllSnippets builds the same renderer
        // without this cast.
        snippetList.add(V3ImageTextType50Renderer(snippetInteractionProvider as ImageTextSnippetType50Cell.Interaction))
        snippetList.add(ImageTextType33Delegate(snippetInteractionProvider, addActionButtonOnBottom))
        snippetList.add(ImageTextType34Delegate(snippetInteractionProvider))
        snippetList.add(MultiLineTextSnippetType11Renderer(snippetInteractionProvider))
        // From here, most entries receive the provider plus the constant 2. When getAllSnippets
        // builds the same type, that copy usually gets only the provider (ImageTextType1Delegate
        // is one example), so changing an argument in one method does not change the other.
        snippetList.add(ImageTextType1Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType2Renderer(snippetInteractionProvider, 2))
        snippetList.add(VideoType4Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType3Delegate(snippetInteractionProvider, 2))
        // Here the constant comes before the provider, the reverse of most neighbours.
        // ImageTextType46Delegate and V2ImageTextType47Creator below use the same order, so keep
        // each call matched to its own constructor when editing.
        snippetList.add(ImageTextType46Adapter(2, snippetInteractionProvider))
        snippetList.add(ImageTextType48AdapterDelegate(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetAdapter2(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType5Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType35Delegate(snippetInteractionProvider, 2))
        // This entry receives no provider at all, only 2 and 1. getAllSnippets builds the same
        // type with 0 and 3, also without a provider.
        snippetList.add(ImageTextType66Delegate(2, 1))
        snippetList.add(V2ImageTextSnippetType52Adapter(snippetInteractionProvider))
        snippetList.add(ImageTextType6Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType7Renderer(snippetInteractionProvider, 2))
        snippetList.add(TicketSnippetType6Adapter(snippetInteractionProvider, 2))
        snippetList.add(TicketSnippetType8Adapter(snippetInteractionProvider, 2))
        snippetList.add(ImageTextSnippetType8Delegate(snippetInteractionProvider, 2))
        snippetList.add(ToggleSnippetAdapter(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType32Creator(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType39Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType9Delegate2(snippetInteractionProvider, 2))
        // ImageTextType11Renderer receives only the provider, without the 2 that the entries
        // around it get.
        snippetList.add(ImageTextType11Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType17Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextSnippetType18ViewHolderFactory(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType21Factory(snippetInteractionProvider))
        snippetList.add(ImageTextType22Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType23Renderer(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType25Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType12Renderer(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType29Renderer2(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType72Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType37Factory(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType30Delegate2(snippetInteractionProvider))
        snippetList.add(ImageTextType46Delegate(2, snippetInteractionProvider))
        snippetList.add(V2ImageTextType47Creator(2, snippetInteractionProvider))
        snippetList.add(InfoRailSnippetAdapter(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType17Adapter(snippetInteractionProvider, 2))
        snippetList.add(V2ImageTextSnippetDelegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType60Factory(snippetInteractionProvider, 2))
        snippetList.add(ImageTextV2Type7Factory(snippetInteractionProvider, 2))
        snippetList.add(V2ImageTextType2Delegate(snippetInteractionProvider, 2))
        snippetList.add(V2ImageTextType3AdapterDelegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextSnippetType6Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType41Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextViewHolderFactory2(snippetInteractionProvider))
        snippetList.add(ImageTextType43Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType9Delegate(snippetInteractionProvider, 2))
        // This entry, ImageTextType13Delegate and ImageTextV2Type19Delegate all take the flag as
        // their third argument, after the provider and 2. ImageTextType69Adapter between them
        // takes no flag.
        snippetList.add(ToggleImageTextType16Renderer(snippetInteractionProvider, 2, addActionButtonOnBottom))
        snippetList.add(ImageTextType69Adapter(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType13Delegate(snippetInteractionProvider, 2, addActionButtonOnBottom))
        // getAllSnippets builds this same type with the flag before 2 instead of after it.
        snippetList.add(ImageTextV2Type19Delegate(snippetInteractionProvider, 2, addActionButtonOnBottom))
        snippetList.add(ImageTextSnippetType22Renderer(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType33Delegate2(snippetInteractionProvider, 2))
        snippetList.add(TicketSnippetType5Factory(snippetInteractionProvider, 2))
        snippetList.add(V3Type41Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType29Renderer(snippetInteractionProvider, 2))
        snippetList.add(V2ImageText45Delegate(snippetInteractionProvider, 2))
        snippetList.add(V3ImageTextSnippetType51Factory(snippetInteractionProvider, 2))
        snippetList.add(ImageTextViewHolderFactory(snippetInteractionProvider, 2))
        snippetList.add(InfoRailType4Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType57Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType27ViewHolderFactory(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType32Delegate(snippetInteractionProvider, 2))
        snippetList.add(ZV3ImageTextType40Factory(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType43AdapterDelegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextV3TwoInLineAdapter(snippetInteractionProvider, 2))
        // ImageTextType28Delegate receives only the provider here, just as its copy in
        // getAllSnippets does.
        snippetList.add(ImageTextType28Delegate(snippetInteractionProvider))
        snippetList.add(Type67SnippetAdapter(snippetInteractionProvider, 2))
        snippetList.add(V2ImageTextType23Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType66Factory(snippetInteractionProvider, 2))
        snippetList.add(V3ImageTextSnippetFactory(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType65Renderer(snippetInteractionProvider, 2))
        snippetList.add(ImageTextV2Type40Adapter(snippetInteractionProvider, 2))
        snippetList.add(V2ImageTextType74Adapter(snippetInteractionProvider, 2))
        snippetList.add(V2ImageTextType77Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType30Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType58Factory(snippetInteractionProvider, 2))
        snippetList.add(V2ImageTextType58Renderer(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType78Delegate(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType24Delegate(snippetInteractionProvider, 2))
        // The second argument is an explicit null. getAllSnippets builds this renderer the same
        // way.
        snippetList.add(ImageTextSnippetType76Renderer(snippetInteractionProvider, null))
        snippetList.add(ImageTextType80Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType45Adapter(snippetInteractionProvider))
        // This renderer gets 2 here, while getAllSnippets builds another with 1. The same split
        // holds for ImageTextType57Renderer, V3ImageTextSnippetType35Factory,
        // V3ImageTextSnippetDelegate, CrystalSnippetType9Delegate and CrystalHeaderBannerRenderer.
        snippetList.add(V3ImageTextType33Renderer(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType57Renderer(snippetInteractionProvider, 2))
        snippetList.add(V3ImageTextSnippetType35Factory(snippetInteractionProvider, 2))
        snippetList.add(V3ImageTextSnippetAdapter5(snippetInteractionProvider, 2))
        snippetList.add(V3ImageTextType37Adapter(snippetInteractionProvider, 2))
        snippetList.add(V3ImageTextSnippetDelegate(snippetInteractionProvider, 2))
        snippetList.add(CrystalSnippetType9Delegate(snippetInteractionProvider, 2))
        snippetList.add(TicketSnippetAdapterDelegate(snippetInteractionProvider, 2))
        // These two leave the pooling/autoplay flag at its default, where getAllSnippets passes
        // addActionButtonOnBottom, and take view type 2, where getAllSnippets keeps the default.
        snippetList.add(CarouselType14Delegate(snippetInteractionProvider, viewType = 2))
        snippetList.add(VideoCarouselRenderer(snippetInteractionProvider, snippetType = 2))
        snippetList.add(V3ImageTextType26Renderer(snippetInteractionProvider))
        snippetList.add(CrystalHeaderBannerRenderer(snippetInteractionProvider, 2))
        // AddRatingDelegate gets 2 here, but getAllSnippets builds it with only the provider. This
        // is the last built-in entry, so everything after it comes from itemActions.
        snippetList.add(AddRatingDelegate(snippetInteractionProvider, 2))
        // Caller-supplied actions always go after every built-in entry. A null list and an empty
        // list both leave exactly 104 entries. Elements are added as they are, so duplicates and
        // nulls in itemActions end up in the result.
        itemActions?.let {
            // The safe call skips a null itemActions. The isNotEmpty check only skips an addAll
            // that would add nothing anyway.
            if (it.isNotEmpty()) {
                // addAll appends elements in itemActions' iteration order, after the last built-in
                // entry. For example, itemActions [a, b] makes a and b the final two elements,
                // with a before b.
                snippetList.addAll(it)
            }
        }
        // The size is 104 plus the number of actions. For example, three item actions give 107
        // entries.
        return snippetList
    }

    /**
     * Builds the full list. defaultsMask is read for two bits only, and every other bit is
     * ignored. Unlike getDefaultSnippets, kept extras sit between FormFieldType3Delegate and
     * TextType83Delegate instead of at the end. Each container entry wraps a newly built
     * getDefaultSnippets result, called with itemActions as null. One call therefore also builds
     * seven separate default lists and every object inside them.
     */
    @JvmStatic
    fun getAllSnippets(
        snippetInteractionProvider: SnippetInteraction3,
        itemActions: ArrayList<*>?,
        defaultsMask: Int
    ): ArrayList<Any?> {
        // Bit 0x2 drops the extra items; bit 0x40 makes the bottom-button flag false instead of null.
        val extraItems: ArrayList<*>? = if ((defaultsMask and 2) != 0) null else itemActions
        // Worked cases: mask 0 keeps itemActions and leaves the flag null. Mask 0x40 (64) keeps
        // itemActions and sets the flag to false. Mask 0x42 (66) drops itemActions and sets false.
        // Mask 2 drops itemActions and keeps null. Null and false reach every flag-taking entry,
        // and each nested default list, as different values.
        val addActionButtonOnBottom: Boolean? = if ((defaultsMask and 0x40) != 0) false else null
        val snippetList = arrayListOf<Any?>()
        // Almost every entry in this method receives only the provider, where getDefaultSnippets
        // often adds a constant.
        snippetList.add(ImageTextType1Delegate(snippetInteractionProvider))
        // Built from the provider as declared, without the cast that getDefaultSnippets applies to
        // the same renderer, so this line adds no ClassCastException of its own.
        snippetList.add(V3ImageTextType50Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType2Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType3Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetAdapter2(snippetInteractionProvider))
        snippetList.add(ImageTextType5Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType6Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType7Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType23Renderer(snippetInteractionProvider))
        snippetList.add(TransactionItemDelegate(snippetInteractionProvider))
        snippetList.add(ImageTextType46Delegate(snippetInteractionProvider))
        snippetList.add(V2ImageTextType47Creator(snippetInteractionProvider))
        snippetList.add(CrystalSnippetDelegate(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetType8Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType9Delegate2(snippetInteractionProvider))
        snippetList.add(V2ImageTextType15Renderer(snippetInteractionProvider))
        snippetList.add(V2ImageText63Delegate(snippetInteractionProvider))
        snippetList.add(V3ImageTextType71AdapterDelegate(snippetInteractionProvider))
        snippetList.add(InfoRailSnippetAdapter(snippetInteractionProvider))
        // Unlike its neighbours, InfoRailType10Adapter is built with no arguments and does not
        // receive the provider.
        snippetList.add(InfoRailType10Adapter())
        snippetList.add(ImageTextType45Adapter(snippetInteractionProvider))
        snippetList.add(InputTextType5AdapterDelegate(snippetInteractionProvider))
        snippetList.add(TicketSnippetAdapterDelegate(snippetInteractionProvider))
        snippetList.add(ToggleSnippetAdapter(snippetInteractionProvider))
        snippetList.add(ImageTextType32Creator(snippetInteractionProvider))
        snippetList.add(StarRatingSnippetType1(snippetInteractionProvider))
        snippetList.add(ActionSnippetViewHolderFactory(snippetInteractionProvider))
        snippetList.add(ActionSnippetType4Adapter(snippetInteractionProvider))
        snippetList.add(ImageTextType39Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType13Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType28Delegate(snippetInteractionProvider))
        // A renderer joined under another entry's name stands once: the registry takes one
        // renderer a data type, and a second throws.
        snippetList.add(ImageTextType66Factory(snippetInteractionProvider))
        // The calendar delegate gets its own child list. That child instance is separate from the
        // TextGenericAdapterDelegate entry added directly to this list.
        snippetList.add(CalendarSnippetAdapterDelegate(
            snippetInteractionProvider,
            CollectionUtils2.toList(
                TextGenericAdapterDelegate(snippetInteractionProvider)
            )
        ))
        // VideoType4Delegate takes only the provider here, where getDefaultSnippets also passes 2.
        snippetList.add(VideoType4Delegate(snippetInteractionProvider))
        snippetList.add(TagLayoutViewHolderCreator(snippetInteractionProvider))
        // The provider is passed by the parameter name listener. This line keeps compiling if
        // positional parameters before it change, but breaks if that parameter is renamed.
        snippetList.add(ImageTextType58Factory(listener = snippetInteractionProvider))
        snippetList.add(SavingsSnippetDelegate(snippetInteractionProvider))
        snippetList.add(MultiCarouselAdapter(snippetInteractionProvider))
        // These three ticket entries take only the provider. getDefaultSnippets gives
        // TicketSnippetType5Factory, TicketSnippetType6Adapter and TicketSnippetType8Adapter a 2
        // as well.
        snippetList.add(TicketSnippetType5Factory(snippetInteractionProvider))
        snippetList.add(TicketSnippetType6Adapter(snippetInteractionProvider))
        snippetList.add(TicketSnippetType8Adapter(snippetInteractionProvider))
        snippetList.add(TooltipSnippetType1Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType24Adapter(snippetInteractionProvider))
        snippetList.add(ImageTextType25Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetType16Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType12Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType27Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType29Renderer2(snippetInteractionProvider))
        snippetList.add(ImageTextType17Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType37Factory(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetType34Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType33Delegate2(snippetInteractionProvider))
        // This factory receives the provider wrapped in a WeakReference rather than directly.
        // WeakInteractionAdapterDelegate below creates its own, separate WeakReference to the same
        // provider.
        snippetList.add(ResCardSnippetCreator(snippetInteractionProvider))
        // Receives a new WeakReference to the provider and the derived flag. With bit 0x40 clear,
        // this delegate gets null rather than false.
        snippetList.add(ResCardCarouselType3Delegate(WeakReference(snippetInteractionProvider), addActionButtonOnBottom))
        snippetList.add(AccordionType5Adapter(snippetInteractionProvider))
        // Unlike the copies in getDefaultSnippets, these two carousel entries receive the caller's
        // flag and keep the default view type instead of 2.
        snippetList.add(CarouselType14Delegate(snippetInteractionProvider, addActionButtonOnBottom))
        snippetList.add(VideoCarouselRenderer(snippetInteractionProvider, addActionButtonOnBottom))
        // This adapter, the two carousel delegates just above and CarouselType15Delegate below all
        // take the derived flag as their second argument. Setting bit 0x40 therefore switches all
        // four from null to false together.
        snippetList.add(ResCardCarouselAdapter(snippetInteractionProvider, addActionButtonOnBottom))
        // Built with a single null argument and no provider.
        snippetList.add(SnippetHeaderType2Renderer(null))
        snippetList.add(MultilineTextSnippetAdapterDelegate(snippetInteractionProvider))
        snippetList.add(MultilineTextSnippetAdapter(snippetInteractionProvider))
        snippetList.add(ImageTextType17Adapter(snippetInteractionProvider))
        snippetList.add(CarouselType15Delegate(snippetInteractionProvider, addActionButtonOnBottom))
        snippetList.add(SimpleRestaurantCardDelegate(snippetInteractionProvider))
        snippetList.add(RestaurantCardSnippetDelegate(snippetInteractionProvider))
        // Besides the nested horizontal list, this container gets its own
        // V2ImageTextType23Delegate, ImageTextType32Delegate and
        // V3ImageTextSnippetFactory. These are distinct objects from the top-level entries of the
        // same types added right after it.
        snippetList.add(WeakInteractionAdapterDelegate(
            CollectionUtils2.toList(
                HorizontalListAdapterDelegate(
                    getDefaultSnippets(
                        snippetInteractionProvider,
                        null,
                        addActionButtonOnBottom
                    ),
                    snippetInteractionProvider
                ),
                V2ImageTextType23Delegate(snippetInteractionProvider),
                ImageTextType32Delegate(snippetInteractionProvider),
                V3ImageTextSnippetFactory(snippetInteractionProvider)
            ),
            WeakReference(snippetInteractionProvider)
        ))
        snippetList.add(ImageTextType14Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType40Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType38Renderer(snippetInteractionProvider))
        snippetList.add(V2ImageTextType23Delegate(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetFactory(snippetInteractionProvider))
        snippetList.add(CollapsibleButtonDelegate(snippetInteractionProvider))
        // Each call to getDefaultSnippets inside this method builds a separate list, so one
        // getAllSnippets call creates many nested entries on top of its own. No two containers
        // share a nested list. Because itemActions is null here, the caller's extras never appear
        // in nested lists, even when bit 0x2 is clear.
        // This standalone HorizontalListAdapterDelegate gets a fresh default list. It is a
        // different list from the ones wrapped inside the horizontal-list containers above and
        // below.
        snippetList.add(HorizontalListAdapterDelegate(
            getDefaultSnippets(
                snippetInteractionProvider,
                null,
                addActionButtonOnBottom
            ), snippetInteractionProvider
        ))
        // Gets its own fresh default list and the provider. This is the third of the seven nested
        // default lists built per call.
        snippetList.add(SnippetListAdapter(
            getDefaultSnippets(
                snippetInteractionProvider,
                null,
                addActionButtonOnBottom
            ), snippetInteractionProvider
        ))
        // addAll is used here, not add. Every element createItems returns becomes its own
        // top-level entry, so the number added here depends on that call's result. An empty result
        // adds nothing.
        snippetList.addAll(
            HorizontalOverlayItem.createItems(
                getDefaultSnippets(
                    snippetInteractionProvider,
                    null,
                    addActionButtonOnBottom
                ), snippetInteractionProvider
            )
        )
        // Unlike the other containers here, this delegate receives the default list without the
        // provider.
        snippetList.add(
            StaggeredHorizontalSnippetDelegate(
                getDefaultSnippets(
                    snippetInteractionProvider,
                    null,
                    addActionButtonOnBottom
                )
            )
        )
        snippetList.add(TextGenericAdapterDelegate(snippetInteractionProvider))
        // Built with 0 and no provider.
        snippetList.add(VideoTextType2ViewHolderFactory(0))
        snippetList.add(TextButtonType5Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType30Delegate2(snippetInteractionProvider))
        snippetList.add(ImageTextType35Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType30Delegate(snippetInteractionProvider))
        snippetList.add(V2ImageTextType37Factory(snippetInteractionProvider))
        snippetList.add(VideoType1ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(ViewPagerRenderer(snippetInteractionProvider))
        snippetList.add(ViewPagerSnippetType2Factory(snippetInteractionProvider))
        snippetList.add(PlanWidgetRendererType2(snippetInteractionProvider))
        snippetList.add(TipsSnippetAdapterDelegate(snippetInteractionProvider))
        snippetList.add(V2ImageTextSnippetDelegate(snippetInteractionProvider))
        snippetList.add(V2ImageTextType2Delegate(snippetInteractionProvider))
        snippetList.add(V2ImageTextType3AdapterDelegate(snippetInteractionProvider))
        snippetList.add(ImageTextV2Type7Factory(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetType6Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType41Delegate(snippetInteractionProvider))
        // The provider comes first in this constructor, before the child list, which is the
        // reverse of WeakInteractionAdapterDelegate above.
        snippetList.add(HorizontalListType4AdapterDelegate(
            snippetInteractionProvider,
            CollectionUtils2.toList(
                HorizontalListAdapterDelegate(
                    getDefaultSnippets(
                        snippetInteractionProvider,
                        null,
                        addActionButtonOnBottom
                    ), snippetInteractionProvider
                ), SimpleRestaurantCardDelegate(snippetInteractionProvider)
            )
        ))
        // InteractiveSnippetAdapter and InteractiveSnippetType3Adapter each receive only the
        // provider, and neither appears in getDefaultSnippets.
        snippetList.add(InteractiveSnippetAdapter(snippetInteractionProvider))
        snippetList.add(InteractiveSnippetType3Adapter(snippetInteractionProvider))
        // The child list pairs a fresh nested default list with a separate
        // ImageTextType37Factory. That instance is not the top-level one added
        // later.
        snippetList.add(InfoRailType14Adapter(snippetInteractionProvider, CollectionUtils2.toList(HorizontalListAdapterDelegate(
            getDefaultSnippets(
                snippetInteractionProvider,
                null,
                addActionButtonOnBottom
            ), snippetInteractionProvider
        ),
            ImageTextType37Factory(snippetInteractionProvider)
            )))
        snippetList.add(ImageTextType43Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType46Adapter(snippetInteractionProvider))
        snippetList.add(TextSnippetType4Renderer())
        // Along with ImageTextV2Type19Delegate, ZV3ImageTextSnippetAdapter and
        // SnippetType12ViewHolderFactory, one of the few entries in this method that receive 2.
        snippetList.add(TextSnippetType15Adapter(snippetInteractionProvider, 2))
        snippetList.add(ImageTextType9Delegate(snippetInteractionProvider))
        // Receives the derived flag as its second argument. getDefaultSnippets puts 2 in that
        // position and passes the flag third.
        snippetList.add(ToggleImageTextType16Renderer(snippetInteractionProvider, addActionButtonOnBottom))
        snippetList.add(ImageTextType69Adapter(snippetInteractionProvider))
        // Here the flag comes before 2. getDefaultSnippets passes the same two values for this
        // type in the opposite order.
        snippetList.add(ImageTextV2Type19Delegate(snippetInteractionProvider, addActionButtonOnBottom, 2))
        snippetList.add(ImageTextSnippetType22Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType27ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(TextSnippetType5Delegate(snippetInteractionProvider))
        snippetList.add(TabSnippetType3Delegate(snippetInteractionProvider))
        snippetList.add(TabSnippetType8Delegate(snippetInteractionProvider))
        snippetList.add(TextSnippetType6Creator(snippetInteractionProvider))
        snippetList.add(TextSnippetType9ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(TextSnippetType11ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(TextSnippetType13Delegate(snippetInteractionProvider))
        snippetList.add(TextSnippetType10Renderer(snippetInteractionProvider))
        snippetList.add(V3ImageTextType10Adapter(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetType51Factory(snippetInteractionProvider))
        snippetList.add(ImageTextV3TwoInLineAdapter(snippetInteractionProvider))
        snippetList.add(ZViewPagerType6Adapter(snippetInteractionProvider))
        snippetList.add(ResBottomContainerDelegate(snippetInteractionProvider))
        snippetList.add(ActionAtomRenderer(snippetInteractionProvider))
        snippetList.add(CalculationSnippetAdapter(snippetInteractionProvider))
        snippetList.add(MultiLineTextSnippetType1Adapter(snippetInteractionProvider))
        snippetList.add(ImageTextV2Type10ViewHolderCreator(snippetInteractionProvider))
        snippetList.add(V2ImageTextType14Delegate(snippetInteractionProvider))
        snippetList.add(AccordionType3AdapterDelegate(snippetInteractionProvider))
        snippetList.add(AccordionSnippetType7Adapter(snippetInteractionProvider))
        snippetList.add(AccordionSnippetType8Factory(snippetInteractionProvider))
        snippetList.add(OrderHistorySnippetAdapter(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetType18ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(ZInputType3Delegate(snippetInteractionProvider))
        snippetList.add(AccordionSnippetType1Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextV2Type40Adapter(snippetInteractionProvider))
        snippetList.add(V2ImageTextType74Adapter(snippetInteractionProvider))
        snippetList.add(V2ImageTextType77Delegate(snippetInteractionProvider))
        snippetList.add(MultiLineTextSnippetType2Renderer(snippetInteractionProvider))
        snippetList.add(ScratchCardDelegate(snippetInteractionProvider))
        snippetList.add(TabSnippetType5ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(TabSnippetType7Renderer(snippetInteractionProvider ))
        snippetList.add(ImageTextType44Delegate(snippetInteractionProvider))
        snippetList.add(V2ImageText45Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType48AdapterDelegate(snippetInteractionProvider))
        snippetList.add(OrderHistoryDelegate(snippetInteractionProvider))
        snippetList.add(V2ImageTextType53Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType16Adapter(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetAdapter5(snippetInteractionProvider))
        snippetList.add(ImageTextType38ViewHolder(snippetInteractionProvider))
        snippetList.add(ImageTextType29Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextType56Delegate(snippetInteractionProvider))
        snippetList.add(RadioButtonAdapterDelegate(snippetInteractionProvider))
        snippetList.add(MultiLineTextSnippetType3Renderer(snippetInteractionProvider))
        snippetList.add(ImageTextViewHolderFactory(snippetInteractionProvider))
        snippetList.add(ImageTextType60Factory(snippetInteractionProvider))
        snippetList.add(InfoRailDelegate(snippetInteractionProvider))
        snippetList.add(InfoRailType7Delegate(snippetInteractionProvider))
        snippetList.add(InfoRailType4Delegate(snippetInteractionProvider))
        snippetList.add(RadioButtonType3Adapter(snippetInteractionProvider))
        snippetList.add(RadioButtonType5Delegate(snippetInteractionProvider))
        snippetList.add(ImageTextType57Delegate(snippetInteractionProvider))
        snippetList.add(Type67SnippetAdapter(snippetInteractionProvider))
        snippetList.add(V2ImageTextType67Delegate(snippetInteractionProvider))
        snippetList.add(TicketSnippetType1Delegate(snippetInteractionProvider))
        snippetList.add(TicketSnippetType2Delegate(snippetInteractionProvider))
        snippetList.add(FooterSnippetType2Delegate(snippetInteractionProvider))
        // An explicit null second argument, the same as the copy in getDefaultSnippets.
        snippetList.add(ImageTextSnippetType76Renderer(snippetInteractionProvider, null))
        snippetList.add(ImageTextType65Renderer(snippetInteractionProvider))
        snippetList.add(InfoRailType8Delegate(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetType28Adapter(snippetInteractionProvider))
        snippetList.add(ImageTextType32Delegate(snippetInteractionProvider))
        snippetList.add(ZV3ImageTextType40Factory(snippetInteractionProvider))
        snippetList.add(ImageTextType43AdapterDelegate(snippetInteractionProvider))
        // Built with no provider and 3, where the copy in getDefaultSnippets gets the provider and
        // 2.
        snippetList.add(V3Type41Delegate(null, 3))
        snippetList.add(ImageTimerSnippetType1Delegate(snippetInteractionProvider))
        snippetList.add(TimerSnippetDelegate(snippetInteractionProvider))
        snippetList.add(ImageCollectionViewHolderFactory(snippetInteractionProvider))
        snippetList.add(V2ImageTextAdapter(snippetInteractionProvider))
        snippetList.add(ImageTextType71Adapter2(snippetInteractionProvider))
        snippetList.add(ImageTextType72Delegate(snippetInteractionProvider))
        snippetList.add(V2ImageTextType20Adapter(snippetInteractionProvider))
        snippetList.add(ImageTextType78Delegate(snippetInteractionProvider))
        snippetList.add(TextSnippetType14Delegate())
        snippetList.add(MultiLineTextSnippetType10Renderer(snippetInteractionProvider))
        snippetList.add(CounterSnippetType1Adapter(snippetInteractionProvider))
        // VideoSnippetType7Renderer also takes an explicit null as its second argument.
        snippetList.add(VideoSnippetType7Renderer(snippetInteractionProvider, null))
        snippetList.add(HeaderSnippetType7Provider(snippetInteractionProvider))
        snippetList.add(V2ImageTextType58Renderer(snippetInteractionProvider))
        snippetList.add(TicketSnippetType3Renderer(snippetInteractionProvider))
        snippetList.add(TicketSnippetProvider())
        // Gets 0 and 3 here, against 2 and 1 in the default list. Neither copy receives the
        // provider.
        snippetList.add(ImageTextType66Delegate(0, 3))
        snippetList.add(MultiLineTextSnippetType4Delegate(snippetInteractionProvider))
        snippetList.add(TransactionTabsRenderer(snippetInteractionProvider))
        snippetList.add(ImageTextSnippetAdapterDelegate(snippetInteractionProvider))
        // Built with no arguments, while getDefaultSnippets gives its copy the provider.
        snippetList.add(ImageTextType80Delegate())
        snippetList.add(ImageTextSnippetAdapter())
        // Receives the derived flag, as the copy in getDefaultSnippets does, so bit 0x40 reaches
        // this entry as well as the nested ones.
        snippetList.add(ImageTextType33Delegate(
            snippetInteractionProvider,
            addActionButtonOnBottom
        ))
        snippetList.add(ImageTextType34Delegate(snippetInteractionProvider))
        snippetList.add(TagLayoutViewHolderFactory(snippetInteractionProvider))
        snippetList.add(ZTagLayout6ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(ZV3ImageTextSnippetAdapter(snippetInteractionProvider, 2))
        snippetList.add(V3ImageTextType22Adapter(snippetInteractionProvider))
        snippetList.add(ImageTextType24Delegate(snippetInteractionProvider))
        snippetList.add(V3ImageTextType37Adapter(snippetInteractionProvider))
        snippetList.add(SnackbarType3ViewHolderFactory())
        snippetList.add(V3ImageTextType6Delegate(snippetInteractionProvider))
        snippetList.add(FormFieldType2Delegate(snippetInteractionProvider))
        snippetList.add(FormFieldType3Delegate(snippetInteractionProvider))
        // Worked example: mask 0 with itemActions [x, y] puts x and y right after
        // FormFieldType3Delegate, so every entry added below moves two positions later. Mask 2, a
        // null list or an empty list add nothing here. Elements are added as given, duplicates and
        // nulls included.
        extraItems?.let {
            if (it.isNotEmpty())
                snippetList.addAll(it)
        }
        // From here on, entries follow any extras, so their positions depend on how many extras
        // were kept.
        snippetList.add(TextType83Delegate(snippetInteractionProvider))
        snippetList.add(TitleSubtitleType84Delegate(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetType29Delegate(snippetInteractionProvider))
        snippetList.add(ResCardSnippetType13Factory(snippetInteractionProvider))
        // Takes 1, where the copy of this renderer in getDefaultSnippets takes 2.
        snippetList.add(V3ImageTextType33Renderer(snippetInteractionProvider, 1))
        snippetList.add(ImageTextType57Renderer(snippetInteractionProvider, 1))
        snippetList.add(V3ImageTextSnippetType35Factory(snippetInteractionProvider, 1))
        snippetList.add(TipsSnippetAdapter(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetDelegate(snippetInteractionProvider, 1))
        snippetList.add(TipSnippetAdapterDelegate(snippetInteractionProvider))
        snippetList.add(ProgressSnippetType1Adapter(snippetInteractionProvider))
        snippetList.add(CrystalSnippetType9Delegate(snippetInteractionProvider, 1))
        snippetList.add(CrystalSnippetType10ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(CheckBoxSnippetType4Delegate(snippetInteractionProvider))
        snippetList.add(TextSnippetType20Creator(snippetInteractionProvider))
        snippetList.add(TicketSnippetRenderer(snippetInteractionProvider))
        snippetList.add(AccordionSnippetViewHolderFactory(snippetInteractionProvider))
        snippetList.add(AccordionType12Renderer(snippetInteractionProvider))
        snippetList.add(CrystalVideoSnippetAdapter(snippetInteractionProvider))
        snippetList.add(TicketSnippetType9Creator(snippetInteractionProvider))
        snippetList.add(ZRadioButtonType6VR(snippetInteractionProvider))
        snippetList.add(ConnectingLinkSnippetRenderer(snippetInteractionProvider))
        snippetList.add(V3ImageTextType26Renderer(snippetInteractionProvider))
        // Takes 1 here, against 2 in the default list's copy.
        snippetList.add(CrystalHeaderBannerRenderer(snippetInteractionProvider, 1))
        snippetList.add(V3Type59ViewHolderFactory(snippetInteractionProvider))
        snippetList.add(V3ImageTextSnippetAdapterDelegate(snippetInteractionProvider))
        snippetList.add(ZCanvasRenderer2(snippetInteractionProvider))
        // GradientSeparatorAdapter is built with no arguments and does not receive the provider.
        snippetList.add(GradientSeparatorAdapter())
        snippetList.add(RadioSnippetAdapter(snippetInteractionProvider))
        snippetList.add(SnippetType12ViewHolderFactory(snippetInteractionProvider, 2))
        snippetList.add(OtpViewHolderFactory(snippetInteractionProvider))
        snippetList.add(CheckBoxType5ViewHolderFactory(snippetInteractionProvider))
        // Built with only the provider, with no 2 as the default list's copy has.
        snippetList.add(AddRatingDelegate(snippetInteractionProvider))
        // Always the final element, since nothing is added after it, whether or not extras were
        // kept.
        snippetList.add(ImageSnippetType1Adapter())
        // Each call returns a new mutable ArrayList, so a caller can change it without affecting
        // other callers' lists.
        return snippetList
    }
}
