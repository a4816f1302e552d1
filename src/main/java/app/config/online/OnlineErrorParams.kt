package app.config.online

/** The "ol_err" event's parameters: the result code as errCode. */
object OnlineErrorParams {
    fun of(code: String): Map<String, String> = mapOf("errCode" to code)
}
