/*
 * Declares a subclass of the androidx FileProvider that adds no behavior.
 */
package com.dorsanor.common.utils;

import androidx.core.content.FileProvider;

public class TUIFileProvider extends FileProvider {
}
