/*
 * Singleton list item with no data; every reference is identical.
 */
package app.view

import jobs.JobsListItem

object LoadingView : JobsListItem
