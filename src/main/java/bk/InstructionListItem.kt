package bk

import items.FeedbackItem

/**
 * A row of plain instructions shown above a list.
 */
data class InstructionListItem(val title: String) : FeedbackItem
