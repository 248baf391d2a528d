// Stand-in for the app's backend REST server (the Retrofit base URL https://api.example in
// app/di/AppModule.kt), which can't be had here. It runs in-process on loopback (JDK HttpServer,
// free port), keeps its state in memory (Store), starts from the data file stubs/server-data.json
// (read from the class path) and answers every endpoint of api3.ApiService from that state and the
// request. Start it with StubServer.start() and set the system property frapp.baseUrl to its url.
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An answer other than 200, sent as {"code","title","msg","message","detail":{"title","subtitle"}} (the app reads each of them). */
class HttpError(val code: Int, message: String, val title: String? = null) : RuntimeException(message)

/** A non-JSON answer (uploaded files). */
class Raw(val type: String, val bytes: ByteArray)

/** One part of a multipart/form-data body. */
class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

/** One request as a handler sees it: path parameters, query, JSON or multipart body, signed-in user. */
class Call(
    val store: Store,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    private val body: ByteArray,
    private val contentType: String?,
    private val signedIn: JsonObject?
) {
    val user: JsonObject get() = signedIn ?: throw HttpError(401, "Sign in first")
    val uid: String get() = user.s("id")!!
    fun q(name: String): String? = query[name]?.firstOrNull()
    val populate: List<String> get() = query["populate"].orEmpty()
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrElse { JsonObject() }
    }
    val parts: List<Part> by lazy {
        if (contentType?.startsWith("multipart/", true) == true) parseMultipart(body, contentType) else emptyList()
    }
    /** A value from the query, the JSON body or a multipart text part, in that order. */
    fun arg(name: String): String? =
        q(name) ?: json.s(name) ?: parts.firstOrNull { it.name == name && it.filename == null }?.text
    fun need(name: String): String = arg(name)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "$name is required")
    fun file(): Part = parts.firstOrNull { it.filename != null } ?: throw HttpError(400, "A file is required")
}

private class Route(val method: String, pattern: String, val open: Boolean, val handler: (Call) -> Any) {
    val segments = pattern.split('/')
    val variables = segments.count { it.startsWith("{") }
    fun match(m: String, path: List<String>): Map<String, String>? {
        if (m != method || path.size != segments.size) return null
        val out = HashMap<String, String>()
        for ((p, s) in segments.zip(path)) if (p.startsWith("{")) out[p.trim('{', '}')] = s else if (p != s) return null
        return out
    }
}

class StubServer private constructor(val store: Store, accessTtlSeconds: Long) {
    private val routes = ArrayList<Route>()
    private lateinit var http: HttpServer
    private lateinit var executor: ExecutorService
    lateinit var url: String
        private set

    init {
        store.accessTtlSeconds = accessTtlSeconds
        accountRoutes()
        moneyRoutes()
        projectRoutes()
        callRoutes()
        trainingRoutes()
        workRoutes()
        get("files/{name}", open = true) { c ->
            val f = store.files[c.params["name"]] ?: throw HttpError(404, "No such file")
            Raw(f.type ?: "application/octet-stream", f.bytes)
        }
        routes.sortBy { it.variables } // fixed segments win over {variables}: user/userQueueNumber before user/{userId}
    }

    fun get(path: String, open: Boolean = false, h: (Call) -> Any) { routes += Route("GET", path, open, h) }
    fun post(path: String, open: Boolean = false, h: (Call) -> Any) { routes += Route("POST", path, open, h) }
    fun patch(path: String, open: Boolean = false, h: (Call) -> Any) { routes += Route("PATCH", path, open, h) }

    /** The last sign-in code sent to this mobile number (the SMS it stands in for), or null. */
    fun otpFor(mobile: String): String? = synchronized(store) { store.otps[mobile]?.first }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun listen(): StubServer {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = executor
        http.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
        http.start()
        url = "http://127.0.0.1:${http.address.port}/"
        store.baseUrl = url
        store.log("listening on $url")
        return this
    }

    private fun serve(ex: HttpExchange) {
        var status = 200
        var type = "application/json; charset=utf-8"
        val body: ByteArray = try {
            val path = ex.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it, Charsets.UTF_8) }
            val method = ex.requestMethod.uppercase()
            val (route, params) = routes.firstNotNullOfOrNull { r -> r.match(method, path)?.let { r to it } }
                ?: throw HttpError(404, "No endpoint $method /${path.joinToString("/")}")
            val bytes = ex.requestBody.readAllBytes()
            val headers = ex.requestHeaders
            val result = synchronized(store) {
                val user = headers.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.let { store.userForToken(it) }
                if (user == null && !route.open && headers.getFirst("No-Authorization") == null)
                    throw HttpError(401, "Your session has expired, sign in again")
                val answer = route.handler(Call(store, params, parseQuery(ex.requestURI.rawQuery), bytes, headers.getFirst("Content-Type"), user))
                if (user != null && headers.getFirst("Get-X-Authorization-Token") != null)
                    ex.responseHeaders.add("X-Authorization-Token", store.accessToken(user))
                answer
            }
            if (result is Raw) {
                type = result.type
                result.bytes
            } else gson.toJson(tree(result)).toByteArray()
        } catch (e: HttpError) {
            status = e.code
            gson.toJson(jo("code" to e.code, "title" to e.title, "msg" to e.message, "message" to e.message,
                "detail" to jo("title" to (e.title ?: "Something went wrong"), "subtitle" to e.message))).toByteArray()
        } catch (e: Exception) {
            status = 500
            store.log("error in ${ex.requestMethod} ${ex.requestURI}: $e")
            gson.toJson(jo("code" to 500, "msg" to e.toString(), "message" to e.toString())).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Cache-Control", "no-store")
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    companion object {
        /** Starts a server on a free loopback port with the data of stubs/server-data.json. */
        @JvmStatic
        @JvmOverloads
        fun start(accessTtlSeconds: Long = 600): StubServer {
            val text = StubServer::class.java.classLoader.getResourceAsStream("server-data.json")
                ?.use { String(it.readBytes(), Charsets.UTF_8) }
                ?: error("server-data.json is not on the class path")
            return StubServer(Store(JsonParser.parseString(text).asJsonObject), accessTtlSeconds).listen()
        }

        private fun parseQuery(raw: String?): Map<String, List<String>> {
            val out = LinkedHashMap<String, MutableList<String>>()
            raw?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val k = URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8)
                out.getOrPut(k) { ArrayList() } += URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            return out
        }
    }
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - pattern.size) {
        for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}

internal fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
    val delimiter = ("--" + contentType.substringAfter("boundary=").substringBefore(';').trim('"')).toByteArray()
    val parts = ArrayList<Part>()
    var pos = indexOf(body, delimiter, 0)
    while (pos >= 0) {
        val start = pos + delimiter.size + 2 // the delimiter's CRLF, or "--" after the last one
        val next = indexOf(body, delimiter, start)
        if (next < 0) break
        val chunk = body.copyOfRange(start, next - 2) // the CRLF before the next delimiter
        val headerEnd = indexOf(chunk, "\r\n\r\n".toByteArray(), 0)
        val headers = String(chunk, 0, maxOf(headerEnd, 0), Charsets.UTF_8).split("\r\n")
        val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
        parts += Part(
            Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1).orEmpty(),
            Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1),
            headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
            chunk.copyOfRange(headerEnd + 4, chunk.size)
        )
        pos = next
    }
    return parts
}
