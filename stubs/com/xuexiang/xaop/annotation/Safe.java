/**
 * Stand-in for XAOP's @Safe (library not served). In XAOP an AspectJ weaver catches exceptions of
 * the annotated method and hands them to the handler set with XAOP.setIThrowableHandler(..), value being a flag for
 * it; this build does no bytecode weaving, so the annotation has no runtime effect.
 */
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Safe {
    String value() default "";
}
