/*
 * Gathers training, wallet, payment, tele application, project, bonus, wildcard, script, minutes
 * and queue data into one mutable holder, so all of it can be carried as one value.
 */
package com.alravan.frapp.models

/**
 * Every object and list field defaults to null, so missing data shows as null rather than empty,
 * and readers must null-check it; monthMinutes starts at 0 and both flags start false.
 */
data class CombinedHome(
    var trainingProjects: List<Training>? = null,
    var trainingApplication: List<TrainingApplication>? = null,
    var wallet: Wallet? = null,
    var paymentProfiles: List<PaymentProfile>? = null,
    var activeTeleApplications: List<TeleApplication>? = null,
    var inActiveTeleApplications: List<TeleApplication>? = null,
    var currentlyWorkingApplications: List<TeleApplication>? = null,
    var teleProjects: List<TeleProject>? = null,
    var payday: Payday? = null,
    var bonus: List<BonusDay>? = null,
    var systemBonusMonthly: SystemBonus? = null,
    var systemBonusWeekly: SystemBonus? = null,
    var systemBonusDaily: SystemBonus? = null,
    var wildCards: List<Wildcard>? = null,
    var demoScript: DemoScript? = null,
    var todayMinutes: MinutesResponse?=null,
    // Minutes spoken this month, for the monthly bonus.
    var monthMinutes: Int = 0,
    var queueNumber: UserQueueNumberResponse? = null,

    var isTrainingPassed:Boolean = false,
    var isTrainingUnderReview:Boolean = false
)
