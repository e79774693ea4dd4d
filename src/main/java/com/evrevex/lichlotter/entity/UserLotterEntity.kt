/*
 * Pairs a user phone with a lotter string for one request.
 */
package com.evrevex.lichlotter.entity

class UserLotterEntity {

    var user_phone = ""
    var lotter_string = ""
}
