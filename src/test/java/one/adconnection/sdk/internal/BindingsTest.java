package one.adconnection.sdk.internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import com.whox2.lguplus.R;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Data binding: every layout of the app's DataBinderMapperImpl table inflates through
 * DataBindingUtil into the binding class that the mapper's case for it builds. The expected classes
 * are read from the mapper's source (relative to the app module, as NavigationTest reads sources),
 * so a case the build's copy of the mapper answers with null, a binding that throws on a view the
 * layout lacks, and a layout without its "layout/<name>_0" tag all show up as failures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {

    private static final String MAPPER =
            "../src/main/java/com/melvevex/whowho/DataBinderMapperImpl.java";

    /** A case of the mapper: the tag it matches, then the class it builds. */
    private static final Pattern CASE = Pattern.compile(
            "\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{.*?return new (\\w+)\\(", Pattern.DOTALL);

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws IOException {
        String source = new String(Files.readAllBytes(Paths.get(MAPPER)), StandardCharsets.UTF_8);
        Map<String, String> imports = new HashMap<>();
        Matcher i = Pattern.compile("(?m)^import ([\\w.]+\\.(\\w+));").matcher(source);
        while (i.find()) {
            imports.put(i.group(2), i.group(1));
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // activity_main's nav host opens its graph's first screen, a Hilt fragment that attaches
        // only in the Hilt app (StartTest runs it there); a plain fragment takes its place here.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return className.startsWith("androidx.")
                        ? super.instantiate(classLoader, className) : new Fragment();
            }
        });
        // A FragmentActivity's inflater, as the app's screens have, builds the nav host's container.
        Context context = new ContextThemeWrapper(activity, R.style.Theme_WhoWho);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        Matcher c = CASE.matcher(source);
        while (c.find()) {
            layouts++;
            String layout = c.group(1);
            String expected = imports.getOrDefault(c.group(2), "com.melvevex.whowho." + c.group(2));
            try {
                int id = R.layout.class.getField(layout).getInt(null);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                String actual = binding == null ? "null" : binding.getClass().getName();
                if (!expected.equals(actual)) {
                    failures.add(layout + ": " + actual + " instead of " + expected);
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(layout + " (" + expected + "): " + cause);
            }
        }
        // Every entry of the mapper's layout table has a case that was checked.
        Matcher table = Pattern.compile("layoutIdToIndex\\.put\\(R\\.layout\\.").matcher(source);
        int entries = 0;
        while (table.find()) {
            entries++;
        }
        assertEquals("cases found for the mapper's table", entries, layouts);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
