package unnamed

class DefaultConfigFactory : ArityLambda(0), Function0<ComponentConfig> {
    override fun invoke(): ComponentConfig {
        // the builder is created but its result is not used
        ComponentConfig.Builder()
        // Every call builds a new ComponentConfig with the same fixed values, so the shared
        // INSTANCE is enough.
        return ComponentConfig(2, 1, 2, true, 0.15f)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultConfigFactory()
    }
}
