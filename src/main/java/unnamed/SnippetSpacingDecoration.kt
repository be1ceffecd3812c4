/*
 * Builds the spacing rules for a list backed by a LoadMoreAdapter by passing a set of lambdas to
 * SpacingOffsetProvider. Each lambda reads adapter.items at a position, usually together with the
 * items directly above and below it. It returns either a yes/no decision or a pixel size taken
 * from dimension resources, and the size rules fall back to defaultSpacing. Every rule is a when
 * or if chain in which the first matching branch wins, so reordering branches changes the results.
 * Items that implement BottomSpacingProvider are handled through offsetCalculator, which hands
 * them to BottomSpacingUpdater; the updater walks forward through consecutive providers and writes
 * a bottom spacing and a draggable flag back onto them.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItemIdentifier
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Each lambda reads adapter.items on every call, so its answers follow the list's current
 * contents. shouldApplyOffset is true for action providers, background colour holders,
 * TimelineDataType2 items, and a separator sitting between an ImageTextSnippetDataType14 and a
 * V2ImageTextSnippetDataType23. The trailing conditions then veto specific types. For example, an
 * ImageTextSnippetDataType8 passes only when its layoutConfigData is null, and a
 * V2ImageTextSnippetDataType19 directly below a V2ImageTextSnippetDataType62 is excluded.
 */
