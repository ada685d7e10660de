/*
 * Wraps each JUnit test method so that it runs between SessionHandler.startSession and
 * SessionHandler.endSession, in that order.
 */
package com.github.ralronix.stub.junit

import com.github.ralronix.stub.core.session.SessionHandler
import org.junit.rules.MethodRule
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement

class JunitRule : MethodRule {
    override fun apply(base: Statement, method: FrameworkMethod, target: Any) = object : Statement() {
        override fun evaluate() {
            // The session is ended even when the test fails; its failure is rethrown afterwards.
            SessionHandler.startSession()
            val throwable = evaluateSafely(base)
            SessionHandler.endSession()
            throwable?.let { throw it }
        }

        // Turns the test's outcome into a value, null on success or the caught Throwable, so
        // endSession can run before any rethrow.
        private fun evaluateSafely(base: Statement): Throwable? =
            try {
                base.evaluate()
                null
            } catch (t: Throwable) {
                t
            }
    }
}
