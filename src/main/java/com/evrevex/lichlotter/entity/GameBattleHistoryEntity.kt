/*
 * Holds a battle result: a win flag, each side's hp and cards, and per-turn role/hp history.
 */
package com.evrevex.lichlotter.entity

class GameBattleHistoryEntity {

    var win = false

    var hp01 = 0
    var hp02 = 0

    var list01 = ArrayList<GameCardEntity>()
    var list02 = ArrayList<GameCardEntity>()

    var history = ArrayList<History>()


    class History {
        var role = 0
        var hp = 0
    }
}
