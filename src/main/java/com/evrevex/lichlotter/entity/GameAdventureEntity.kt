/*
 * Holds an adventure's numeric level, its display string, and a current value.
 */
package com.evrevex.lichlotter.entity

class GameAdventureEntity(var level: Int, var level_string: String, var now: Int) {
}
