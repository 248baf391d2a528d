/*
 * Groups TeleApplication lists by stage; every list defaults to null, so a missing stage stays
 * distinct from an empty one.
 */
package com.alravan.frapp.models

data class CombinesHistory(
    var registeredApplications: List<TeleApplication>? = null,
    var trainingApplications: List<TeleApplication>? = null,
    var inProgressApplications: List<TeleApplication>? = null,
    var completedApplications: List<TeleApplication>? = null,
    var quitApplications: List<TeleApplication>? = null,
    var rejectedApplications: List<TeleApplication>? = null,
)
