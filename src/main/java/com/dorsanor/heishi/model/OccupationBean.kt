/*
 * Holds an immutable string id, a name and a check flag.
 */
package com.dorsanor.heishi.model

data class OccupationBean(val id: String, val name: String, val check: Boolean)
