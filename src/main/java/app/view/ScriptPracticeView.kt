/*
 * Data list item that wraps a script, which may be null.
 */
package app.view

import jobs.JobsListItem

import com.alravan.frapp.models.DemoScript

data class ScriptPracticeView(val demoScript: DemoScript?) : JobsListItem
