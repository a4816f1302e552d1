package app.common.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the library screens: a plain AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
