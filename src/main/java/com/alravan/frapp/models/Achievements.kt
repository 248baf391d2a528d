/*
 * Defines a closed set of five achievement badges, each a singleton object holding its display
 * text, share message and drawable resource ids. Because the class is sealed, a when over an
 * Achievements value can cover every badge without an else branch. Each badge's data is fixed in
 * code, so adding or changing a badge means editing this file.
 */
package com.alravan.frapp.models

import com.alravan.frapp.R

/**
 * icon and shareImage are Android R.drawable resource ids, not image data. title and subtitle are
 * display text, while shareText is the message offered when the badge is shared.
 */
sealed class Achievements(
        val title: String,
        val subtitle: String,
        val icon: Int,
        val shareText: String,
        val shareImage: Int
) {
    /**
     * Each object passes its five values by position, so their order must match the constructor:
     * title, subtitle, icon, shareText, shareImage.
     */
    object FirstCall : Achievements (
            "First Call",
            "Congratulations on achieving your first milestone, you just made your first call on Futwork.",
            R.drawable.ic_first_call,
            "I’m happy to share that I’ve started a new tele-calling job on Futwork and just made my first call on the bit.ly/futworkapp." ,
            R.drawable.image_first_call_made
    )
    object GotCertified: Achievements (
            "Certified Tele-caller",
            "Congratulations, you are now certified as a tele-caller on Futwork",
            R.drawable.ic_certified_telecaller,
            " I’m happy to share that I am certified as a tele-caller on Futwork and eligible for tele-calling jobs on the bit.ly/futworkapp.",
            R.drawable.image_certified_tele_caller
    )
    object AdvancedTeleCaller: Achievements (
        "Advanced Tele-caller",

        "Congratulations, you have gained experience on Futwork and are now an advanced tele-caller. Continue the good work.",
        R.drawable.ic_advance_tele_caller,
        " I’m happy to share that I am now an advanced tele-caller on Futwork and have gained valuable experience in outbound tele-calling on the bit.ly/futworkapp.",
        R.drawable.image_advance_tele_caller
    )
    object SeniorTeleCaller: Achievements (
            "Senior Tele-caller",
            "Congratulations, you have completed many hours of tele-calling and are now a senior tele-caller on Futwork. We value your hard work!",
            R.drawable.ic_senior_tele_caller,
            "I’m happy to share that I am now a senior tele-caller on Futwork. I have gained proficiency in outbound tele-calling and have completed several weeks of work on the bit.ly/futworkapp.",
            R.drawable.image_senior_tele_caller
    )
    object ExpertTeleCaller: Achievements (
            "Expert Tele-caller",
            "Congratulations, you have mastered the art of tele-calling! You are now an expert tele-caller and one of our best agents.",
            R.drawable.ic_expert_tele_caller,
            "I’m happy to share that I am now an expert tele-caller on Futwork. I have mastered my outbound tele-calling job and have completed several months of work on the bit.ly/futworkapp.",
            R.drawable.image_expert_tele_caller
    )
}
