package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Resources: the app's values and art load under Robolectric, and the numbers that the
 * first commit's R tables compiled into its code still name the same resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void appStringsAndColoursResolve() {
        assertEquals("확인", res.getString(com.whox2.lguplus.R.string.ok));
        // The smishing library's grade colours are named after their values.
        for (Field f : com.vp.whowho.smishing.library.R$color.class.getFields()) {
            int expected = (int) Long.parseLong("FF" + f.getName().substring("color_".length()), 16);
            assertEquals(f.getName(), expected, res.getColor(intOf(f), null));
        }
    }

    /** Each drawable the code names loads: placeholder art and XML drawables alike. */
    @Test
    public void everyDrawableOfTheTableLoads() {
        List<String> broken = new ArrayList<>();
        for (Field f : R$drawable.class.getDeclaredFields()) {
            if (f.getType() == int.class) {
                try {
                    assertNotNull(res.getDrawable(intOf(f), RuntimeEnvironment.getApplication().getTheme()));
                } catch (RuntimeException | Error e) {
                    broken.add(f.getName() + ": " + e);
                }
            }
        }
        assertTrue(broken.size() + " broken: " + broken, broken.isEmpty());
    }

    /**
     * Every number in the tables names the resource of the same type and name, both in the
     * resource table Robolectric loads and in the generated R (a style's dots are underscores in
     * R). Styleables are left out: their attr numbers cannot be kept (see res/values/public.xml).
     */
    @Test
    public void firstCommitTableNumbersNameTheirOwnResources() throws Exception {
        List<String> wrong = new ArrayList<>();
        String[] types = {"dimen", "drawable", "font", "integer", "layout", "menu", "mipmap",
                "navigation", "raw", "style", "xml"};
        for (String type : types) {
            check(Class.forName("com.melvevex.whowho.R$" + type), type, wrong);
        }
        check(com.vp.whowho.smishing.library.R$color.class, "color", wrong);
        assertTrue(wrong.size() + " wrong: " + wrong, wrong.isEmpty());
    }

    private void check(Class<?> table, String type, List<String> wrong) throws Exception {
        Class<?> generated = Class.forName("com.whox2.lguplus.R$" + type);
        for (Field f : table.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                continue;
            }
            int id = intOf(f);
            String name = type + "/" + f.getName();
            try {
                if (generated.getField(f.getName()).getInt(null) != id) {
                    wrong.add(name + " (generated R differs)");
                } else if (!name.equals(res.getResourceTypeName(id) + "/"
                        + res.getResourceEntryName(id).replace('.', '_'))) {
                    wrong.add(name + " is " + res.getResourceName(id));
                }
            } catch (NoSuchFieldException | Resources.NotFoundException e) {
                wrong.add(name + " (" + e + ")");
            }
        }
    }

    private static int intOf(Field f) {
        try {
            f.setAccessible(true);
            return f.getInt(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
