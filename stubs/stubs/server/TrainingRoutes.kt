// Stand-in backend (see StubServer): interactive scripts and script practice, a project's group
// training sessions and refresher modules, training projects, training applications with their
// modules and recorded test.
package stubs.server

import com.google.gson.JsonObject

private fun Store.trainingApp(c: Call): JsonObject = owned("trainingapplication", c.arg("trainingApplId"), c.uid, "training application")

private fun Store.coolingDown(app: JsonObject) = (millis(app.s("cooldownEndsAt")) ?: 0) > now()

/** Completed when every module is approved and the test passed; that certifies the caller. */
private fun Store.completeIfDone(app: JsonObject, user: JsonObject) {
    if (app.a("modules").objects().all { it.s("status") == "approved" } && app.s("testStatus") in setOf("pass", "auto-pass")) {
        app.put("status", "completed")
        touch(user.put("certifiedCaller", true))
    }
    touch(app)
}

internal fun StubServer.trainingRoutes() {
    get("interactivescript") { c -> store.select(store.all("interactivescript"), c).map { store.out(it) } }
    get("scriptpaths") { c -> store.select(store.all("scriptpaths"), c).map { store.out(it) } }
    post("interactivescript/getDemoScript") {
        val project = store.need("teleproject", store.system.s("demoTeleproject"), "Demo project")
        val id = project.s("id")
        jo("teleproject" to store.out(project), "script" to store.all("interactivescript").filter { it.s("teleproject") == id },
            "scriptPaths" to store.all("scriptpaths").firstOrNull { it.s("teleproject") == id })
    }
    get("scripttrainingprogress") { c -> store.select(store.mine("scripttrainingprogress", c.uid), c).map { store.out(it) } }
    post("scripttrainingprogress/trainingprogress") { c ->
        // One record per practised path (its node ids joined by ':', as the app sends it) with its latest result and attempts.
        val script = store.need("interactivescript", c.need("script"), "Script")
        val joined = c.need("path")
        val result = c.need("result")
        if (result !in setOf("success", "failed")) throw HttpError(400, "result must be success or failed")
        val path = store.all("scriptpaths").filter { it.s("script") == script.s("id") }.flatMap { it.a("paths").objects() }
            .firstOrNull { p -> p.a("path").joinToString(":") { it.asString } == joined }
        val record = store.mine("scripttrainingprogress", c.uid).firstOrNull { it.s("script") == script.s("id") && it.s("path") == joined }
            ?: store.insert("scripttrainingprogress", jo("user" to c.uid, "script" to script.s("id"), "teleproject" to script.s("teleproject"),
                "path" to joined, "attempts" to 0))
        record.put("result", result).put("attempts", record.i("attempts") + 1).put("outcome", path?.s("outcome"))
            .put("actualPaths", path?.a("path"))
        store.out(store.touch(record))
    }

    get("trainingsession/{id}") { c ->
        // A project's group training session, with the caller's answer to its invitation and their attendance.
        val session = store.need("trainingsession", c.params["id"], "Training session")
        val rsvp = store.mine("teleapplication", c.uid).flatMap { it.a("rsvps").objects() }.lastOrNull { it.s("trainingsession") == session.s("id") }
        store.out(session).put("isRSVP", rsvp?.get("isRSVP")).put("attendance", session.o("attendance")?.s(c.uid))
    }
    post("teleapplication/rsvp") { c ->
        val app = store.owned("teleapplication", c.need("teleapplicationId"), c.uid, "application")
        val session = store.need("trainingsession", c.need("trainingMeetingId"), "Training session")
        if (session.s("teleproject") != app.s("teleproject")) throw HttpError(400, "This session is not of your project")
        val rsvps = app.a("rsvps").objects().filter { it.s("trainingsession") != session.s("id") } +
            jo("trainingsession" to session.s("id"), "isRSVP" to (c.need("isRSVP") == "true"), "createdAt" to iso())
        store.out(store.touch(app.put("rsvps", ja(rsvps))), listOf("teleproject"))
    }
    post("teleapplication/refresherTrainingModule") { c ->
        val app = store.application(c.uid, c.need("teleproject"), apply = false)
        val module = app.a("refresherTraining").objects().firstOrNull { it.s("id") == c.need("id") } ?: throw HttpError(404, "Refresher module not found")
        module.put("status", "completed")
        store.out(store.touch(app), listOf("teleproject"))
    }

    get("trainingproject") { c -> store.all("trainingproject").map { store.out(it, c.populate) } }
    get("trainingapplication") { c -> store.mine("trainingapplication", c.uid).map { store.out(it, c.populate) } }
    post("trainingapplication") { c ->
        val project = store.need("trainingproject", c.need("trainingProject"), "Training project")
        val app = store.mine("trainingapplication", c.uid).firstOrNull { it.s("trainingProject") == project.s("id") }
            ?: store.insert("trainingapplication", jo("user" to c.uid, "trainingProject" to project.s("id"), "status" to "selected",
                "testStatus" to "registered", "attempts" to 0,
                "modules" to ja(project.a("modules").objects().mapIndexed { i, m ->
                    m.deepCopy().put("status", if (i == 0) "registered" else "pending").put("attempt", 0).put("quizScore", 0)
                })))
        store.out(app, listOf("trainingProject"))
    }
    post("trainingapplication/moduleSubmission") { c ->
        // A module with a quiz is approved by a passing answer set; one without, by being submitted.
        val app = store.trainingApp(c)
        val modules = app.a("modules").objects()
        val body = c.json.o("module") ?: throw HttpError(400, "module is required")
        val index = modules.indexOfFirst { it.s("id") == body.s("id") }.takeIf { it >= 0 } ?: throw HttpError(404, "module not found")
        val module = modules[index]
        if (module.s("status") == "pending") throw HttpError(400, "Finish the modules before this one first")
        if (store.coolingDown(app)) throw HttpError(400, "Try again after ${app.s("cooldownEndsAt")}")
        val quiz = module.s("quiz")?.takeIf { it.isNotEmpty() }
        when {
            quiz == null -> module.put("status", "approved")
            body.get("answers")?.isJsonArray == true -> {
                val score = store.grade(store.need("quiz", quiz, "Quiz"), body.a("answers"))
                module.put("quizScore", score).put("attempt", module.i("attempt") + 1)
                when {
                    score >= store.system.i("trainingPassScore") -> module.put("status", "approved")
                    module.i("maxAttempts") in 1..module.i("attempt") -> {
                        module.put("status", "cooldown")
                        app.put("cooldownEndsAt", iso(now() + store.system.i("cooldownHours") * 3_600_000L))
                    }
                }
                // A score under the pass mark is kept on the module and answered as a failed quiz (400).
                if (module.s("status") != "approved") {
                    store.touch(app)
                    throw HttpError(400, "Scored $score%, ${store.system.i("trainingPassScore")}% passes", "Quiz failed")
                }
            }
        }
        if (module.s("status") == "approved") modules.getOrNull(index + 1)?.takeIf { it.s("status") == "pending" }?.put("status", "registered")
        store.completeIfDone(app, c.user)
        store.out(app, listOf("trainingProject"))
    }
    post("trainingapplication/testSubmission") { c ->
        // The recorded test passes when it has sound in it (the stand-in has no speech check).
        val app = store.owned("trainingapplication", c.need("trainingApplication"), c.uid, "training application")
        if (app.s("testStatus") in setOf("pass", "auto-pass")) throw HttpError(400, "The test is already passed")
        if (store.coolingDown(app)) throw HttpError(400, "Try again after ${app.s("cooldownEndsAt")}")
        val audio = c.file()
        val test = store.need("trainingproject", app.s("trainingProject")).o("trainingTest")
        app.put("testAudioUrl", store.upload(audio)).put("attempts", app.i("attempts") + 1)
            .put("audioVerificationPercentage", if (audio.bytes.isNotEmpty()) 100 else 0)
            .put("testStatus", if (audio.bytes.isNotEmpty()) "pass" else "redo")
        if (app.s("testStatus") == "redo" && (test?.i("maxAttempts") ?: 0) in 1..app.i("attempts")) {
            app.put("testStatus", "cooldown").put("cooldownEndsAt", iso(now() + store.system.i("cooldownHours") * 3_600_000L))
        }
        store.completeIfDone(app, c.user)
        store.out(app, listOf("trainingProject"))
    }
    post("trainingapplication/resettrainingtest") { c ->
        val app = store.trainingApp(c)
        if (store.coolingDown(app)) throw HttpError(400, "Try again after ${app.s("cooldownEndsAt")}")
        store.touch(app.put("testStatus", "registered").put("testAudioUrl", null).put("attempts", 0).put("cooldownEndsAt", null))
        jo("success" to true, "testStatus" to "registered")
    }
    post("trainingapplication/resettrainingmodule") { c ->
        val app = store.trainingApp(c)
        val body = c.json.o("module") ?: throw HttpError(400, "module is required")
        val module = app.a("modules").objects().firstOrNull { it.s("id") == body.s("id") } ?: throw HttpError(404, "module not found")
        if (store.coolingDown(app)) throw HttpError(400, "Try again after ${app.s("cooldownEndsAt")}")
        module.put("status", body.s("status") ?: "registered").put("attempt", 0).put("quizScore", 0)
        store.touch(app.put("cooldownEndsAt", null))
        jo("success" to true, "module" to module)
    }
}
