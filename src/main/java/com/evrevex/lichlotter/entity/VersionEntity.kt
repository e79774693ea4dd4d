/*
 * Holds two integer version codes, the newest and the oldest.
 */
package com.evrevex.lichlotter.entity

class VersionEntity {

    var newestCode = 0
    var oldestCode = 0
}
