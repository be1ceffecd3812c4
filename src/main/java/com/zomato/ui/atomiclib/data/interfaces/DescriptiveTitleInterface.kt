/*
 * A title plus a subtitle; ImageDTInterface and Subtitle3Interface extend it.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface DescriptiveTitleInterface : TitleInterface, SubtitleInterface
