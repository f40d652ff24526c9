/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.dorsanor.common.interfaces;

public interface PageDecorationLastJudge {
}
