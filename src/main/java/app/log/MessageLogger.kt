package app.log

import logging.Logger

class MessageLogger : Logging.LogSink {
    override fun log(message: String) {
        Logger.log(message)
    }
}
