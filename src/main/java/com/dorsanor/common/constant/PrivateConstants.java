/*
 * Declares no fields or methods, so it defines no constants.
 */
package com.dorsanor.common.constant;

public class PrivateConstants {
}
