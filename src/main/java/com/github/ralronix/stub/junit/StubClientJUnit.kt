/*
 * Static entry point for tests: each call to rule returns a new JunitRule.
 */
package com.github.ralronix.stub.junit

import org.junit.rules.MethodRule

object StubClientJUnit {
    @JvmStatic
    fun rule(): MethodRule {
        return JunitRule()
    }
}
