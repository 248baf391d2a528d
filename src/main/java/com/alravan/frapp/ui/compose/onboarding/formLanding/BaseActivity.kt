package com.alravan.frapp.ui.compose.onboarding.formLanding

import com.alravan.frapp.ui.compose.onboarding.newForm.ComposeBaseActivity

/**
 * Base of the onboarding landing and completed screens: a Compose screen whose view model comes
 * from Hilt.
 */
abstract class BaseActivity : ComposeBaseActivity()
