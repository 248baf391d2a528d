/*
 * Static helpers that check email, phone and PAN text, read a JWT payload and its expiry, and
 * build a YouTube thumbnail address from a video link.
 */
package app.view

import android.util.Base64
import android.util.Patterns
import java.nio.charset.Charset
import java.util.regex.Pattern
import org.json.JSONObject

open class Validation {
    companion object {
        fun isValidEmail(email: CharSequence?): Boolean {
            return !(email.isNullOrEmpty()) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        fun isValidPhone(phone: String?): Boolean {
            // Whitespace is removed only for the length check, so exactly 10 non-whitespace
            // characters must remain.
            return !phone.isNullOrEmpty() && Patterns.PHONE.matcher(phone).matches() && phone.replace("\\s+".toRegex(), "").length == 10
        }

        fun isValidPan(pan: String?): Boolean {
            // Needs five capitals, then four digits, then one capital, for example ABCDE1234F.
            return !pan.isNullOrEmpty() && Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}").matcher(pan).matches()
        }

        fun decodeJwtPayload(authorization: String): String {
            // Takes the second dot-separated segment of the token.
            val jwtBodyBase64 = authorization.split(".")[1]
            val decoded = Base64.decode(jwtBodyBase64, Base64.URL_SAFE)
            return String(decoded, Charset.forName("UTF-8"))
        }

        fun isTokenExpired(authorization: String):Boolean{
            val payLoad  = JSONObject(Companion.decodeJwtPayload(authorization))
            val expiry = payLoad.getLong("exp")
            // exp is in seconds, so the time is cut to seconds: with exp 1000 at 1001000 ms, 1001
            // > 1000 means expired.
            return (System.currentTimeMillis() / 1000) > expiry
        }

        fun extractYoutubeId(url: String?): String {
            val pattern =
                "((?<=(v|V)/)|(?<=be/)|(?<=(\\?|\\&)v=)|(?<=embed/))([\\w-]++)"
            val compiledPattern = Pattern.compile(pattern)
            val matcher = compiledPattern.matcher(url)
            if (matcher.find()) {
                return matcher.group()
            }
            return ""
        }

        fun youtubeThumbnailUrl(youtubeUrl: String?) : String{

            return if(youtubeUrl.isNullOrEmpty()) ""
                    else {
                        "https://img.youtube.com/vi/${extractYoutubeId(youtubeUrl)}/0.jpg"
                    }
        }
    }
}
