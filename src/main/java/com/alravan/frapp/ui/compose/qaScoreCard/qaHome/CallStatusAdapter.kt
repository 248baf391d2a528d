package com.alravan.frapp.ui.compose.qaScoreCard.qaHome

import com.alravan.frapp.ui.compose.onboarding.newForm.ComposeBaseActivity

/**
 * Base of the QA score card screens: a Compose screen whose view model comes from Hilt.
 */
abstract class CallStatusAdapter : ComposeBaseActivity()
