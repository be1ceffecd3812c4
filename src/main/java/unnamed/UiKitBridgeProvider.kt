package unnamed

/**
 * Hands the app's action handler to the UI kits when the app starts: it gets the kits' screen
 * callbacks and links, resolves the data type of each action type and gives the kits its Gson.
 */
class UiKitBridgeProvider(val actionHandler: ActionHandler = ActionHandler()) {
    init {
        TrackingRegistry.logger = actionHandler
        JsonConfig.typeResolver = actionHandler
        JsonConfig.setGson(actionHandler.gson)
    }
}
