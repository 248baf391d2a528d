package app.view

import jobs.JobsListItem

/**
 * List item with a queue position and two texts, all defaulted; position starts at 0.
 */
data class QueueStatusView(
    val positionInQueue: Int = 0,
    val title: String = "You are in the queue",
    val subTitle: String = "We are doing our best to match you to an open job at the earliest."
) : JobsListItem
