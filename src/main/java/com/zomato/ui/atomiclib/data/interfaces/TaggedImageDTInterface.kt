/*
 * An image, title and subtitle, plus a tag, all as nullable data.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface TaggedImageDTInterface : ImageDTInterface, TagInterface
