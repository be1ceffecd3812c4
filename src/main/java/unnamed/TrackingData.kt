package unnamed

/**
 * A screen that hands itself to its snippet click handler (SnippetClickHandler5's last argument),
 * as HomeListGenericHeaderFragment does.
 */
interface TrackingData
