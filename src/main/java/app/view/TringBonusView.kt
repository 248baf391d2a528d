/*
 * List item wrapping a non-null CombinedHome, which drives its equality.
 */
package app.view

import jobs.JobsListItem

import com.alravan.frapp.models.CombinedHome

data class TringBonusView(val combinedHome: CombinedHome) : JobsListItem
