/*
 * Holds one transaction: nullable strings for ids, status, category, feedback, invoice and
 * timestamps, an optional amount, and nested profile, application and params objects. Only
 * createdAt can be reassigned. amount has no default, so every construction must pass it, while
 * paidMinutes defaults to 0. The companion constants hold fixed string values for statuses,
 * categories and card kinds.
 */
package com.alravan.frapp.models

data class Transaction(
        val id: String? = null,
        val feedback: String? = null,
        val status: String? = null,
        val category: String? = null,
        val transactionId: String? = null,
        var createdAt: String? = null,
        val updatedAt: String? = null,
        val amount: Int?,
        val profile: TransactionProfile? = null,
        val teleapplication: TeleApplication? = null,
        val invoice: String? = null,
        val params: Params? = null,
        val urId: String? = null,
        val paidMinutes: Int = 0
) {
    companion object{
        const val STATUS_SUCCESSFUL = "successful"
        const val STATUS_FAILED = "failed"
        const val STATUS_PENDING = "pending"
        const val CATEGORY_WALLET = "wallet"
        const val CATEGORY_GIFT = "gift"
        const val CATEGORY_OTHER = "other"
        const val CATEGORY_REFERRAL = "referral"
        const val CATEGORY_EXPIRY = "expiry"
        const val CATEGORY_TELE_APPLICATION = "teleapplication"
        const val CATEGORY_TRING_BONUS = "tringbonus"
        const val CATEGORY_MISSION_APPLICATION = "missionapplication"
        const val CARD_STANDARD = "standard"
        const val CARD_ROUNDED_LOGO = "roundedLogo"
    }
}
