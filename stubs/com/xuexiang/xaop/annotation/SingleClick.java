/**
 * Stand-in for XAOP's @SingleClick (library not served). In XAOP an AspectJ weaver filters fast
 * repeated clicks on the annotated method; this build does no bytecode weaving, so the annotation
 * has no runtime effect.
 */
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