class SnippetSpacingDecoration(
    defaultSpacing: Int,
    adapter: LoadMoreAdapter,
) : SpacingOffsetProvider(
    shouldApplyOffset = { position ->
        val items = adapter.items
        val topItem = getItemOrNull(position - 1, items)
        val bottomItem = getItemOrNull(position + 1, items)
        val item = adapter.getItem(position)
        (
            item is ActionsProvider || (
                item is SnippetConfigSeparatorType &&
                    topItem is ImageTextSnippetDataType14 &&
                    bottomItem is V2ImageTextSnippetDataType23
                ) ||
                item is BackgroundColorHolder ||
                item is TimelineDataType2
            ) && item !is ImageTextSnippetDataType12 && item !is ImageTextSnippetDataType28 &&
            (item !is ImageTextSnippetDataType8 || item.layoutConfigData == null) &&
            !(item is CartDeliveryInstructionData && item.border == null) &&
            item !is SnippetHeaderType3Data && item !is V2ImageTextSnippetDataType62 &&
            !(topItem is V2ImageTextSnippetDataType62 && item is V2ImageTextSnippetDataType19)
    },
    edgeOffsetPredicate = { position ->
        val items = adapter.items
        val item = getItemOrNull(position, items)
        val topItem = getItemOrNull(position - 1, items)
        val bottomItem = getItemOrNull(position + 1, items)
        val provider = item as? BackgroundColorProvider
        val topProvider = topItem as? BackgroundColorProvider
        when {
            // When several cards of the same restaurant card type follow one another, each card
            // after the first matches here and gives true; the first card of the run falls through
            // to the later branches.
            item is SimpleRestaurantCardType1 && topItem is SimpleRestaurantCardType1 -> true
            item is V2RestaurantCardDataType1 && topItem is V2RestaurantCardDataType1 -> true
            item is ZV2ResCardType3Data && topItem is ZV2ResCardType3Data -> true
            // Rails directly below a ZV2ResCardType3Data also give true. shouldOffsetCell and
            // betweenSpacing have matching rules for these rails when a restaurant card follows
            // them.
            item is RailSnippetData && topItem is ZV2ResCardType3Data -> true
            item is InfoRailSnippetDataType1 && topItem is ZV2ResCardType3Data -> true
            item is V2ImageTextSnippetDataType23 && topItem is ImageTextSnippetDataType14 -> true
            // Both colour checks must hold. A coloured ImageTextSnippetDataType14 under a
            // ColorBlockData that has no colour drops through to later branches, such as the
            // background transition check.
            item is ImageTextSnippetDataType14 && item.bgColor != null &&
                topItem is ColorBlockData && topItem.bgColor != null -> true
            // Checks isGridItem on the item above. A section header right after a grid cell of
            // ImageTextSnippetDataType3 gives true, while one after a non-grid cell continues down
            // the chain.
            item is SectionHeader.Item && topItem is ImageTextSnippetDataType3 && topItem.isGridItem -> true
            // These two types always give false here. Because this branch comes first, they never
            // reach the GridItemIdentifier check below, even if they implement it and are grid
            // items.
            item is ImageTextSnippetDataType1 || item is ImageTextSnippetDataType3 -> false
            // Gives true whenever getItemOrNull yields an item above, and false when it yields
            // null.
            item is V2ImageTextSnippetDataType37 -> topItem != null
            // Only grid cells in the first row give true. Later rows, and non-grid items of this
            // kind, give false without any further branch being consulted.
            item is GridItemIdentifier -> item.isGridItem && item.isFirstRowItem
            (item is V2RestaurantCardDataType1 || item is ZV2ResCardType3Data) && topItem is HorizontalListData -> true
            // A TitleRvData needs to be a BackgroundColorProvider itself (its bgColor may be null)
            // and must have one of the three listed card types above it.
            item is TitleRvData && provider != null && (
                topItem is V2RestaurantCardDataType1 ||
                    topItem is ZV2ResCardType3Data ||
                    topItem is ImageTextSnippetDataType2
                ) -> true
            item is ViewPagerSnippetType6Data -> false
            // This is the generic background transition. An item with a bgColor gives true when
            // the item above has no bgColor or is not a provider at all, since topProvider is then
            // null.
            provider?.bgColor != null && topProvider?.bgColor == null -> true
            // Full-bleed items return false before the fallback. The fallback is true only when
            // neither separator-beside-banner case applies and the inner condition is false. That
            // inner condition fails when one of the listed pairings matches, or when the item has
            // no bgColor but the item above has one (except a TabSnippetType3Data under a
            // SnippetHeaderType3Data). Example: an uncoloured item under a coloured one gives
            // true, while an uncoloured item under another uncoloured one gives false.
            item is FullBleedSnippetData || item is FullBleedBannerData -> false
            else -> !(
                (item is SnippetConfigSeparatorType && topItem is FullBleedBannerData) ||
                    (item is SnippetConfigSeparatorType && bottomItem is FullBleedBannerData) ||
                    (
                        !(item is SectionHeader.Item && topItem is RoundedCardData) &&
                            !(
                                item is ZCollapsibleButtonRendererData &&
                                    (topItem is ImageTextSnippetDataType1 || topItem is ImageTextSnippetDataType3)
                                ) &&
                            !(
                                item is SectionHeader.Item && topItem is ZV2ResCardType3Data &&
                                    bottomItem is ZV2ResCardType3Data
                                ) &&
                            !(item is SectionHeader.Item && topItem is ImageTextSnippetDataType2) &&
                            !(
                                item is TitleRvData && topItem is ItemsContainerData &&
                                    getItemOrNull(0, topItem.children) is ImageTextSnippetDataType13
                                ) &&
                            !(
                                item is SectionHeader.Item && topItem is ItemsContainerData &&
                                    getItemOrNull(0, topItem.children) is ImageTextSnippetDataType13
                                ) &&
                            (
                                (item is TabSnippetType3Data && topItem is SnippetHeaderType3Data) ||
                                    provider?.bgColor != null ||
                                    topProvider?.bgColor == null
                                )
                        )
                )
        }
    },
    shouldOffsetCell = { position ->
        val items = adapter.items
        val item = getItemOrNull(position, items)
        val nextItem = getItemOrNull(position + 1, items)
        val firstChild = (item as? HorizontalListData)?.items?.let { getItemOrNull(0, it) }
        when {
            // Checked first, so two StackedCardData in a row always give false whatever the later
            // rules say. The item itself is read through adapter.getItem rather than
            // getItemOrNull.
            adapter.getItem(position) is StackedCardData && getItemOrNull(position + 1, items) is StackedCardData -> false
            // firstChild is the first element of a HorizontalListData's items. It is null for
            // other item types or when items is null, so these rules look inside a horizontal list
            // only at its first child.
            item is HorizontalListData && firstChild is ImageTextSnippetDataType17 &&
                firstChild.bgColor == null && nextItem is TitleRvData -> true
            item is HorizontalListData && firstChild is ImageTextSnippetDataType17 && firstChild.bgColor == null &&
                (nextItem is V2RestaurantCardDataType1 || nextItem is ZV2ResCardType3Data) -> true
            // A rail followed by a restaurant card gives true. This pairs with the loose spacing
            // that betweenSpacing assigns to the same pairs.
            item is RailSnippetData &&
                (nextItem is V2RestaurantCardDataType1 || nextItem is ZV2ResCardType3Data) -> true
            item is InfoRailSnippetDataType1 &&
                (nextItem is V2RestaurantCardDataType1 || nextItem is ZV2ResCardType3Data) -> true
            // A separator before a ViewPagerSnippetType6Data gives false; edgeOffsetPredicate
            // likewise returns false for that pager item itself.
            item is SnippetConfigSeparatorType && nextItem is ViewPagerSnippetType6Data -> false
            item is ZButtonItemRendererData && nextItem is ImageTextSnippetDataType14 && nextItem.bgColor != null -> true
            // Any remaining uncoloured horizontal list whose first child is an
            // ImageTextSnippetDataType17 gives false. This branch must stay below the two branches
            // for such lists above, or lists followed by a title or a restaurant card would lose
            // their true result. Example: such a list followed by a SectionHeader.Item lands here
            // and gives false. Everything else reaches the fallback, which is true unless one of
            // its listed types or pairings matches.
            item is HorizontalListData && firstChild is ImageTextSnippetDataType17 && firstChild.bgColor == null -> false
            else -> item !is ImageTextSnippetDataType43 &&
                !(item is SnippetConfigSeparatorType && nextItem is ImageTextSnippetDataType14) &&
                item !is FullBleedSnippetData &&
                nextItem !is FullBleedSnippetData &&
                item !is FullBleedBannerData &&
                !(item is SnippetConfigSeparatorType && nextItem is FullBleedBannerData) &&
                !(item is V2ImageTextSnippetDataType19 && nextItem is TransactionTabsData) &&
                !(item is V2ImageTextSnippetDataType62 && nextItem is V2ImageTextSnippetDataType19) &&
                item !is SnippetHeaderType3Data
        }
    },
    betweenSpacing = { position ->
        val items = adapter.items
        val topItem = getItemOrNull(position - 1, items)
        val item = getItemOrNull(position, items)
        val bottomItem = getItemOrNull(position + 1, items)
        when {
            // Position -1 gets base spacing before any type checks are made.
            position == -1 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // From here on, pairs are matched as the current item against the item below it. Sizes
            // are dimension resources fetched through ResourceUtils on every call.
            item is ImageTextSnippetDataType13 && bottomItem is ImageTextSnippetDataType32 -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
            // Looks one level into the ItemsContainerData below; only its first child decides.
            item is ImageTextSnippetDataType1 && bottomItem is ItemsContainerData && getItemOrNull(0, bottomItem.children) is ImageTextSnippetDataType13 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            item is ImageTextSnippetDataType13 && bottomItem is ZV2ResCardType3Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            // Because && binds tighter than ||, either pairing on its own yields 0. One pairing is
            // a HorizontalListData led by a V2ImageTextSnippetDataType17 above an
            // ImageTextSnippetDataType13; the other is an ImageTextSnippetDataType16 above a
            // ChipsRailData.
            item is HorizontalListData && getItemOrNull(0, item.items) is V2ImageTextSnippetDataType17 && bottomItem is ImageTextSnippetDataType13 || (
                item is ImageTextSnippetDataType16 && bottomItem is ChipsRailData
                ) -> 0
            // Any TitleRvData or ImageTextSnippetDataType35 gets base spacing whatever follows it.
            // The title rules further down therefore only ever see a TitleRvData as the item
            // below.
            item is TitleRvData || item is ImageTextSnippetDataType35 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // A ColorBlockData as the upper item gets dimen_0 whatever lies below it.
            item is ColorBlockData -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
            // Three items are examined here. A button under a V2ImageTextSnippetDataType23 and
            // above an ImageTextSnippetDataType14, a separator or a divider gets loose spacing.
            item is ZButtonItemRendererData && (bottomItem is ImageTextSnippetDataType14 || bottomItem is SnippetConfigSeparatorType || bottomItem is DividerSnippet.Data) && topItem is V2ImageTextSnippetDataType23 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            // A HorizontalListData above a title gets base spacing regardless of its first child.
            bottomItem is TitleRvData && item is HorizontalListData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // Several of the following rules depend on the first child of a HorizontalListData,
            // read with getItemOrNull at index 0.
            item is HorizontalListData && getItemOrNull(0, item.items) is ImageTextSnippetDataType13 && bottomItem is SectionHeader.Item -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            // This restaurant-card case must stay above the general rule for
            // ImageTextSnippetDataType5 lists, which gives femto. Example: a list led by an
            // ImageTextSnippetDataType5 above a V2RestaurantCardDataType1 gets loose spacing here.
            // The same list above a TitleRvData has already matched the title rule, and above most
            // other items it gets femto.
            item is HorizontalListData && getItemOrNull(0, item.items) is ImageTextSnippetDataType5 && (bottomItem is V2RestaurantCardDataType1 || bottomItem is ZV2ResCardType3Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            item is HorizontalListData && getItemOrNull(0, item.items) is ImageTextSnippetDataType17 && (bottomItem is V2RestaurantCardDataType1 || bottomItem is ZV2ResCardType3Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            (bottomItem is SnippetConfigSeparatorType && bottomItem.type == "thick") && item is V2ImageTextSnippetDataType23 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            item is InfoRailSnippetDataType1 && (bottomItem is V2RestaurantCardDataType1 || bottomItem is ZV2ResCardType3Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            item is RailSnippetData && (bottomItem is V2RestaurantCardDataType1 || bottomItem is ZV2ResCardType3Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            item is InfoRailSnippetDataType1 && (bottomItem is V2RestaurantCardDataType1 || bottomItem is ZV2ResCardType3Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            item is RailSnippetData && (bottomItem is V2RestaurantCardDataType1 || bottomItem is ZV2ResCardType3Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            item is HorizontalListData && getItemOrNull(0, item.items) is ImageTextSnippetDataType5 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            item is ImageTextSnippetDataType2 && bottomItem is FooterButtonData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            // A SectionHeaderType3 on either side of the gap gets alone spacing, but only when no
            // earlier branch has matched the pair.
            bottomItem is SectionHeaderType3 || item is SectionHeaderType3 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            // This is a three-step match on the item, the item below it, and that item's first
            // child.
            item is ImageTextSnippetDataType13 && bottomItem is HorizontalListData && getItemOrNull(0, bottomItem.items) is ImageTextSnippetDataType17 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }
            item is HorizontalListData && item.items?.let { getItemOrNull(0, it) } is ImageTextSnippetDataType17 && bottomItem is TitleRvData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // The first child is read through items?.let, so a list whose items is null yields
            // null and skips this branch.
            item is HorizontalListData && item.items?.let { getItemOrNull(0, it) } is ImageTextSnippetDataType43 && bottomItem is SectionHeader.Item -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
            (item is HeaderBannerData && bottomItem is TitleRvData) || (item is HeaderBannerData && bottomItem is HorizontalListData) -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            item is ChipsRailData && bottomItem is TitleRvData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            item is HorizontalListData && item.items?.let { getItemOrNull(0, it) } is CompactCardData && bottomItem is ZButtonItemRendererData -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
            (item is ImageTextSnippetDataType1 && item.isGridItem) || (item is ImageTextSnippetDataType3 && item.isGridItem) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // Repeated ImageTextSnippetDataType39 cells get extra spacing in every gap between two
            // of them.
            item is ImageTextSnippetDataType39 && bottomItem is ImageTextSnippetDataType39 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            // A gap leading into a V2ImageTextSnippetDataType23 gets size_20 whether the item
            // above is another V2ImageTextSnippetDataType23 or a separator.
            bottomItem is V2ImageTextSnippetDataType23 && item is V2ImageTextSnippetDataType23 -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            bottomItem is V2ImageTextSnippetDataType23 && item is SnippetConfigSeparatorType -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            // A SpacedCardData as the upper item gets extra spacing whatever lies below it, unless
            // an earlier branch has already matched.
            item is SpacedCardData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            bottomItem is SnippetConfigSeparatorType && item is ImageTextSnippetDataType14 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            (item is SnippetConfigSeparatorType && bottomItem is ImageTextSnippetDataType13) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            (bottomItem is ImageTextSnippetDataType14 && item is ColorBlockData) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            (item is ZButtonItemRendererData && bottomItem is SnippetConfigSeparatorType) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            (item is SectionHeader.Item && bottomItem is ItemsContainerData && getItemOrNull(0, bottomItem.children) is ImageTextSnippetDataType13) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            (item is SectionHeader.Item && bottomItem is ImageTextSnippetDataType13) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            // Pairs with trailingSpacing, which gives the TransactionTabsData below a
            // V2ImageTextSnippetDataType62 the same page-side size.
            item is V2ImageTextSnippetDataType62 && bottomItem is TransactionTabsData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            else -> defaultSpacing
        }
    },
    leadingSpacing = { position ->
        val items = adapter.items
        val topItem = getItemOrNull(position - 1, items)
        val item = getItemOrNull(position, items)
        val bottomItem = getItemOrNull(position + 1, items)
        if (item is ImageTextSnippetDataType2) {
            // Only ImageTextSnippetDataType2 checks image2Data. Without a second image its leading
            // inset is mini; with one it is base.
            if (item.image2Data == null) {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            } else {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
        } else if (item is SnippetConfigSeparatorType && item.type == "dashed" &&
            topItem is ImageTextSnippetDataType14 && bottomItem is V2ImageTextSnippetDataType23
        ) {
            // Only a separator whose type is exactly "dashed" and that sits between an
            // ImageTextSnippetDataType14 and a V2ImageTextSnippetDataType23 gets base.
            // shouldApplyOffset admits a separator in that same position.
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            // Every other item, including one with no neighbours, uses page-side spacing.
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        }
    },
    trailingSpacing = { position ->
        val items = adapter.items
        val topItem = getItemOrNull(position - 1, items)
        val item = getItemOrNull(position, items)
        val bottomItem = getItemOrNull(position + 1, items)
        when {
            // As in betweenSpacing, these branches also look at the item above, so the trailing
            // size depends on what precedes the item. A V2ImageTextSnippetDataType23 right under
            // an ImageTextSnippetDataType14 gets size_20, matching the edgeOffsetPredicate rule
            // that returns true for the same pair.
            item is V2ImageTextSnippetDataType23 && topItem is ImageTextSnippetDataType14 -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            item is SectionHeader.Item && topItem is ImageTextSnippetDataType3 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            topItem is ImageTextSnippetDataType32 && item is SectionHeader.Item -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            // Uses the same pair and colour conditions as the edgeOffsetPredicate rule for a
            // coloured ImageTextSnippetDataType14 under a coloured ColorBlockData.
            item is ImageTextSnippetDataType14 && item.bgColor != null && topItem is ColorBlockData && topItem.bgColor != null -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            // A collapsible button after an ImageTextSnippetDataType1 or ImageTextSnippetDataType3
            // gets mini. edgeOffsetPredicate's fallback also treats these pairs as exceptions.
            item is ZCollapsibleButtonRendererData && topItem is ImageTextSnippetDataType1 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            item is ZCollapsibleButtonRendererData && topItem is ImageTextSnippetDataType3 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            (item is SectionHeader.Item && topItem is ZV2ResCardType3Data && bottomItem is ZV2ResCardType3Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            // Only the first child of the ItemsContainerData above is inspected.
            item is TitleRvData && topItem is ItemsContainerData && getItemOrNull(0, topItem.children) is ImageTextSnippetDataType13 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            (item is SectionHeader.Item && topItem is ItemsContainerData && getItemOrNull(0, topItem.children) is ImageTextSnippetDataType13) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            // Any V2ImageTextSnippetDataType62 gets femto regardless of its neighbours.
            item is V2ImageTextSnippetDataType62 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            item is TransactionTabsData && topItem is V2ImageTextSnippetDataType62 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            else -> defaultSpacing
        }
    },
    isOffsetViewEnabled = { vh ->
        vh is NoSpacingViewHolder
    },
    lastItemSpacing = { vh ->
        (vh.itemView as? ZV2ImageTextSnippetType22)?.let {
            // Only holders whose itemView is a ZV2ImageTextSnippetType22 get extra spacing. For
            // any other holder the let block does not run and the lambda returns null.
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        }
    },
    offsetCalculator = { position, _, lastPosition, bottomSpacingLambda ->
        val item = adapter.getItem(position)
        if (item is BottomSpacingProvider) {
            // When the item reports a visible bottom sheet, its stored bottomSpacing is returned
            // unchanged and no neighbours are touched.
            if (item.isBottomSheetVisible()) {
                item.bottomSpacing
            } else {
                // The updater runs first and may rewrite item.bottomSpacing, so the value returned
                // next is the one it has just stored. Reading the value before this call would
                // give the earlier one.
                BottomSpacingUpdater.applyBottomSpacing(
                    adapter = adapter,
                    position = position,
                    lastPosition = lastPosition,
                    bottomSpacing = bottomSpacingLambda
                )
                item.bottomSpacing
            }
        } else {
            // Items that are not a BottomSpacingProvider give null.
            null
        }
    },
    // Corner radii for the first, last and middle children of a rounded card.
    spacingOverride = { position, childPosition, spanCount, itemCount, _ ->
        if (getItemOrNull(position, adapter.items) is RoundedCardData) {
            // maxRadius reuses the base spacing dimension, and minRadius comes from
            // pancake_radius.
            val maxRadius = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            val minRadius = ResourceUtils.getDimensionPixelSize(R.dimen.pancake_radius)
            when {
                // Example with spanCount 2 and itemCount 6: childPosition 0 gets (max, min),
                // childPosition 4 gets (min, max), and childPositions 1, 2, 3 and 5 get (min,
                // min). When itemCount equals spanCount, both checks target childPosition 0 and
                // the first branch wins.
                childPosition == 0 -> Pair(maxRadius, minRadius)
                childPosition == itemCount - spanCount -> Pair(minRadius, maxRadius)
                else -> Pair(minRadius, minRadius)
            }
        } else {
            null
        }
    },
) {

    // Keeps no state of its own; everything it changes lives on the BottomSpacingProvider items,
    // whose bottomSpacing and draggable flag it writes.
    object BottomSpacingUpdater {
        // Copies the bottom spacing of the following snippets back onto the current one,
        // or computes it when the following snippet does not take part.
        fun applyBottomSpacing(
            adapter: LoadMoreAdapter,
            position: Int,
            lastPosition: Int,
            bottomSpacing: (Int) -> Int,
        ) {
            // Recursion continues only while the next item is a provider whose sheet is not
            // visible and position is below lastPosition. A run of such items is therefore walked
            // to its end before any values are written.
            val bottomSnippet = adapter.getItem(position + 1) as? BottomSpacingProvider
            if (bottomSnippet != null && !bottomSnippet.isBottomSheetVisible() && position < lastPosition) {
                if (!bottomSnippet.isBottomSheetVisible()) {
                    // Recursing first means the next item is finished before it is copied from.
                    // Example: providers at 3, 4 and 5 with lastPosition 5. The call at 5 stops,
                    // computes bottomSpacing(5) and marks itself draggable; then 4 copies from 5
                    // and 3 copies from 4.
                    applyBottomSpacing(
                        adapter = adapter,
                        position = position + 1,
                        lastPosition = lastPosition,
                        bottomSpacing = bottomSpacing
                    )
                }
                (adapter.getItem(position) as? BottomSpacingProvider)?.let { currentSnippet ->
                    (adapter.getItem(position + 1) as? BottomSpacingProvider)?.let { nextSnippet ->
                        currentSnippet.bottomSpacing = nextSnippet.bottomSpacing
                        // Draggable is copied from the next item's sheet visibility, which the
                        // guard above found to be false, so items before the end of the run
                        // receive false.
                        currentSnippet.setDraggable(nextSnippet.isBottomSheetVisible())
                    }
                }
                // Returning here keeps the computed-spacing path below from overwriting the copied
                // value.
                return
            }
            // Reached at the end of a run, at lastPosition, or when the next item is not a
            // provider or has a visible sheet. The spacing comes from the caller's lambda for this
            // position.
            bottomSpacing(position).let { bottomSpace ->
                (adapter.getItem(position) as? BottomSpacingProvider)?.let {
                    it.setDraggable(true)
                    it.bottomSpacing = bottomSpace
                }
            }
        }
    }
}
