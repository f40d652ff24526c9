/*
 * Declares OrderStatusConstans, a class with no fields or methods.
 */
package com.dorsanor.chat;

public class OrderStatusConstans {
}
