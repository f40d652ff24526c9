package com.dorsanor.common.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the activities in the common module. Each subclass sets its own content view and status
 * bar in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
