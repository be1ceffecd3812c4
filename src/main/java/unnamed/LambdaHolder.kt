package unnamed

/**
 * These are shared singletons, so every caller reuses one instance.
 */
public object LambdaHolder {

    /**
     * Returns its argument unchanged.
     */
    @JvmField
    val IDENTITY = IdentityFunction

    /**
     * Compares two values with `==`.
     */
    @JvmField
    val EQUALS = EqualsFunction

}
