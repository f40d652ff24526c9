package com.dorsanor.common.bean;

/**
 * A service zone (game server area) option: id and name; id "0" with name "不限" stands for any
 * zone. check marks the chosen option.
 */
public class ServiceZoneBean extends PopMenuBean {
}
