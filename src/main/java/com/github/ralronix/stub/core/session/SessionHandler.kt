/*
 * Paired calls toggle one global flag, and calling either out of order throws
 * IllegalStateException from check.
 */
package com.github.ralronix.stub.core.session

/**
 * Keeps whether a stub session is open; at most one is open at a time.
 */
object SessionHandler {
    private var open = false

    fun startSession() {
        check(!open) { "A stub session is already open" }
        open = true
    }

    fun endSession() {
        check(open) { "No stub session is open" }
        open = false
    }
}
