/*
 * Runs the nested Sample class through JUnitCore and checks that the rule opens a session around
 * each test and passes a test's thrown failure through unchanged.
 */
package com.github.ralronix.stub.junit

import com.github.ralronix.stub.core.session.SessionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore

class JunitRuleTest {
    class Sample {
        @get:Rule
        val rule = StubClientJUnit.rule()

        @Test
        fun runsInOpenSession() {
            assertThrows(IllegalStateException::class.java) { SessionHandler.startSession() }
        }

        @Test
        fun fails() {
            throw FAILURE
        }
    }

    @Test
    fun eachTestRunsInItsOwnSessionAndFailuresPassThrough() {
        val result = JUnitCore.runClasses(Sample::class.java)
        assertEquals(listOf(FAILURE), result.failures.map { it.exception })
        // Starting succeeds only if the rule closed the session after both tests, even the failing
        // one.
        SessionHandler.startSession()
        SessionHandler.endSession()
    }

    companion object {
        val FAILURE = AssertionError("known failure")
    }
}
