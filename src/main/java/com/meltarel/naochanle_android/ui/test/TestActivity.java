/*
 * An empty activity whose only override passes the persistable-state form of onCreate to the
 * superclass, with no layout or state of its own.
 */
package com.meltarel.naochanle_android.ui.test;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }
}
