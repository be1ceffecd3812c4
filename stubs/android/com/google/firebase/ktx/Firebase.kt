/*
 * Stand-in for the Firebase KTX entry point (firebase-common-ktx, not served at a version that
 * fits this build): the object that the Firebase extension properties hang off.
 */
package com.google.firebase.ktx

object Firebase
