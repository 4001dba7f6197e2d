// Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that
// keeps its accounts in memory and answers the /v1 endpoints that ApiClient calls, each answer
// computed from the request and its state. Billing is not rebuilt: a checkout stays unpaid.
// Other stand-ins (the model API) add their routes to the same server with [route] and charge
// a call against an account with [charge].
package app.brirorel.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object Backend {
    /** The system property that the app's base-URL setting (AppConfig) reads. */
    const val URL_PROPERTY = "brirorel.api.url"

    /** Settings of the stand-in: what a new account starts with. */
    @JvmField var startBalanceMicros: Long = System.getProperty("backend.start_balance_micros")?.toLong() ?: 5_000_000L
    @JvmField var models: List<String> = (System.getProperty("backend.models") ?: "standin-large,standin-small").split(',')
    @JvmField var topupAmountsCents: List<Int> = listOf(500, 1000, 2000)
    @JvmField var topupsAvailable: Boolean = true
    @JvmField var maxOutputTokens: Int = 4096

    class Spend(val at: Long, val runId: String?, val micros: Long)
    class Checkout(val id: String, val accountId: String, val amountCents: Int, val createdAt: Long) {
        /** Set only by a test: billing is not rebuilt, so nothing here ever pays a checkout. */
        @Volatile @JvmField var paid = false
        @Volatile @JvmField var credited = false
    }
    class Account(val id: String, val email: String, val name: String) {
        @Volatile var balanceMicros = startBalanceMicros
        @Volatile var capMicros: Long? = null
        @Volatile var selectedModel = models.first()
        @Volatile var device: JsonNode? = null
        @Volatile var claudeLinked = false
        val spends = CopyOnWriteArrayList<Spend>()
    }

    val accounts = ConcurrentHashMap<String, Account>()
    val sessions = ConcurrentHashMap<String, String>()
    val checkouts = ConcurrentHashMap<String, Checkout>()
    private val routes = CopyOnWriteArrayList<Pair<String, (HttpExchange) -> Unit>>()
    private val mapper = ObjectMapper()
    private var server: HttpServer? = null

    /** The base URL once started. */
    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}"

    /** Starts the server once, on a free port of the loopback address, and points the setting at it. */
    @JvmStatic @Synchronized
    fun start(): String {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            s.createContext("/") { ex -> ex.use { dispatch(it) } }
            s.start()
            server = s
        }
        System.setProperty(URL_PROPERTY, baseUrl)
        return baseUrl
    }

    /** Forgets every account, session and checkout. */
    @JvmStatic
    fun reset() { accounts.clear(); sessions.clear(); checkouts.clear() }

    /** Adds a handler for the paths that start with [prefix] (checked before the backend's own). */
    @JvmStatic
    fun route(prefix: String, handler: (HttpExchange) -> Unit) { routes.add(0, prefix to handler) }

    /** The account of a bearer token (or API key), null when it is no session's. */
    @JvmStatic
    fun accountOf(token: String?): Account? = token?.let { sessions[it] }?.let { accounts[it] }

    /**
     * Charges [micros] for a call of run [runId] against the account of [token]. Returns null when
     * charged, else the error type to answer in the envelope: "unauthorized", "no_credit" or
     * "limit_reached".
     */
    @JvmStatic
    fun charge(token: String?, runId: String?, micros: Long): String? {
        val account = accountOf(token) ?: return "unauthorized"
        synchronized(account) {
            if (account.balanceMicros <= 0 || account.balanceMicros < micros) return "no_credit"
            val cap = account.capMicros
            if (cap != null && periodSpend(account) + micros > cap) return "limit_reached"
            account.balanceMicros -= micros
            account.spends.add(Spend(System.currentTimeMillis(), runId, micros))
        }
        return null
    }

    /** Answers [status] with [body] as JSON. */
    @JvmStatic
    fun send(ex: HttpExchange, status: Int, body: Any?) {
        val bytes = if (body == null) ByteArray(0) else mapper.writeValueAsBytes(body)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    /** Answers an error in the `{error:{type,message}}` envelope. */
    @JvmStatic
    fun error(ex: HttpExchange, status: Int, type: String, message: String) =
        send(ex, status, mapOf("error" to mapOf("type" to type, "message" to message)))

    private fun periodStart(): Long =
        LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    private fun periodSpend(account: Account): Long = account.spends.filter { it.at >= periodStart() }.sumOf { it.micros }

    private fun dispatch(ex: HttpExchange) {
        val path = ex.requestURI.path
        routes.firstOrNull { path.startsWith(it.first) }?.let { return it.second(ex) }
        val body: JsonNode = ex.requestBody.readBytes().let { if (it.isEmpty()) mapper.createObjectNode() else runCatching { mapper.readTree(it) }.getOrNull() ?: return error(ex, 400, "invalid_request", "Body is not JSON") }
        val method = ex.requestMethod
        val parts = path.trim('/').split('/')
        if (method == "GET" && parts.size == 2 && parts[0] == "checkout") {
            val page = "<html><body><p>Checkout ${parts[1]}</p><p>Payments are not available here.</p></body></html>".toByteArray()
            ex.responseHeaders.add("Content-Type", "text/html")
            ex.sendResponseHeaders(if (checkouts.containsKey(parts[1])) 200 else 404, page.size.toLong())
            return ex.responseBody.write(page)
        }
        if (parts.size < 2 || parts[0] != "v1") return error(ex, 404, "not_found", "No such endpoint: $path")
        // Unauthenticated: sign-in and the link calls, both sent with the device.
        if (method == "POST" && parts[1] == "auth" && parts.size == 3 && parts[2] != "signout") return signIn(ex, parts[2], body)
        if (method == "POST" && parts[1] == "claude-link" && body.has("device")) return link(ex, body)
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val account = accountOf(token) ?: return error(ex, 401, "unauthorized", "Not signed in")
        when {
            method == "GET" && path == "/v1/me" -> send(ex, 200, me(account))
            method == "PUT" && path == "/v1/me/cap" -> {
                val cap = body.get("cap_micros")
                if (cap != null && !cap.isNull && (!cap.canConvertToLong() || cap.asLong() < 0)) return error(ex, 400, "invalid_request", "cap_micros must be a positive number")
                account.capMicros = cap?.takeUnless { it.isNull }?.asLong()
                send(ex, 200, me(account))
            }
            method == "GET" && path == "/v1/usage" -> send(ex, 200, usage(account, query(ex)))
            method == "GET" && parts.size == 4 && parts[1] == "usage" && parts[2] == "runs" -> {
                val spends = account.spends.filter { it.runId == parts[3] }
                send(ex, 200, mapOf("run_id" to parts[3], "calls" to spends.size, "cost_micros" to spends.sumOf { it.micros }))
            }
            method == "POST" && path == "/v1/credit/checkout" -> {
                if (!topupsAvailable) return error(ex, 503, "topups_unavailable", "Top-ups are not available")
                val cents = body.path("amount_cents").asInt(0)
                if (cents <= 0) return error(ex, 400, "invalid_request", "amount_cents must be positive")
                val checkout = Checkout("cs_" + UUID.randomUUID().toString().replace("-", ""), account.id, cents, System.currentTimeMillis())
                checkouts[checkout.id] = checkout
                send(ex, 200, mapOf("id" to checkout.id, "url" to "$baseUrl/checkout/${checkout.id}?theme=${body.path("theme").asText("light")}"))
            }
            method == "POST" && parts.size == 5 && parts[1] == "credit" && parts[2] == "checkout" && parts[4] == "confirm" -> {
                val checkout = checkouts[parts[3]]?.takeIf { it.accountId == account.id }
                    ?: return error(ex, 404, "not_found", "No such checkout")
                val status = synchronized(checkout) {
                    when {
                        checkout.paid -> {
                            if (!checkout.credited) {
                                checkout.credited = true
                                synchronized(account) { account.balanceMicros += checkout.amountCents * 10_000L }
                            }
                            "paid"
                        }
                        System.currentTimeMillis() - checkout.createdAt > CHECKOUT_LIFETIME_MS -> "expired"
                        else -> "unpaid"
                    }
                }
                send(ex, 200, mapOf("status" to status, "amount" to checkout.amountCents))
            }
            method == "POST" && path == "/v1/auth/signout" -> {
                sessions.remove(token)
                send(ex, 200, emptyMap<String, Any>())
            }
            method == "DELETE" && path == "/v1/claude-link" -> {
                account.claudeLinked = false
                send(ex, 200, emptyMap<String, Any>())
            }
            else -> error(ex, 404, "not_found", "No such endpoint: $method $path")
        }
    }

    // A credential of the sign-in stand-in names one local account by its id token; a missing
    // or blank one is refused.
    private fun signIn(ex: HttpExchange, provider: String, body: JsonNode) {
        val subject = body.path("id_token").asText("")
        if (subject.isBlank()) return error(ex, 401, "unauthorized", "The $provider credential was refused")
        val id = "acct_" + UUID.nameUUIDFromBytes("$provider:$subject".toByteArray()).toString().take(8)
        val account = accounts.getOrPut(id) {
            Account(id, body.path("email").asText("$subject@localhost"), body.path("name").asText(subject))
        }
        account.device = body.get("device")
        val token = "tok_" + UUID.randomUUID().toString().replace("-", "")
        sessions[token] = id
        send(ex, 200, mapOf("token" to token, "account" to user(account)))
    }

    // The link call names the session in its "token" field and marks the account linked.
    private fun link(ex: HttpExchange, body: JsonNode) {
        val account = accountOf(body.path("token").asText(null)) ?: return error(ex, 401, "unauthorized", "Not signed in")
        account.claudeLinked = true
        account.device = body.get("device")
        send(ex, 200, mapOf("token" to body.path("token").asText(), "account" to user(account)))
    }

    private fun user(a: Account) = mapOf("id" to a.id, "email" to a.email, "name" to a.name)

    private fun me(a: Account): Map<String, Any?> {
        val start = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)
        val device = a.device ?: mapper.createObjectNode()
        return linkedMapOf(
            "user" to user(a),
            "phone" to mapOf("id" to device.path("id").asText(""), "model" to device.path("model").asText("")),
            "balance_micros" to a.balanceMicros,
            "cap_micros" to a.capMicros,
            "period" to mapOf("start" to start.toString(), "end" to start.plusMonths(1).toString(), "spent_micros" to periodSpend(a)),
            "models" to models.map { mapOf("id" to it, "name" to it, "selected" to (it == a.selectedModel)) },
            "max_output_tokens" to maxOutputTokens,
            "mcp_url" to "$baseUrl/mcp/${a.id}",
            "topup" to mapOf("available" to topupsAvailable, "amounts_cents" to topupAmountsCents),
            "claude_linked" to a.claudeLinked,
        )
    }

    private fun usage(a: Account, query: Map<String, String>): Map<String, Any> {
        val days = query["days"]?.toIntOrNull()?.coerceIn(1, 366) ?: 30
        val zone = runCatching { ZoneId.of(query["tz"] ?: "UTC") }.getOrDefault(ZoneOffset.UTC)
        val today = LocalDate.now(zone)
        val byDay = a.spends.groupBy { Instant.ofEpochMilli(it.at).atZone(zone).toLocalDate() }
        val list = (days - 1 downTo 0).map { today.minusDays(it.toLong()) }.map { day ->
            val spends = byDay[day].orEmpty()
            mapOf("date" to day.toString(), "calls" to spends.size, "cost_micros" to spends.sumOf { it.micros })
        }
        return mapOf("days" to list, "total_micros" to list.sumOf { it["cost_micros"] as Long }, "calls" to list.sumOf { it["calls"] as Int })
    }

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }

    private const val CHECKOUT_LIFETIME_MS = 30 * 60 * 1000L
}
