package com.zomato.android.zcommons.genericForm

/**
 * The state of the generic form page that BaseGenericFormViewModel holds; nothing reads more of it.
 */
class GenericFormPageState
