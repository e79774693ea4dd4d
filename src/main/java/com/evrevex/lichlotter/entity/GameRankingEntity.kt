/*
 * One ranking row that pairs a user's phone and name with power.
 */
package com.evrevex.lichlotter.entity

class GameRankingEntity {

    var user_phone = ""
    var user_name = ""
    var power = 0


}
