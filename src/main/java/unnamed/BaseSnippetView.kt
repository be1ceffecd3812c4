/*
 * Declares the callbacks that snippet views report their events through. Every Interaction method
 * has an empty default body, so an implementer overrides only the events it handles, and any other
 * event is dropped without notice. Six callbacks carry an argument: the type 16 body card data,
 * the tab snippet with its picked item, the type 34 data and the type 79 data. All the others
 * carry nothing, so a listener cannot tell from the call alone which snippet reported them.
 */
package unnamed

import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data

/** A snippet view; Interaction gets the events every snippet may report, as SnippetActionHandler handles them. */
interface BaseSnippetView {

    /**
     * A method added here needs a default body, or every existing implementer stops compiling.
     */
    interface Interaction {
        fun onHeaderExpanded() {}
        fun onHeaderCollapsed() {}
        fun onShareClicked() {}
        fun onMoreClicked() {}
        fun onInfoClicked() {}
        fun onHelpClicked() {}
        fun onExpandClicked() {}
        fun onCollapseClicked() {}
        fun onCancelClicked() {}
        fun onRefreshCompleted() {}
        fun onReloadRequested() {}
        /**
         * The card and tag callbacks take the same nullable data, so only the method called tells
         * a card tap from a tag tap.
         */
        fun onBodyCardClicked(data: SnippetBodyCardType16Data?) {}
        fun onBodyCardTagClicked(data: SnippetBodyCardType16Data?) {}
        /**
         * The item is nullable, so a handler must cope with a tab event that has no picked item.
         */
        fun onTabItemSelected(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem?) {}
        fun onPositiveActionClicked(data: ImageTitleHorizontalSubtitleType34Data?) {}
        /**
         * Both type 79 callbacks take the same data type, so which method is called is what tells
         * a limit action from a selection.
         */
        fun onLimitConfigAction(data: V2ImageTextSnippetType79Data?) {}
        fun onSnippetSelected(data: V2ImageTextSnippetType79Data?) {}
        fun onAnimationStarted() {}
        fun onAnimationEnded() {}
        fun onScrollStarted() {}
        fun onPageScrolled() {}
        fun onPageChanged() {}
        fun onCarouselScrolled() {}
        fun onCarouselSettled() {}
        fun onCheckboxChecked() {}
        fun onCheckboxUnchecked() {}
        fun onPillDeselected() {}
        fun onSizeCleared() {}
        fun onBannerShown() {}
        fun onBannerHidden() {}
        fun onBodyExpanded() {}
        fun onBodyCollapsed() {}
        fun onTagShown() {}
        fun onTimelineShown() {}
        fun onToggleEnabled() {}
        fun onToggleDisabled() {}
        fun onContentShown() {}
        fun onContentHidden() {}
        fun onErrorShown() {}
        fun onLoaderShown() {}
        fun onLoaderHidden() {}
        fun onActionCompleted() {}
        fun onActionCancelled() {}
        fun onSelectionCleared() {}
        fun onSelectionConfirmed() {}
        fun onStepperIncremented() {}
        fun onStepperDecremented() {}
    }
}
