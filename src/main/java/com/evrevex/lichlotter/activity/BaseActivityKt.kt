/*
 * Declares an empty class with no members or behaviour.
 */
package com.evrevex.lichlotter.activity

class BaseActivityKt {
}
