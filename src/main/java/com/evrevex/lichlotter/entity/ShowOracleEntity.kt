/*
 * Wraps a single integer show flag returned for oracle display.
 */
package com.evrevex.lichlotter.entity

class ShowOracleEntity {
    var show = 0
}
