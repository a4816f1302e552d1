package app.lib.base.net.download

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer

/**
 * Reads each response body to its end on the call's thread, reporting every read to its listener,
 * and hands on the body it read.
 */
class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val total = body.contentLength()
        val content = Buffer()
        body.source().use { source ->
            while (true) {
                val read = source.read(content, 8192)
                if (read == -1L) {
                    break
                }
                listener.onProgress(read, total, 0)
            }
        }
        listener.onProgress(0, total, 1)
        return response.newBuilder().body(content.asResponseBody(body.contentType(), content.size)).build()
    }
}
