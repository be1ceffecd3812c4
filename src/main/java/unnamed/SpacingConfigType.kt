package unnamed

/** Another name of SpacingConfig, the spacing (dp) that snippet data carries from the server. */
typealias SpacingConfigType = SpacingConfig
