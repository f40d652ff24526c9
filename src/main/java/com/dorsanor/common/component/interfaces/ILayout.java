/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.dorsanor.common.component.interfaces;

public interface ILayout {


}
