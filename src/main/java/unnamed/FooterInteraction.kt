package unnamed

/**
 * The interaction of an auto-suggest footer (AutoSuggestFooterView.footerInteraction); its button
 * click is handled by the view itself, so nothing is called on it.
 */
interface FooterInteraction
