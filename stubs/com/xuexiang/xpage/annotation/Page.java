/**
 * Stand-in for XPage's @Page (library not served): marks an XPageFragment as a page. Read at run
 * time: name is the page's name and title, anim the way it is shown.
 */
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {
    String name();

    CoreAnim anim();
}
