/*
 * Coroutine helpers that run a suspending block on the IO dispatcher and build a flow ticking at a
 * fixed pace given in seconds.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

suspend fun <T> runIo(function: suspend () -> T): T {
    return withContext(Dispatchers.IO) {
        function()
    }
}


/**
 * Emits count + 1 values, 0 through count, each after a wait; duration 2 and count 3 emit 0, 1, 2,
 * 3, two seconds apart.
 */
fun tickerTimer(duration: Int, count: Int = Int.MAX_VALUE): Flow<Int> {
    return (0..count).asFlow().onEach {
        delay((duration * 1000).toLong())
    }
}
