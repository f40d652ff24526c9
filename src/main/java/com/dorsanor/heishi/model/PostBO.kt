/*
 * Holds one post record as an immutable data class value.
 */
package com.dorsanor.heishi.model

data class PostBO(val content: String,
                  val id: Int,
                  val isComment: Int,
                  val isFirst: Int,
                  val threadId: Int)
