/**
 * Part of the XPage stand-in (library not served): the plain container activity that shows a page
 * opened in a new activity (XPageActivity reads the page from the intent). Must be registered in
 * AndroidManifest.xml. PageConfig.c().j(clazz) may name another XPageActivity subclass instead.
 */
package com.xuexiang.xpage.base;

public class XPageContainerActivity extends XPageActivity {
}
