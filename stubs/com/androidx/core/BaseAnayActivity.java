// Stand-in for the base screen of the outside com.androidx.core library, which no registry
// serves: an AppCompatActivity that takes clicks and holds what BaseActivity sets.
package com.androidx.core;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAnayActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context context;
    protected Bundle extras;
    protected DisplayMetrics displayMetrics;
}
