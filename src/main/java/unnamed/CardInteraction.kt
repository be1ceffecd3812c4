package unnamed

/**
 * The interaction of an auto-suggest action button card (ZAutoSuggestActionButtonCard.interaction);
 * its button clicks go through ItemClickListener, so nothing is called on it.
 */
interface CardInteraction
