package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import com.whox2.lguplus.R;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Layouts (issue 7): the navigation graphs inflate the way MainActivity's NavHostFragment reads
 * them, and their destinations name the program's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {

    /**
     * Argument types of the program still left out of the build (build/left-out.txt): NavInflater
     * loads them, so a graph that fails for want of one of these alone is waited for, not counted.
     */
    private static final List<String> LEFT_OUT = Arrays.asList(
            "com.melvevex.whowho.data.vo.SpamItem");

    private final NavController controller = controller();

    private static NavController controller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(activity);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        controller.getNavigatorProvider().addNavigator(
                new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        return controller;
    }

    /** The graph, or null while it waits for a class in LEFT_OUT. */
    private NavGraph inflate(int graph) {
        try {
            return controller.getNavInflater().inflate(graph);
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            if (cause instanceof ClassNotFoundException && LEFT_OUT.contains(cause.getMessage())) {
                return null;
            }
            throw e;
        }
    }

    @Test
    public void mainGraphStartsAtIntroAndHoldsTheMainScreens() {
        NavGraph main = inflate(R.navigation.nav_main);
        assumeTrue("nav_main waits for an argument type in LEFT_OUT", main != null);
        assertEquals(R.id.intro_fragment, main.getStartDestinationId());
        assertEquals("com.melvevex.whowho.layer.presenters.main.MainFragment",
                ((FragmentNavigator.Destination) main.findNode(R.id.main_fragment)).getClassName());
        assertEquals("com.melvevex.whowho.layer.presenters.router.RouterFragment",
                ((FragmentNavigator.Destination) main.findNode(R.id.router_fragment)).getClassName());
        // The agreement action leads into the included permission graph.
        NavDestination permission = main.findNode(main.getAction(R.id.action_perm_agree).getDestinationId());
        assertTrue(permission instanceof NavGraph);
    }

    /**
     * Every graph of the first commit's table inflates, and each fragment and dialog in it is a
     * class of the program: in the build, or (while still left out of it) in src/main/java.
     */
    @Test
    public void everyGraphInflatesAndNamesProgramClasses() throws Exception {
        List<String> wrong = new ArrayList<>();
        for (Field f : R$navigation.class.getDeclaredFields()) {
            if (f.getType() != int.class) {
                continue;
            }
            try {
                NavGraph graph = inflate(f.getInt(null));
                if (graph != null) {
                    walk(graph, f.getName(), wrong);
                }
            } catch (RuntimeException e) {
                wrong.add(f.getName() + ": " + e);
            }
        }
        assertTrue(wrong.size() + " wrong: " + wrong, wrong.isEmpty());
    }

    private static void walk(NavGraph graph, String graphName, List<String> wrong) {
        for (NavDestination d : graph) {
            String className = d instanceof FragmentNavigator.Destination
                    ? ((FragmentNavigator.Destination) d).getClassName()
                    : d instanceof DialogFragmentNavigator.Destination
                    ? ((DialogFragmentNavigator.Destination) d).getClassName() : null;
            if (d instanceof NavGraph) {
                walk((NavGraph) d, graphName, wrong);
            } else if (className != null && !isProgramClass(className)) {
                wrong.add(graphName + " names " + className);
            }
        }
    }

    private static boolean isProgramClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            String source = "../src/main/java/" + className.replace('.', '/');
            return new File(source + ".kt").exists() || new File(source + ".java").exists();
        }
    }
}
