/*
 * Enumerates two flow type constants, both named after action item resolvers.
 */
package unnamed

enum class FlowType {
    FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
    FLOW_TYPE_ACTION_ITEM_RESOLVER
}
