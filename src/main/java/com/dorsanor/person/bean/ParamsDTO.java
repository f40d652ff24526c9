/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dorsanor.person.bean;

public class ParamsDTO {
}
