/*
 * Serves as a keyed dependency factory and scope supplier. createScope asks the ScopeFactory held
 * by ScopeHolder.provider for a new scope, and create builds a ReelCollectionSnippet from the
 * container's set of ReelCollectionSnippet.Element bindings. The companion also turns a paging
 * config's alignment string into an integer code.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig

public class PagingInjectionModule : KeyedItem, DependencyFactory, ScopeSupplier {
    public override fun createScope(): Any {
        // The cast throws ClassCastException if the provider returns anything other than a
        // ScopeFactory.
        return (ScopeHolder.provider.get() as ScopeFactory).newScope();
    }

    public override fun create(container: DependencyContainer): Any {
        return ReelCollectionSnippet(container.getSet(ReelCollectionSnippet.Element::class.java));
    }

    /**
     * INSTANCE and DEFAULT are distinct objects but share this key, because it comes from the
     * class.
     */
    public override fun getKey(): String? {
        return PagingInjectionModule::class.java.getCanonicalName();
    }

    public companion object {
        @JvmField
        public val INSTANCE: PagingInjectionModule = PagingInjectionModule();

        @JvmField
        public val DEFAULT: PagingInjectionModule = PagingInjectionModule();

        @JvmStatic
        public fun invoke(config: PagingConfig): Int {
            // Only exact, case-sensitive matches count: "top" gives 0 and "center" gives 2.
            // Anything else, including "Top" or a null alignment, gives 1.
            val value: Int;
            val configValue: String? = config.alignment;
            if (configValue == "top") {
                value = 0;
            } else if (configValue == "center") {
                value = 2;
            } else {
                value = 1;
            }
            return value;
        }
    }
}
