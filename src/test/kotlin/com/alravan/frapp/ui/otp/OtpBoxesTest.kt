/*
 * Signs in, requests a code for a second number through the repository and opens the OTP screen
 * with the response. It then types the server's code one digit at a time into the four boxes.
 * Along the way it checks that focus moves from box to box and that the onboarding form starts
 * once the code is verified.
 */
package com.alravan.frapp.ui.otp

import androidx.appcompat.widget.AppCompatEditText
import com.alravan.frapp.R
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.ui.newOnboarding.form.FormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Caller

/** Typing the code's four digits into the OTP boxes verifies it with the server and goes on. */
@RunWith(RobolectricTestRunner::class)
class OtpBoxesTest {
    /**
     * Built once per test instance, and JUnit makes a new instance for each test, so no setUp
     * method is needed.
     */
    private val caller = Caller()

    @After
    fun tearDown() = caller.stop()

    @Test
    fun typingTheFourDigitsVerifiesTheCode() {
        caller.signIn("9000001602")
        val mobile = "9000001603"
        // blockingGet waits for the request, and its response is what the OTP screen's intent
        // carries.
        val otp = caller.repository.requestMobileOtp(MobileOTPBody("captcha", mobile)).blockingGet()
        val screen = caller.launch(OTPActivity::class.java, OTPActivity.newIntent(caller.context, otp))
        val boxes = listOf(R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four)
            .map { screen.findViewById<AppCompatEditText>(it)!! }
        boxes[0].requestFocus()
        // Each digit goes into the box that has the focus; the boxes hand it on.
        caller.server.otpFor(mobile)!!.forEachIndexed { i, digit ->
            assertTrue(boxes[i].isFocused)
            boxes[i].setText(digit.toString())
        }
        // A new caller's profile is incomplete: the onboarding form comes next.
        assertEquals(FormActivity::class.java.name, caller.nextStarted(8000)?.component?.className)
    }
}
