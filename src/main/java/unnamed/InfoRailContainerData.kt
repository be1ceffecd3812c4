package unnamed

/**
 * The rail a child item of info rail type 10 holds, under the name that item imports.
 */
typealias InfoRailContainerData = InfoRailChildConfig
