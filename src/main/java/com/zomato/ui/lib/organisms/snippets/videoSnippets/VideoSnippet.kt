/*
 * Declares a video snippet that adds nothing to DelegatingVideoViewInteraction and is built from a
 * ControllerHost.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import unnamed.ControllerHost
import unnamed.DelegatingVideoViewInteraction

class VideoSnippet(controllerHost: ControllerHost) : DelegatingVideoViewInteraction(controllerHost)
