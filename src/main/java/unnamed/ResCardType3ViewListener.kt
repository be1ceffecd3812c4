package unnamed

/**
 * Runs once a fresh carousel card of ResCardCarouselType3Delegate has inflated (the card gets the
 * delegate's interaction and its image the 1.65 aspect ratio), under the name the delegate uses.
 */
typealias ResCardType3ViewListener = ResCardCarouselSetupAction
