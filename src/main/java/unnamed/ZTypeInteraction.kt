package unnamed

/** The info rail interaction under the name InfoRailAnimationListener uses. */
typealias ZTypeInteraction = InfoRailInteraction
