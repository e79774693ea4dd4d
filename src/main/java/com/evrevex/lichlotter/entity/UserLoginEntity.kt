/*
 * Login credentials, a phone and a password, both stored as plain strings.
 */
package com.evrevex.lichlotter.entity

class UserLoginEntity {

    var user_phone = ""
    var user_password = ""
}
