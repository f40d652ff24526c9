package com.dorsanor.common.bean;

/**
 * The charge-page popup of the channel plugin config: the same image, link, title and link type
 * as the other popups.
 */
public class ChargeListBean extends PopupListBean {
}
