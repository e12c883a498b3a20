/*
 * Abstract data binding for a test screen with one button. It holds the activity variable, and
 * subclasses implement setActivity.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.TestActivity;

public abstract class TestActivityBinding extends ViewDataBinding {
    protected TestActivity activity;
    public final Button button;

    protected TestActivityBinding(Object object, View view, int i, Button button) {
        super(object, view, i);
        this.button = button;
    }

    public abstract void setActivity(TestActivity testActivity);
}
