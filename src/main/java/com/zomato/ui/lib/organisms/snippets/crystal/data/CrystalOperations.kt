package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** The base of the crystal gold snippet's data (GoldSnippetDataType1 and its states). */
abstract class CrystalOperations : Serializable
