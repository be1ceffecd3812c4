package com.zomato.ui.lib.utils

import unnamed.TypeToken

/**
 * Untyped target; the result is whatever generic structure the parser builds.
 */
class ObjectToken : TypeToken<Any>()
