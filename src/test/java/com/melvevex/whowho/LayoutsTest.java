package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Layouts: the layouts the code names inflate with the app's theme, views and all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.whox2.lguplus.R.style.Theme_WhoWho);

    /**
     * activity_main's NavHostFragment opens nav_main's first screen, which needs MainActivity's
     * Hilt host: it inflates only inside MainActivity (NavigationTest reads the graph itself). The
     * place detail's map fragment needs a fragment host too (PhoneTabsJobsTest opens the detail).
     */
    private static final List<String> FRAGMENT_HOST_LAYOUTS = List.of("activity_main", "fragment_search_result_detail");

    @Test
    public void everyLayoutOfTheTableInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> broken = new ArrayList<>();
        for (Field f : R$layout.class.getDeclaredFields()) {
            if (f.getType() != int.class || FRAGMENT_HOST_LAYOUTS.contains(f.getName())) {
                continue;
            }
            try {
                // A parent gives the root its layout params; a <merge> root needs one to attach to.
                inflater.inflate(f.getInt(null), new FrameLayout(context), true);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                broken.add(f.getName() + ": " + cause);
            }
        }
        assertTrue(broken.size() + " broken:\n" + String.join("\n", broken), broken.isEmpty());
    }

    /** The menus inflate as the screens' MenuProviders inflate them, with AppCompat's inflater. */
    @Test
    public void everyMenuOfTheTableInflates() throws Exception {
        List<String> empty = new ArrayList<>();
        for (Field f : R$menu.class.getDeclaredFields()) {
            if (f.getType() == int.class) {
                MenuBuilder menu = new MenuBuilder(context);
                new SupportMenuInflater(context).inflate(f.getInt(null), menu);
                if (menu.size() == 0) {
                    empty.add(f.getName());
                }
            }
        }
        assertEquals("menus without items", new ArrayList<String>(), empty);
    }
}
