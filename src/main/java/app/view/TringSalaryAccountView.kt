/*
 * List item that pairs display text with a wallet that may be null.
 */
package app.view

import jobs.JobsListItem

import com.alravan.frapp.models.Wallet

data class TringSalaryAccountView(val salaryAccountText: String, val wallet: Wallet?) : JobsListItem
