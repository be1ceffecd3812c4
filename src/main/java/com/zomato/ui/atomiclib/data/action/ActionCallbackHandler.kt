package com.zomato.ui.atomiclib.data.action

/** The handler that a click hands with its action, for the callbacks of that action. */
interface ActionCallbackHandler
