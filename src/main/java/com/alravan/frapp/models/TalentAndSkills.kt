/*
 * Pairs a nullable name with a nullable type string.
 */
package com.alravan.frapp.models

data class TalentAndSkills(
    val name: String?= null,
    val type: String?=null
)
