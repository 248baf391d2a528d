// Stand-in backend (see StubServer): projects, the user's applications to them and the steps to
// being hired (quiz, mock test, group training, coach-call slot), caller stats and daily minutes.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * The user's application to the project. There is no apply endpoint in the app: the first
 * project-scoped write (quiz, prepared-for-mock, mock preference) applies.
 */
internal fun Store.application(uid: String, projectId: String?, apply: Boolean): JsonObject {
    val project = need("teleproject", projectId, "Project")
    mine("teleapplication", uid).firstOrNull { it.s("teleproject") == project.s("id") }?.let { return it }
    if (!apply) throw HttpError(404, "You have not applied to this project")
    if (project.b("pauseHiring")) throw HttpError(403, "This project is not hiring now")
    val app = insert("teleapplication", jo("user" to uid, "teleproject" to project.s("id"), "status" to "registered",
        "dateApplied" to iso(), "quizAttempts" to 0, "quizScore" to 0, "callsCount" to 0, "totalWorkMinutes" to 0,
        "totalPaidMinutes" to 0, "mockFormData" to ja(project.a("mockForm").objects().map { jo("id" to it.s("id"),
            "question" to it.s("questionText"), "audioUrl" to null) }), "feedbacks" to JsonArray(),
        "refresherTraining" to ja(project.a("refresherTraining").objects().map { it.deepCopy().put("status", "pending") })))
    missionProfile(uid).let { it.put("missionsSelected", it.i("missionsSelected") + 1) }
    if (project.s("quiz").isNullOrEmpty()) advance(app, project)
    return app
}

/**
 * The next step: after the quiz the audio (mock) test when the project has one (applied); after the audio
 * test training, shortlisted for the group training and coach call; after the group training the coach
 * (mock) call; once its slot is booked, hired (in progress).
 */
internal fun Store.advance(app: JsonObject, project: JsonObject) {
    when {
        app.s("status") == "registered" && project.a("mockForm").size() > 0 -> app.put("status", "applied")
        app.s("status") in setOf("applied", "reapply") -> app.put("status", "training").put("trainingStage", "shortlisted")
        app.s("status") == "training" && app.o("trainingMock")?.has("preference") != true -> app.put("trainingStage", "mockCall")
        else -> app.put("status", "inprogress").put("trainingStage", null)
    }
    app.a("feedbacks").add(jo("text" to "Moved to ${app.s("trainingStage") ?: app.s("status")}", "applicationStatus" to app.s("status"),
        "type" to "info", "createdAt" to iso(), "createdBy" to "system", "isPublic" to true))
    touch(app)
}

/** Due times counted as overdue, due within a day, and scheduled later. */
private fun dueStats(due: List<Long>): JsonObject {
    val t = now()
    return jo("overdue" to due.count { it < t }, "duesoon" to due.count { it >= t && it < t + 86_400_000 },
        "scheduled" to due.count { it >= t + 86_400_000 })
}

/** Due times of the user's tasks in the application's project that pass the test: a call-back's time, else its last change. */
private fun Store.dueTimes(c: Call, test: (JsonObject) -> Boolean): List<Long> {
    val app = owned("teleapplication", c.need("teleapplication"), c.uid, "application")
    return mine("teletask", c.uid).filter { it.s("teleproject") == app.s("teleproject") && test(it) }
        .mapNotNull { millis(it.s("laterwhen")) ?: millis(it.s("updatedAt")) }
}

