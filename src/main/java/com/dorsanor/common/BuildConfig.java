package com.dorsanor.common;

public final class BuildConfig {
}
