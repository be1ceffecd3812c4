package unnamed

/** The four spacings of a snippet, under the name that some snippet data give their type. */
typealias SpacingConfigurationHolder = SpacingConfig3
