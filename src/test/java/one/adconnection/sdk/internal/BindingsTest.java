package one.adconnection.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.whox2.lguplus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Data binding (issue 5): a layout and its binding class agree. Each layout carries the tag that
 * the first commit's DataBinderMapperImpl checks before it builds the binding, and the binding,
 * built as the mapper builds it, finds its views by id and by binding_N tag. (The mapper itself
 * is still left out of the build; once it is in, DataBindingUtil.inflate makes these bindings.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_WhoWho);

    /** The layout's root, after checking the tag the mapper matches for it. */
    private View inflate(int layout, String name) {
        View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        assertEquals("layout/" + name + "_0", root.getTag());
        return root;
    }

    @Test
    public void bindingsFindTheirViews() {
        View account = inflate(R.layout.accout_layout, "accout_layout");
        AccountListBindingImpl accounts = new AccountListBindingImpl(null, account);
        assertSame(account.findViewById(R.id.rv_account), accounts.rvAccount);
        assertSame(account.findViewById(R.id.tv_add_account), accounts.tvAddAccount);
        // A bound view's tag is cleared, so only the binding is left on the root.
        assertNull(account.getTag());

        IntroBinding intro = new IntroBinding(null, inflate(R.layout.fragment_intro, "fragment_intro"));
        assertNotNull("the view tagged binding_1", intro.headerLayout);

        View title = inflate(R.layout.row_setting_title, "row_setting_title");
        RowSettingTitleBindingImpl row = new RowSettingTitleBindingImpl(null, title);
        assertSame(title.findViewById(R.id.titleText), row.titleText);
        assertNotNull(row.icon);
        assertNotNull(row.divider);
        assertSame(title, row.getRoot());
    }
}
