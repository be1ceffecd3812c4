package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

/**
 * Insets are 0 unless the item is SpacingAware and returns a SpacingProvider. The provider's inset
 * is then widened by the item's border width converted with dpToPxSystem. For example, an inset of
 * 8 with a border width of 2 gives 8 + dpToPxSystem(2).
 */
class ListingSpacingProvider(@JvmField val fragment: GenericListingFragment) : GradientItemDecoration.InsetProvider {
  public override fun getBottomInset(position: Int): Int {
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? SnippetSpacing.SpacingAware != null) {
      val spacingAware: SnippetSpacing.SpacingAware? = item as? SnippetSpacing.SpacingAware
      val spacingProvider: SnippetSpacing.SpacingProvider? = spacingAware?.getSpacingProvider()
      if (spacingProvider != null) {
        // The same border width is added on all four sides. A missing holder, border or width adds
        // 0.
        return spacingProvider.getBottomInset(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let(NumbersKt::dpToPxSystem) ?: 0)
      }
    }
    return 0
  }

  public override fun getLeftInset(position: Int): Int {
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? SnippetSpacing.SpacingAware != null) {
      val spacingAware: SnippetSpacing.SpacingAware? = item as? SnippetSpacing.SpacingAware
      val spacingProvider: SnippetSpacing.SpacingProvider? = spacingAware?.getSpacingProvider()
      if (spacingProvider != null) {
        return spacingProvider.getLeftInset(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let(NumbersKt::dpToPxSystem) ?: 0)
      }
    }
    return 0
  }

  public override fun getRightInset(position: Int): Int {
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? SnippetSpacing.SpacingAware != null) {
      val spacingAware: SnippetSpacing.SpacingAware? = item as? SnippetSpacing.SpacingAware
      val spacingProvider: SnippetSpacing.SpacingProvider? = spacingAware?.getSpacingProvider()
      if (spacingProvider != null) {
        return spacingProvider.getRightInset(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let(NumbersKt::dpToPxSystem) ?: 0)
      }
    }
    return 0
  }

  public override fun getTopInset(position: Int): Int {
    val item: UniversalRvData? = fragment.adapter?.getItem(position)
    if (item as? SnippetSpacing.SpacingAware != null) {
      val spacingAware: SnippetSpacing.SpacingAware? = item as? SnippetSpacing.SpacingAware
      val spacingProvider: SnippetSpacing.SpacingProvider? = spacingAware?.getSpacingProvider()
      if (spacingProvider != null) {
        return spacingProvider.getTopInset(position) + ((fragment.adapter?.getItem(position) as? BorderProvider)?.border?.width?.let(NumbersKt::dpToPxSystem) ?: 0)
      }
    }
    return 0
  }
}
