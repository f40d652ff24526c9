package com.dorsanor.heishi;

public final class BuildConfig {
}
