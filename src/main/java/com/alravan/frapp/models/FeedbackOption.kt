/*
 * Wraps a single, possibly null, feedback option text.
 */
package com.alravan.frapp.models

data class FeedbackOption(
	val optionText: String?)
