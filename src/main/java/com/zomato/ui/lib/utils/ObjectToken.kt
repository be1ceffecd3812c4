/*
 * Gson type token for Any, so JSON parses into untyped values.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken

class ObjectToken : TypeToken<Any>()
