/*
 * Declares no methods; GlideEngine implements it while exposing only static helpers.
 */
package com.dorsanor.common.component.imageEngine;

public interface ImageEngine {


}
