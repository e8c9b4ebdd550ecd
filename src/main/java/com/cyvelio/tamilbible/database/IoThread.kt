package com.cyvelio.tamilbible.database

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Runs f on one shared background thread, so blocking DAO writes keep their call order.
 */
fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
