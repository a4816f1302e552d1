package app.scope

suspend fun launchService(service: suspend () -> Unit) {
    try {
        service()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
