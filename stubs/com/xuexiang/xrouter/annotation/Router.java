/**
 * Stand-in for XRouter's @Router (library not served): marks a routed activity or service. There is
 * no annotation processor in this build: the routes are listed by hand in
 * com.xuexiang.xrouter.routes.RouteTable.
 */
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Router {
}
