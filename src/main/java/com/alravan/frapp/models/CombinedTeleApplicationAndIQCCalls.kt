/*
 * Pairs a tele application with its minimum IQC calls, both nullable.
 */
package com.alravan.frapp.models

data class CombinedTeleApplicationAndIQCCalls(val teleApplication: TeleApplication?, val minimumIQCCalls: IQCMinimumCalls?)
