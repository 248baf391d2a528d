// The stand-in backend's in-memory state (see StubServer): the collections seeded from
// stubs/server-data.json and those the calls create, sign-in codes and tokens, uploaded files, and
// the helpers the handlers share (JSON access, where/sort/skip/limit, populate).
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal val gson = GsonBuilder().disableHtmlEscaping().create()

internal fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> gson.toJsonTree(v)
}
internal fun jo(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { add(it.first, tree(it.second)) } }
internal fun ja(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(tree(it)) } }
internal fun JsonObject.put(k: String, v: Any?): JsonObject = apply { add(k, tree(v)) }
internal fun JsonObject.s(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.i(k: String): Int = get(k)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asDouble.toInt() }.getOrNull() } ?: 0
internal fun JsonObject.b(k: String): Boolean = s(k) == "true"
internal fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.a(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
internal fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

internal fun now() = System.currentTimeMillis()
private val isoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
internal fun iso(ms: Long = now()): String = isoFormat.format(Instant.ofEpochMilli(ms))
internal fun day(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(ZoneOffset.UTC).toLocalDate()
internal fun startOf(d: LocalDate): Long = d.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
internal fun millis(iso: String?): Long? = iso?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }

class Store(seed: JsonObject) {
    var baseUrl = ""
    var accessTtlSeconds = 600L
    val system: JsonObject = seed.o("system") ?: JsonObject()
    val random = SecureRandom()
    private val collections = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private var sequence = 0
    /** mobile -> (code, expiry millis) of the last sign-in code sent. */
    val otps = HashMap<String, Pair<String, Long>>()
    /** refresh token -> (user id, expiry millis) */
    private val refreshTokens = HashMap<String, Pair<String, Long>>()
    val files = HashMap<String, Part>()
    val events = ArrayList<String>()
    private val key = ByteArray(32).also { random.nextBytes(it) }

    init {
        for ((name, list) in seed.entrySet()) if (list.isJsonArray) list.asJsonArray.objects().forEach { insert(name, it.deepCopy()) }
    }

    /** The server's log: kept in events and printed (sign-in codes show here, as the SMS would). */
    fun log(line: String) {
        events += line
        println("[stub-server] $line")
    }

    // --- documents -------------------------------------------------------------------------

    fun all(name: String): List<JsonObject> = collections[name]?.values?.toList().orEmpty()
    fun get(name: String, id: String?): JsonObject? = id?.let { collections[name]?.get(it) }
    fun need(name: String, id: String?, what: String = name): JsonObject =
        get(name, id ?: throw HttpError(400, "$what id is required")) ?: throw HttpError(404, "$what not found")
    fun owned(name: String, id: String?, uid: String, what: String = name): JsonObject =
        need(name, id, what).also { if (it.s("user") != uid) throw HttpError(403, "This $what is not yours") }
    fun mine(name: String, uid: String) = all(name).filter { it.s("user") == uid }

    fun newId(): String = "%08x%016x".format(now() / 1000, ++sequence)

    fun insert(name: String, doc: JsonObject): JsonObject {
        if (doc.s("id") == null) doc.put("id", newId())
        if (doc.s("createdAt") == null) doc.put("createdAt", iso())
        if (doc.s("updatedAt") == null) doc.put("updatedAt", doc.s("createdAt"))
        collections.getOrPut(name) { LinkedHashMap() }[doc.s("id")!!] = doc
        return doc
    }

    fun touch(doc: JsonObject): JsonObject = doc.put("updatedAt", iso())

    /** Copies the body's fields that are present and not null onto doc. */
    fun merge(doc: JsonObject, body: JsonObject, fields: Collection<String>): JsonObject {
        for (f in fields) body.get(f)?.takeIf { !it.isJsonNull }?.let { doc.add(f, it.deepCopy()) }
        return touch(doc)
    }

    /** A copy of doc with the named id fields replaced by the documents they name (populate). */
    fun out(doc: JsonObject, populate: List<String> = emptyList()): JsonObject {
        val copy = doc.deepCopy()
        for (f in populate) get(f.lowercase(), copy.s(f))?.let { copy.add(f, it.deepCopy()) }
        return copy
    }

    /** A system setting from the data file, as the system/{name} endpoints answer it. */
    fun setting(name: String): JsonElement = system.get(name) ?: throw HttpError(404, "No setting $name")

    // --- where / sort / skip / limit --------------------------------------------------------

    /**
     * Applies the list parameters the app sends: where (a JSON filter with equality, $eq, $ne,
     * $in, $nin, $exists, $size, $gt/$gte/$lt/$lte, $and/$or; a bare id matches any field holding
     * it), other query parameters as equality filters (except those in `own`), sort (JSON
     * {"field": 1|-1}), skip and limit (0 or absent: all).
     */
    fun select(docs: List<JsonObject>, c: Call, vararg own: String): List<JsonObject> {
        var list = docs
        c.q("where")?.takeIf { it.isNotBlank() }?.let { w ->
            val filter = runCatching { JsonParser.parseString(w) }.getOrNull()
            list = if (filter != null && filter.isJsonObject) list.filter { matches(it, filter.asJsonObject) }
            else list.filter { d -> d.entrySet().any { eq(it.value, JsonPrimitive(w)) } }
        }
        for ((k, values) in c.query) if (k !in listParams && k !in own)
            list = list.filter { d -> values.all { eq(field(d, k), JsonPrimitive(it)) } }
        c.q("sort")?.let { list = sort(list, it) }
        list = list.drop(c.q("skip")?.toIntOrNull() ?: 0)
        val limit = c.q("limit")?.toIntOrNull() ?: 0
        return if (limit > 0) list.take(limit) else list
    }

    fun sort(list: List<JsonObject>, spec: String): List<JsonObject> {
        val keys = runCatching { JsonParser.parseString(spec).asJsonObject.entrySet().map { it.key to (it.value.asInt < 0) } }
            .getOrElse { spec.split(',').map { it.trim().substringBefore(' ') to it.trim().endsWith("DESC", true) } }
        return list.sortedWith { x, y ->
            keys.asSequence().map { (k, desc) -> compare(field(x, k), field(y, k)).let { if (desc) -it else it } }
                .firstOrNull { it != 0 } ?: 0
        }
    }

    private fun field(doc: JsonObject, path: String): JsonElement? =
        path.split('.').fold(doc as JsonElement?) { e, k -> e?.takeIf { it.isJsonObject }?.asJsonObject?.get(k) }

    private fun matches(doc: JsonObject, filter: JsonObject): Boolean = filter.entrySet().all { (k, cond) ->
        when (k) {
            "\$and" -> cond.asJsonArray.objects().all { matches(doc, it) }
            "\$or" -> cond.asJsonArray.objects().any { matches(doc, it) }
            else -> test(field(doc, k), cond)
        }
    }

    private fun test(v: JsonElement?, cond: JsonElement): Boolean {
        if (!cond.isJsonObject || cond.asJsonObject.keySet().none { it.startsWith("$") }) return eq(v, cond)
        val present = v != null && !v.isJsonNull
        return cond.asJsonObject.entrySet().all { (op, arg) ->
            when (op) {
                "\$eq" -> eq(v, arg)
                "\$ne" -> !eq(v, arg)
                "\$in" -> arg.asJsonArray.any { eq(v, it) }
                "\$nin" -> arg.asJsonArray.none { eq(v, it) }
                "\$exists" -> present == (arg.asString == "true")
                "\$size" -> v != null && v.isJsonArray && v.asJsonArray.size() == arg.asInt
                "\$gt" -> present && compare(v, arg) > 0
                "\$gte" -> present && compare(v, arg) >= 0
                "\$lt" -> present && compare(v, arg) < 0
                "\$lte" -> present && compare(v, arg) <= 0
                else -> throw HttpError(400, "Unsupported filter operator $op")
            }
        }
    }

    /** Loose equality as the app's filters need it: "false" equals false, an array matches any element. */
    private fun eq(v: JsonElement?, c: JsonElement): Boolean = when {
        v == null || v.isJsonNull -> c.isJsonNull
        v.isJsonArray -> v == c || v.asJsonArray.any { eq(it, c) }
        v.isJsonObject -> v == c || (c.isJsonPrimitive && v.asJsonObject.s("id") == c.asString)
        c.isJsonPrimitive -> v.asString == c.asString ||
            (v.asString.toDoubleOrNull()?.let { it == c.asString.toDoubleOrNull() } ?: false)
        else -> false
    }

    private fun compare(a: JsonElement?, b: JsonElement?): Int {
        val x = a?.takeIf { it.isJsonPrimitive }?.asString
        val y = b?.takeIf { it.isJsonPrimitive }?.asString
        if (x == null || y == null) return (if (x == null) 0 else 1) - (if (y == null) 0 else 1)
        val nx = x.toDoubleOrNull()
        val ny = y.toDoubleOrNull()
        return if (nx != null && ny != null) nx.compareTo(ny) else x.compareTo(y)
    }

    // --- sign-in: JWT-shaped access tokens, rotating refresh tokens ------------------------

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sign(data: String) =
        b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray()))

    /** header.payload.signature; the payload carries id and base (the user id the app reads), mobile, iat and exp in seconds. */
    fun accessToken(user: JsonObject): String {
        val iat = now() / 1000
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(gson.toJson(jo("id" to user.s("id"), "base" to user.s("id"), "mobile" to user.s("mobile"),
            "iat" to iat, "exp" to iat + accessTtlSeconds)).toByteArray())
        return "$head.$body.${sign("$head.$body")}"
    }

    fun userForToken(token: String): JsonObject? {
        val p = token.split('.')
        if (p.size != 3 || !MessageDigest.isEqual(sign("${p[0]}.${p[1]}").toByteArray(), p[2].toByteArray())) return null
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(p[1]))).asJsonObject }.getOrNull() ?: return null
        if (now() / 1000 > claims.get("exp").asLong) return null
        return get("user", claims.s("id"))
    }

    /** The refresh token is JWT-shaped too (the splash reads its exp) and is kept on the user record, where the app reads it. */
    fun issueTokens(user: JsonObject): JsonObject {
        val expiry = now() + 30L * 24 * 3600 * 1000
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(gson.toJson(jo("id" to user.s("id"), "jti" to b64(ByteArray(16).also { random.nextBytes(it) }),
            "exp" to expiry / 1000)).toByteArray())
        val refresh = "$head.$body.${sign("$head.$body")}"
        refreshTokens[refresh] = user.s("id")!! to expiry
        user.addProperty("refreshToken", refresh)
        return jo("token" to accessToken(user), "refreshToken" to refresh)
    }

    /** Trades a refresh token for new ones; a used one stays good for a minute, for refreshes racing each other. */
    fun refresh(token: String?): JsonObject {
        val (uid, expiry) = refreshTokens[token] ?: throw HttpError(401, "The refresh token is not valid, sign in again")
        if (now() > expiry) throw HttpError(401, "The refresh token has expired, sign in again")
        refreshTokens[token!!] = uid to minOf(expiry, now() + 60_000)
        return issueTokens(get("user", uid) ?: throw HttpError(401, "The user no longer exists"))
    }

    // --- shared domain helpers ---------------------------------------------------------------

    /** Keeps an uploaded part and answers the address it is served at (GET files/{name}). */
    fun upload(part: Part): String {
        val name = newId() + "-" + (part.filename ?: part.name).replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = part
        return baseUrl + "files/" + name
    }

    fun wallet(uid: String) = mine("wallet", uid).first()
    fun missionProfile(uid: String) = mine("missionProfile", uid).first()

    /** Percentage (0..100) of the quiz's questions answered with exactly their correct option ids. */
    fun grade(quiz: JsonObject, answers: JsonArray): Int {
        val questions = quiz.a("questions").objects()
        if (questions.isEmpty()) return 100
        val given = answers.objects().associate { it.s("question") to it.a("answers").map { a -> a.asString }.toSet() }
        val right = questions.count { q ->
            q.a("options").objects().filter { it.b("isAnswerCorrect") }.map { it.s("id") }.toSet() == given[q.s("id")]
        }
        return right * 100 / questions.size
    }

    /** Minutes billed for a call of this many seconds (each started minute counts). */
    fun minutes(seconds: Int) = (seconds + 59) / 60
}

private val listParams = setOf("where", "skip", "limit", "sort", "populate")
