package com.dorsanor.common.bean;

import java.io.Serializable;

/**
 * A domain entry of the channel plugin config. Kept as a whole by PluginInfo; nothing reads its
 * fields yet.
 */
public class DomainListBean implements Serializable {
}
