/*
 * Holds a poster's url and description as read-only strings; equality compares both.
 */
package com.galvaren.foodatis.Model

data class Poster(
        val url:String,
        val description: String
)
