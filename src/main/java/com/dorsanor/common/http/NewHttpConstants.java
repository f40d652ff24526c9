/*
 * Public class that declares no fields, methods or constructors.
 */
package com.dorsanor.common.http;

public class NewHttpConstants {
}
