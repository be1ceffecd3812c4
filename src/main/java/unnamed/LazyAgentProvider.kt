/*
 * Function object that returns an AgentService through a component kept in AgentComponentHolder;
 * each call asks that component's agentProvider again.
 */
package unnamed

// Builds the shared component once and returns its service; without a context there is none.
class LazyAgentProvider(
    val holderOfLazyProvider: FactoryOwner
) : () -> AgentService? {

    override fun invoke(): AgentService? {
        val context = holderOfLazyProvider.activity
        val service: AgentService?
        if (context != null) {
            // Creation is locked on the holder's class so concurrent first calls create only one
            // component.
            val component = synchronized(AgentComponentHolder::class.java) {
                if (AgentComponentHolder.component == null) {
                    val builder = AgentComponentBuilder()
                    // Uses the application context when present and the activity itself otherwise.
                    val module = ContextModule(context.applicationContext ?: context)
                    builder.contextModule = module
                    AgentComponentHolder.component = AgentComponent(module)
                }
                AgentComponentHolder.component
            }
            service = component!!.agentProvider.provide() as AgentService?
        } else {
            service = null
        }
        return service
    }
}
