/*
 * Passes every OkHttp logging-interceptor message unchanged to the interceptor's default logger.
 */
package app.log

import okhttp3.logging.HttpLoggingInterceptor

class MessageLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(message)
    }
}
