package com.zomato.ui.atomiclib.data.interfaces

/** Snippet data that knows the id of the group it belongs to. */
interface ParentIdentifierInterface {
    var parentId: String?
}
