/*
 * Per-phone game progress: point balances, adventure level and last claim value.
 */
package com.evrevex.lichlotter.entity

class GameDataEntity {

    var user_phone = ""
    var soul_points = 0
    var spirit_points = 0
    var adventure_level = 0
    var last_claim = 0
}
