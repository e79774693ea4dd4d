/*
 * The current user's name, phone, point balances, card count and power.
 */
package com.evrevex.lichlotter.entity

class GameMeInfoEntity {

    var user_name = ""
    var user_phone = ""

    var soul_points = 0
    var spirit_points = 0
    var user_cards = 0
    var user_power = 0
}
