package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/**
 * The "section_dimension" of a layout config; no view reads its fields.
 */
class SectionDimension : Serializable
