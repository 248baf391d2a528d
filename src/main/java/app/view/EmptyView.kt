/*
 * Singleton list item with no data; every reference is the same instance.
 */
package app.view

import jobs.JobsListItem

object EmptyView : JobsListItem
