package com.zomato.ui.atomiclib.data.action

/**
 * The data of an "api_call_multi_action" action; no class reads its fields.
 */
class APICallMultiActionData : ActionData
