package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import com.whox2.lguplus.R;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import one.adconnection.sdk.internal.DeepLinkBuilder;
import one.adconnection.sdk.internal.DeepLinkUtil;
import one.adconnection.sdk.internal.UrlHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Layouts: the navigation graphs inflate the way MainActivity's NavHostFragment reads
 * them, and their destinations name the program's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {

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

    private NavGraph inflate(int graph) {
        return controller.getNavInflater().inflate(graph);
    }

    @Test
    public void mainGraphStartsAtIntroAndHoldsTheMainScreens() {
        NavGraph main = inflate(R.navigation.nav_main);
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
                walk(inflate(f.getInt(null)), f.getName(), wrong);
            } catch (RuntimeException e) {
                wrong.add(f.getName() + ": " + e);
            }
        }
        assertTrue(wrong.size() + " wrong: " + wrong, wrong.isEmpty());
    }

    private static void walk(NavGraph graph, String graphName, List<String> wrong) {
        for (NavDestination d : graph) {
            String className = className(d);
            if (d instanceof NavGraph) {
                walk((NavGraph) d, graphName, wrong);
            } else if (className != null && !isProgramClass(className)) {
                wrong.add(graphName + " names " + className);
            }
        }
    }

    /** The fragment or dialog class a destination names; null for a graph. */
    private static String className(NavDestination d) {
        return d instanceof FragmentNavigator.Destination
                ? ((FragmentNavigator.Destination) d).getClassName()
                : d instanceof DialogFragmentNavigator.Destination
                ? ((DialogFragmentNavigator.Destination) d).getClassName() : null;
    }

    /** An id as a navigate call's first argument (Java's static form: after the fragment). */
    private static final Pattern NAVIGATE_BY_ID = Pattern.compile(
            "\\bnavigate\\w*\\(\\s*(?:[\\w@]+\\s*,\\s*)?(?:\\w+\\s*=\\s*)?(?:[\\w.]+\\.)?R\\.id\\.(\\w+)");

    /**
     * Every id the program's code navigates by resolves in nav_main, the graph MainActivity's
     * NavHostFragment sets (the only graph the code sets), the way NavController resolves it from
     * the screen that navigates: an action of the destination or of a graph around it, else a
     * destination of its graph or of a graph around that. The ids are those of each *Directions
     * class (every factory method called) and those passed to navigate calls in src/main/java.
     * Code that is not itself a destination of nav_main (a child page, a binding, an extension, an
     * unused Directions class) navigates from whichever screen holds it: its ids must resolve from
     * one destination at least.
     */
    @Test
    public void everyIdTheCodeNavigatesByResolvesInTheMainGraph() throws Exception {
        NavGraph main = inflate(R.navigation.nav_main);
        Map<String, List<NavDestination>> screens = new HashMap<>();
        List<NavDestination> all = new ArrayList<>();
        collect(main, screens, all);
        Map<String, String> sources = sources();
        Map<String, Set<Integer>> used = new TreeMap<>();
        List<String> unresolved = new ArrayList<>();
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Map.Entry<String, String> source : sources.entrySet()) {
            Matcher m = NAVIGATE_BY_ID.matcher(source.getValue());
            while (m.find()) {
                int id = res.getIdentifier(m.group(1), "id", "com.whox2.lguplus");
                if (id == 0) {
                    unresolved.add(source.getKey() + " -> " + m.group(1) + " (no such id)");
                }
                used.computeIfAbsent(source.getKey(), k -> new TreeSet<>()).add(id);
            }
            String fqn = source.getKey();
            if (!fqn.endsWith("Directions")) {
                continue;
            }
            Set<Integer> ids = directionIds(Class.forName(fqn));
            String simple = fqn.substring(fqn.lastIndexOf('.') + 1);
            String pkg = fqn.substring(0, fqn.lastIndexOf('.'));
            Pattern mention = Pattern.compile("\\b" + simple + "\\b");
            boolean hasUser = false;
            for (Map.Entry<String, String> user : sources.entrySet()) {
                String u = user.getKey();
                if (!u.equals(fqn) && mention.matcher(user.getValue()).find()
                        && (u.startsWith(pkg + ".") && u.lastIndexOf('.') == pkg.length()
                        || user.getValue().contains("import " + fqn))) {
                    used.computeIfAbsent(u, k -> new TreeSet<>()).addAll(ids);
                    hasUser = true;
                }
            }
            if (!hasUser) {
                used.computeIfAbsent(fqn, k -> new TreeSet<>()).addAll(ids);
            }
        }
        for (Map.Entry<String, Set<Integer>> user : used.entrySet()) {
            List<NavDestination> from = screens.get(user.getKey());
            for (int id : user.getValue()) {
                boolean resolved = id == 0 || (from == null
                        ? all.stream().anyMatch(d -> resolves(main, d, id))
                        : from.stream().allMatch(d -> resolves(main, d, id)));
                if (!resolved) {
                    unresolved.add(user.getKey() + " -> " + res.getResourceEntryName(id));
                }
            }
        }
        assertTrue(unresolved.size() + " unresolved:\n" + String.join("\n", unresolved),
                unresolved.isEmpty());
    }

    /** A complete link literal of the app's schemes. */
    private static final Pattern LINK = Pattern.compile("\"((?:whowho-ktcs|whowhoparan)://[^\"$\\\\{]*)\"");

    /**
     * Every deep link the code navigates by matches a deep link of nav_main (NavController
     * searches the whole graph for it) and hands the destination each value it carries: the links
     * the builders make (DeepLinkUtil, DeepLinkBuilder, UrlHelper; each method called) and the
     * link literals of the sources that build a NavDeepLinkRequest (the others open activities).
     */
    @Test
    public void everyDeepLinkTheCodeNavigatesByMatchesTheMainGraph() throws Exception {
        NavGraph main = inflate(R.navigation.nav_main);
        Set<String> links = new TreeSet<>();
        for (Object builder : new Object[] {DeepLinkUtil.INSTANCE, DeepLinkBuilder.INSTANCE,
                UrlHelper.INSTANCE}) {
            for (Method m : builder.getClass().getDeclaredMethods()) {
                if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                        && m.getReturnType() == String.class) {
                    links.add((String) m.invoke(builder, standIns(m)));
                }
            }
        }
        for (String text : sources().values()) {
            Matcher m = LINK.matcher(text);
            while (text.contains("NavDeepLinkRequest") && m.find()) {
                links.add(m.group(1));
            }
        }
        List<String> unmatched = new ArrayList<>();
        for (String link : links) {
            Uri uri = Uri.parse(link);
            NavDestination.DeepLinkMatch match =
                    main.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build());
            if (match == null) {
                unmatched.add(link);
                continue;
            }
            // Each value the link carries reaches the destination (under the key its Args read).
            List<String> values = new ArrayList<>();
            Bundle matched = match.getMatchingArgs() == null ? new Bundle() : match.getMatchingArgs();
            for (String key : matched.keySet()) {
                values.add(String.valueOf(matched.get(key)));
            }
            for (String key : uri.getQueryParameterNames()) {
                if (!values.contains(uri.getQueryParameter(key))) {
                    unmatched.add(link + " drops " + key);
                }
            }
        }
        assertEquals("deep links without a destination or argument", new ArrayList<String>(),
                unmatched);
    }

    /** The program's sources (src/main/java; the tests run in app/) by class name. */
    private static Map<String, String> sources() throws Exception {
        Map<String, String> sources = new TreeMap<>();
        for (String root : new String[] {"com/melvevex/whowho", "one/adconnection/sdk/internal"}) {
            try (Stream<Path> files = Files.walk(Paths.get("../src/main/java", root))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = file.toString();
                    if (name.endsWith(".kt") || name.endsWith(".java")) {
                        String fqn = name.substring("../src/main/java/".length(), name.lastIndexOf('.'))
                                .replace('/', '.');
                        sources.put(fqn, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                    }
                }
            }
        }
        return sources;
    }

    private static void collect(NavGraph graph, Map<String, List<NavDestination>> screens,
            List<NavDestination> all) {
        for (NavDestination d : graph) {
            all.add(d);
            if (d instanceof NavGraph) {
                collect((NavGraph) d, screens, all);
            } else if (className(d) != null) {
                screens.computeIfAbsent(className(d), k -> new ArrayList<>()).add(d);
            }
        }
    }

    /** The action ids of a Directions class: its static methods and those of its factory objects. */
    private static Set<Integer> directionIds(Class<?> directions) throws Exception {
        Set<Integer> ids = new TreeSet<>();
        List<Object[]> factories = new ArrayList<>();
        factories.add(new Object[] {null, directions});
        for (Field f : directions.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType().getEnclosingClass() == directions) {
                factories.add(new Object[] {f.get(null), f.getType()});
            }
        }
        for (Object[] factory : factories) {
            for (Method m : ((Class<?>) factory[1]).getDeclaredMethods()) {
                boolean callable = Modifier.isPublic(m.getModifiers()) && !m.getName().contains("$")
                        && (factory[0] == null) == Modifier.isStatic(m.getModifiers());
                if (callable && NavDirections.class.isAssignableFrom(m.getReturnType())) {
                    ids.add(((NavDirections) m.invoke(factory[0], standIns(m))).getActionId());
                }
            }
        }
        return ids;
    }

    /** Arguments for a factory method: a distinct value per parameter, so that a dropped one shows. */
    private static Object[] standIns(Method m) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = types[i] == boolean.class ? (Object) true : types[i] == int.class ? (Object) i
                    : types[i] == String.class ? "v" + i : types[i] == String[].class ? new String[] {"v" + i}
                    : types[i].isEnum() ? types[i].getEnumConstants()[0] : null;
        }
        return args;
    }

    /** NavController.navigate(id) from the destination: an action (with its target), else a destination. */
    private static boolean resolves(NavGraph main, NavDestination from, int id) {
        NavAction action = from.getAction(id);
        if (action != null) {
            return action.getDestinationId() == 0 || find(main, from, action.getDestinationId()) != null;
        }
        return find(main, from, id) != null;
    }

    /** NavController.findDestination: the root, the destination, or a node of its graph or one around it. */
    private static NavDestination find(NavGraph main, NavDestination from, int id) {
        if (main.getId() == id) {
            return main;
        }
        if (from.getId() == id) {
            return from;
        }
        NavGraph graph = from instanceof NavGraph ? (NavGraph) from : from.getParent();
        return graph.findNode(id);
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
