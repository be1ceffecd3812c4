/*
 * An item identified by a nullable String id, with no comparison hash.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface IdentifierInterface {
    val id: String?
}
