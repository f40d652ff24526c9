/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.dorsanor.common.listener;

public interface UpdateProgressListener {
}
