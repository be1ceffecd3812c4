package com.zomato.ui.atomiclib.data.action

/** Marks the action data whose action answers through an [ActionCallbackHandler]. */
interface ActionCallbackHandlerData
