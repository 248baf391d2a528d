/*
 * Checks Validation's helpers on fixed inputs: phone, email and PAN formats, JWT expiry, and
 * YouTube id and thumbnail extraction; Robolectric supplies android.util.Base64 for the token
 * test.
 */
package app.view

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationTest {

    @Test
    fun phoneNeedsTenDigitsWithoutPrefix() {
        assertTrue(Validation.isValidPhone("9876543210"))
        assertFalse(Validation.isValidPhone("+919876543210"))
        assertFalse(Validation.isValidPhone("98765"))
        assertFalse(Validation.isValidPhone(null))
    }

    @Test
    fun emailAndPanRules() {
        assertTrue(Validation.isValidEmail("caller@mail.example"))
        assertFalse(Validation.isValidEmail("caller@"))
        assertTrue(Validation.isValidPan("ABCDE1234F"))
        assertFalse(Validation.isValidPan("abcde1234f"))
    }

    @Test
    fun tokenExpiryReadsTheJwtPayload() {
        // Builds a three-part token whose middle segment is URL-safe Base64 of a JSON object
        // holding only exp; the outer segments are fixed text.
        fun token(exp: Long) = "h." + Base64.encodeToString("""{"exp":$exp}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP) + ".s"
        // Seconds, as exp is; a minute past and an hour ahead keep both cases far from the
        // boundary.
        val now = System.currentTimeMillis() / 1000
        assertTrue(Validation.isTokenExpired(token(now - 60)))
        assertFalse(Validation.isTokenExpired(token(now + 3600)))
    }

    @Test
    fun youtubeIdAndThumbnail() {
        assertEquals("abc-123", Validation.extractYoutubeId("https://youtu.be/abc-123"))
        assertEquals("https://img.youtube.com/vi/xyz/0.jpg",
            Validation.youtubeThumbnailUrl("https://www.youtube.com/watch?v=xyz"))
        assertEquals("", Validation.youtubeThumbnailUrl(null))
    }
}
