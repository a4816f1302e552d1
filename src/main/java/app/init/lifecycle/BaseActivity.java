/*
 * Base activity whose onCreate runs a pre-create hook and then asks checkPrerequisites whether to
 * go on. If that returns false the activity finishes without building content; otherwise
 * initContent builds it. wasFinished becomes true on destroy, or earlier on a pause that happens
 * while finishing.
 */
package app.init.lifecycle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.base.ui.component.dialog.DialogHost;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseActivity extends AppCompatActivity implements DialogHost {

    public AtomicReference<Object> pendingResult = new AtomicReference<>();

    public boolean shouldContinue = true;

    public boolean wasFinished;

    public abstract void initContent();

    public void onBeforeCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBeforeCreate(savedInstanceState);

        shouldContinue = checkPrerequisites();

        if(!shouldContinue) {
            finish();
        } else {
            initContent();
        }
    }

    public boolean checkPrerequisites() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!wasFinished)
            wasFinished = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the flag at pause means it is already true before onDestroy when finish() was
        // called.
        if(isFinishing() && !wasFinished)
            wasFinished = true;
    }
}
