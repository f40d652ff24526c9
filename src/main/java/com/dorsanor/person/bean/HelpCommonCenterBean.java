package com.dorsanor.person.bean;

/**
 * An entry of the help centre. Only the item listener of UserGiftAdapter names it; no caller reads
 * a member of it.
 */
public class HelpCommonCenterBean {
}
