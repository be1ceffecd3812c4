/*
 * An item exposing both an image and a title as nullable data.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface ImageTextInterface : ImageInterface, TitleInterface
