/*
 * Holds a data map, duration, recording URL, time, outcome and feedback list; implements
 * FeedbackItem.
 */
package com.alravan.frapp.models

import items.FeedbackItem

data class CallFeedback(
   val data:Map<String,String>?,
   val duration:Int = 0,
   val recordingUrl:String?,
   val createdAt:String?,
   val outcome: Outcome?,
   val feedbacks:List<FeedbackCalls>?,
) : FeedbackItem
