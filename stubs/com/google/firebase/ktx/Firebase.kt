/*
 * Stand-in for Firebase's Kotlin entry object (firebase-common-ktx, not served by any registry
 * here); the product extensions hang off it.
 */
package com.google.firebase.ktx

object Firebase
