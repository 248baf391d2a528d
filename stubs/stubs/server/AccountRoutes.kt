// Stand-in backend (see StubServer): sign-in, the user and mission profile, KYC, offer letter,
// system settings, FAQ and wildcards.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive

private val profileFields = listOf("firstname", "lastname", "email", "city", "dob", "picture", "platform", "fcmtoken", "gender", "appLanguage")
private val missionProfileFields = listOf("mobility", "languages", "skills", "talents", "interests", "workPreference",
    "walletPreference", "workPreferredDays", "workPreferredSlots", "onboardingInfo")
private val workStatuses = setOf("looking_to_work", "working", "not_looking_to_work")

internal fun StubServer.accountRoutes() {
    post("mobileotp/generateOtp", open = true) { c ->
        val mobile = c.arg("mobile")?.trim().orEmpty()
        if (!mobile.matches(Regex("\\d{10}"))) throw HttpError(400, "Enter a valid 10-digit mobile number")
        val code = "%04d".format(store.random.nextInt(10000))
        val expiry = now() + 5 * 60_000
        store.otps[mobile] = code to expiry
        store.log("OTP for $mobile: $code")
        jo("id" to store.newId(), "mobile" to mobile, "expiry" to iso(expiry), "createdAt" to iso(), "updatedAt" to iso())
    }
    post("mobileotp/confirmOtp", open = true) { c ->
        val mobile = c.need("mobile")
        val (code, expiry) = store.otps[mobile] ?: throw HttpError(404, "Request an OTP for this number first")
        if (now() > expiry) throw HttpError(400, "The OTP has expired, request a new one")
        if (c.arg("otp") != code) throw HttpError(400, "The OTP is not correct")
        store.otps.remove(mobile)
        val existing = store.all("user").firstOrNull { it.s("mobile") == mobile }
        val user = existing ?: store.insert("user", jo("mobile" to mobile, "platform" to "android", "deleteRequested" to false,
            "certifiedCaller" to false, "workStatus" to "looking_to_work")).also { u ->
            store.insert("wallet", jo("user" to u.s("id"), "balance" to 0, "flashbackBalance" to 0, "requestedReversal" to false))
            store.insert("missionProfile", jo("user" to u.s("id"), "moneyEarned" to 0, "missionsCompleted" to 0,
                "missionsSelected" to 0, "languages" to JsonArray(), "workPreferredDays" to JsonArray(), "workPreferredSlots" to JsonArray(),
                "onboardingQuestions" to store.system.get("onboardingQuestions")?.deepCopy()))
        }
        store.issueTokens(user).put("userCreated", existing == null)
    }
    post("user/refreshAccessToken", open = true) { c -> store.refresh(c.arg("refreshToken")) }

    get("user/{userId}") { c ->
        val user = store.need("user", c.params["userId"], "User")
        if (user.s("id") != c.uid) throw HttpError(403, "You can only read your own profile")
        store.out(user)
    }
    patch("user/{id}") { c ->
        if (c.params["id"] != c.uid) throw HttpError(403, "You can only change your own profile")
        store.out(store.merge(c.user, c.json, profileFields))
    }
    post("user/setworkstatus") { c ->
        val status = c.need("workStatus")
        if (status !in workStatuses) throw HttpError(400, "workStatus must be one of $workStatuses")
        store.out(store.touch(c.user.put("workStatus", status)))
    }
    get("user/userQueueNumber") { c ->
        // Callers looking for work and not yet working on a project wait in sign-up order.
        val busy = store.all("teleapplication").filter { it.s("status") == "inprogress" }.map { it.s("user") }.toSet()
        val queue = store.all("user").filter { it.s("workStatus") == "looking_to_work" && it.s("id") !in busy }.sortedBy { it.s("createdAt") }
        jo("queueNo" to queue.indexOfFirst { it.s("id") == c.uid }.takeIf { it >= 0 }?.plus(1))
    }
    post("user/userDeleteRequest") { c ->
        val days = store.system.i("accountDeletionDays")
        store.out(store.touch(c.user.put("deleteRequested", true).put("deletionReason", c.need("reason"))
            .put("accountDeletedOn", iso(now() + days * 86_400_000L))))
    }
    post("user/cancelDeleteRequest") { c ->
        if (!c.user.b("deleteRequested")) throw HttpError(400, "There is no deletion request to cancel")
        store.out(store.touch(c.user.put("deleteRequested", false).put("deletionReason", null).put("accountDeletedOn", null)))
    }
    get("user/accountTermsAndReasons") { store.setting("termsAndReasons") }

    // Offer letter: made once the caller is certified (training completed). Its text is shown (HTML); accepting it
    // files a copy on the mission profile.
    fun letter(c: Call): String {
        if (!c.user.b("certifiedCaller")) throw HttpError(403, "Complete your training to get an offer letter")
        val name = listOfNotNull(c.user.s("firstname"), c.user.s("lastname")).joinToString(" ").ifEmpty { c.user.s("mobile") }
        return "<b>Offer letter</b><br/><br/>Dear $name (${c.user.s("mobile")}),<br/>you are a certified caller and may now " +
            "take up calling projects. Your earnings are paid into your wallet for the minutes you call."
    }
    get("user/generateOfferletter") { c ->
        val text = letter(c)
        val profile = store.missionProfile(c.uid)
        val url = profile.s("offerLetter") ?: store.upload(Part("offerLetter", "offer-letter.html", "text/html", text.toByteArray()))
        store.touch(profile.put("offerLetter", url))
        jo("offerLetter" to url)
    }
    get("user/getUserOfferLetter") { c -> jo("offerLetter" to letter(c)) }

    // KYC
    post("user/generateAadharOtp") { c ->
        val number = c.arg("aadharNumber").orEmpty()
        if (!number.matches(Regex("\\d{12}"))) throw HttpError(400, "Enter a valid 12-digit Aadhaar number")
        val code = "%06d".format(store.random.nextInt(1_000_000))
        val request = store.insert("aadhaarOtp", jo("user" to c.uid, "aadharNumber" to number, "otp" to code))
        store.log("Aadhaar OTP for ${number.takeLast(4)}: $code")
        jo("clientId" to request.s("id"), "otpSent" to true)
    }
    post("user/submitAadharOtp") { c ->
        val request = store.owned("aadhaarOtp", c.arg("spClientId"), c.uid, "Aadhaar request")
        if (request.s("otp") != c.arg("aadharOtp")) throw HttpError(400, "The Aadhaar OTP is not correct")
        store.out(store.touch(c.user.put("aadharKyc", jo("status" to "verified", "submittedAt" to iso()))))
    }
    post("user/uploadKycDoc") { c ->
        val pan = c.need("panNumber").trim()
        if (!pan.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]"))) throw HttpError(400, "Enter a valid PAN")
        // The stand-in has no reviewer: a well-formed PAN with its picture counts as verified.
        store.touch(c.user.put("panNumber", pan).put("panUrl", store.upload(c.file())).put("panKYCStatus", "verified"))
        jo("user" to store.out(c.user))
    }
    post("missionapplication/upload") { c ->
        val url = store.upload(c.file())
        c.user.put("uploads", c.user.a("uploads").apply { add(jo("proof" to c.arg("proof"), "url" to url, "createdAt" to iso())) })
        JsonPrimitive(gson.toJson(jo("url" to url))) // the app reads a string holding {"url": ...}
    }

    get("missionProfile") { c -> store.mine("missionProfile", c.uid).map { store.out(it) } }
    patch("missionProfile/{id}") { c ->
        store.out(store.merge(store.owned("missionProfile", c.params["id"], c.uid, "mission profile"), c.json, missionProfileFields))
    }
    get("missionProfile/getLanguages") { store.setting("languages") }

    get("system") { c -> store.select(store.all("bonus"), c) }
    get("system/{name}") { c -> store.setting(c.params["name"]!!) }
    get("app/fetchFaq") { c -> store.select(store.all("faq"), c) }
    get("wildcard") { c -> store.select(store.all("wildcard"), c) }
}
