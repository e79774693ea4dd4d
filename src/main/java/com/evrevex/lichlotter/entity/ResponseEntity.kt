/*
 * Server reply with code and msg, plus result kept as an unparsed String.
 */
package com.evrevex.lichlotter.entity

class ResponseEntity(var code: Int, var msg: String, var result: String) {
}
