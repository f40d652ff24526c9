package com.dorsanor.common.bean;

/**
 * An interest of a user in the old recommendation data. Kept whole in its lists; nothing reads its
 * fields yet.
 */
public class UserInterestsBean {
}