internal fun StubServer.projectRoutes() {
    get("teleproject/explore") { c -> store.select(store.all("teleproject"), c).map { store.out(it) } }
    get("teleproject/getmanagerhelp") { c ->
        val project = store.need("teleproject", c.need("teleproject"), "Project")
        val coach = project.o("coach")
        jo("helpMsg" to listOfNotNull(project.s("managerHelp"),
            coach?.let { "Your coach: ${it.s("firstname")} ${it.s("lastname")} (${it.s("email")})" }).joinToString("\n"))
    }
    post("teleproject/activeExophone") { c ->
        // The number the project's calls go out from, shown as its calling account's caller id; none for a project without one.
        val project = store.need("teleproject", c.need("teleproject"), "Project")
        val account = store.setting("exotelData").asJsonObject.a("exotelData").objects().firstOrNull { it.s("sid") == project.s("callingAccount") }
        jo("numbers" to project.s("callingNumber")?.let { jo("primary" to (account?.o(it)?.s("callerid") ?: it)) })
    }
    get("teleproject/srtcLogin") { c ->
        // The project's CRM sign-in for an applicant, carrying who they are and a fresh token.
        val project = store.need("teleproject", c.need("teleproject"), "Project")
        store.application(c.uid, project.s("id"), apply = false)
        val url = project.s("srtcUrl") ?: throw HttpError(404, "This project has no CRM login", "No CRM login")
        jo("loginUrl" to "$url?agent=${c.uid}&token=${store.accessToken(c.user)}")
    }
    post("search/{list}") { c ->
        // A form question's remote search (its URL names the list): the options whose name holds the text.
        val text = c.arg("searchtext").orEmpty().trim()
        jo("statusCode" to 200, "data" to store.all("searchoption").filter { it.s("list") == c.params["list"] && it.s("name")!!.contains(text, true) }
            .take(20).map { jo("name" to it.s("name"), "value" to it.s("value")) })
    }
    get("teleproject/{id}") { c -> store.out(store.need("teleproject", c.params["id"], "Project")) }
    get("quiz/{quizId}") { c -> store.out(store.need("quiz", c.params["quizId"], "Quiz")) }

    get("teleapplication") { c ->
        // Each application carries its project's group training sessions, with the caller's answer to each invitation (false until accepted).
        store.select(store.mine("teleapplication", c.uid), c).map { app -> store.out(app, c.populate).put("trainingSessions",
            ja(store.all("trainingsession").filter { it.s("teleproject") == app.s("teleproject") }.map { s -> store.out(s).put("isRSVP",
                app.a("rsvps").objects().lastOrNull { it.s("trainingsession") == s.s("id") }?.get("isRSVP") ?: false) })) }
    }
    get("teleapplication/checkdndstatus") { c ->
        store.out(store.application(c.uid, c.need("teleproject"), apply = false), listOf("teleproject"))
    }
    get("teleapplication/callbackStats") { c -> dueStats(store.dueTimes(c) { it.s("callstatus") == "call-later" }) }
    get("teleapplication/followupStats") { c -> dueStats(store.dueTimes(c) { it.b("followUp") }) }
    get("teleapplication/callStatsSummary") { c -> dueStats(store.dueTimes(c) { it.b("followUp") }) }
    get("teleapplication/getteletaskerstats") { c ->
        val calls = store.mine("teletaskHistory", c.uid).filter { it.s("teleproject") == c.need("teleproject") }
        val connected = calls.count { it.b("connected") }
        jo("data" to jo("totalCallsAttempted" to calls.size, "totalCallsConnected" to connected,
            "totalCallsNotConnected" to calls.size - connected,
            "totalOutcomes" to calls.groupBy { it.o("outcome")?.s("title") ?: "No outcome" }
                .map { (title, list) -> jo("outcomeTitle" to title, "outcomeCount" to list.size) },
            "callDetails" to listOf(jo("title" to "Calls attempted", "count" to calls.size), jo("title" to "Calls connected", "count" to connected),
                jo("title" to "Call backs", "count" to calls.count { it.s("callstatus") == "call-later" })),
            "totalSeconds" to calls.sumOf { it.i("duration") }, "totalMinutes" to calls.sumOf { store.minutes(it.i("duration")) }))
    }
    post("teleapplication/callerDailyMinutes") { c ->
        val date = { k: String -> c.json.s(k)?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() } }
        val end = date("endDate") ?: day(now())
        val start = date("startDate") ?: end.minusDays(6)
        if (start > end || start.plusDays(366) < end) throw HttpError(400, "startDate must be before endDate, at most a year apart")
        val byDay = store.minutesByDay(c.uid)
        generateSequence(start) { it.plusDays(1) }.takeWhile { it <= end }.map { jo("date" to it.toString(), "minutes" to (byDay[it] ?: 0)) }.toList()
    }

    post("teleapplication/submitQuiz") { c ->
        val app = store.application(c.uid, c.arg("teleproject"), apply = true)
        val project = store.need("teleproject", app.s("teleproject"))
        if (app.s("status") != "registered") throw HttpError(400, "The quiz of this project is already done")
        val quiz = store.need("quiz", project.s("quiz"), "Quiz")
        val score = store.grade(quiz, c.json.a("quizAnswers"))
        app.put("quizScore", score).put("quizAttempts", app.i("quizAttempts") + 1)
        val maxAttempts = store.setting("quizMaxAttempt").asJsonObject.i("quizMaxAttempt")
        when {
            score >= project.i("minimumQuizScore") -> store.advance(app, project)
            maxAttempts > 0 && app.i("quizAttempts") >= maxAttempts -> app.put("status", "rejected")
        }
        store.out(store.touch(app), listOf("teleproject"))
    }
    post("teleapplication/preparedForMockCall") { c ->
        val app = store.application(c.uid, c.arg("teleproject"), apply = true)
        val mock = app.o("trainingMock") ?: JsonObject()
        app.put("trainingMock", mock.put("preparedForMockCall", c.json.get("preparedForMockCall")?.takeIf { !it.isJsonNull } ?: true))
        if (app.s("trainingStage") == "shortlisted") store.advance(app, store.need("teleproject", app.s("teleproject")))
        store.out(store.touch(app), listOf("teleproject"))
    }
    post("teleapplication/saveTrainingMockPreference") { c ->
        val app = store.application(c.uid, c.arg("teleproject"), apply = true)
        val preference = c.json.o("preference") ?: throw HttpError(400, "preference is required")
        app.put("trainingMock", (app.o("trainingMock") ?: JsonObject()).put("preference", preference))
        if (app.s("status") == "training") store.advance(app, store.need("teleproject", app.s("teleproject")))
        store.out(store.touch(app), listOf("teleproject"))
    }
    post("teleapplication/submitMockForm") { c ->
        // One recorded answer per call, kept in the question's place; when every mock question has one, the caller is shortlisted.
        val app = store.owned("teleapplication", c.need("teleapplication"), c.uid, "application")
        val project = store.need("teleproject", app.s("teleproject"))
        val question = project.a("mockForm").objects().firstOrNull { it.s("id") == c.need("question") }
            ?: throw HttpError(400, "The project has no mock question ${c.arg("question")}")
        if (app.s("status") !in setOf("applied", "reapply")) throw HttpError(400, "The mock test is not open for this application")
        val audioUrl = store.upload(c.file())
        val answers = app.a("mockFormData").objects().map { if (it.s("id") == question.s("id")) it.deepCopy().put("audioUrl", audioUrl) else it }
        app.put("mockFormData", ja(answers))
        if (project.a("mockForm").objects().all { q -> answers.any { it.s("id") == q.s("id") && it.s("audioUrl") != null } }) store.advance(app, project)
        store.out(store.touch(app), listOf("teleproject"))
    }
}
