/*
 * Gives a GradientItemDecoration the four insets of an adapter position in the generic listing.
 * All four getters share one shape: they look up the item, ask its SpacingProvider for the side
 * requested, and add the border width. The only state is the fragment, and its adapter is read on
 * every call, so insets follow the current list.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

/**
 * Insets are 0 unless the item is a SpacingHolder with a SpacingProvider. The provider's spacing
 * is then widened by the item's border width converted with dpToPxSystem. For example, an inset of
 * 8 with a border width of 2 gives 8 + dpToPxSystem(2).
 */
class ListingSpacingProvider(@JvmField val fragment: GenericListingFragment) : GradientItemDecoration.InsetProvider {
  public override fun getBottomInset(position: Int): Int {
    // A null adapter gives a null item, which fails the SpacingHolder test and ends in 0.
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? BorderDecoration.SpacingHolder != null) {
      val spacingAware: BorderDecoration.SpacingHolder? = item as? BorderDecoration.SpacingHolder
      val spacingProvider: BorderDecoration.SpacingProvider? = spacingAware?.spacingProvider
      if (spacingProvider != null) {
        // The item is fetched again and tested for BorderProvider on its own; with no border or no
        // width nothing is added, so a bottom spacing of 12 with no border gives 12.
        return spacingProvider.getBottomSpacing(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let { dpToPxSystem(it) } ?: 0)
      }
    }
    return 0
  }

  public override fun getLeftInset(position: Int): Int {
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? BorderDecoration.SpacingHolder != null) {
      val spacingAware: BorderDecoration.SpacingHolder? = item as? BorderDecoration.SpacingHolder
      val spacingProvider: BorderDecoration.SpacingProvider? = spacingAware?.spacingProvider
      if (spacingProvider != null) {
        // Left pairs with the provider's start spacing, not a left-named method, so keep this
        // pairing when editing.
        return spacingProvider.getStartSpacing(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let { dpToPxSystem(it) } ?: 0)
      }
    }
    return 0
  }

  public override fun getRightInset(position: Int): Int {
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? BorderDecoration.SpacingHolder != null) {
      val spacingAware: BorderDecoration.SpacingHolder? = item as? BorderDecoration.SpacingHolder
      val spacingProvider: BorderDecoration.SpacingProvider? = spacingAware?.spacingProvider
      if (spacingProvider != null) {
        // Right pairs with end spacing in the same way.
        return spacingProvider.getEndSpacing(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let { dpToPxSystem(it) } ?: 0)
      }
    }
    return 0
  }

  public override fun getTopInset(position: Int): Int {
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? BorderDecoration.SpacingHolder != null) {
      val spacingAware: BorderDecoration.SpacingHolder? = item as? BorderDecoration.SpacingHolder
      val spacingProvider: BorderDecoration.SpacingProvider? = spacingAware?.spacingProvider
      if (spacingProvider != null) {
        return spacingProvider.getTopSpacing(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let { dpToPxSystem(it) } ?: 0)
      }
    }
    return 0
  }
}
