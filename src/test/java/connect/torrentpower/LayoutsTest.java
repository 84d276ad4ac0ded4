/*
 * Inflates every layout listed in the generated data binding mapper and collects, as layout.field
 * paths, each public final binding field left null. It descends into nested bindings. The layout
 * table is read by reflection from the static sKeys map of
 * DataBinderMapperImpl$InnerLayoutIdLookup, so the test covers whatever that map lists, with no
 * list kept by hand. A single assertion at the end reports all misses together.
 */
package connect.torrentpower;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Every layout the binding mapper knows inflates through DataBindingUtil with each binding field set to its view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private static void unset(Object binding, String where, List<String> bad) throws Exception {
        // Walks the class chain from the concrete binding up to, but not including,
        // ViewDataBinding, so fields declared in generated subclasses and their bases are all
        // read.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only public final instance fields are treated as bound views or nested bindings.
                // Everything else is skipped.
                if (!Modifier.isPublic(m) || !Modifier.isFinal(m) || Modifier.isStatic(m)) {
                    continue;
                }
                Object view = f.get(binding);
                if (view == null) {
                    bad.add(where + "." + f.getName());
                } else if (view instanceof ViewDataBinding) {
                    // A nested binding is checked with its path extended, so a null inside it is
                    // reported as layout.field.field.
                    unset(view, where + "." + f.getName(), bad);
                }
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutBindsEveryField() throws Exception {
        // A set-up AppCompatActivity supplies a themed context. The FrameLayout parent only lends
        // layout params, since attachToRoot is false.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Class<?> lookup = Class.forName("connect.torrentpower.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : ((Map<String, Integer>) keys.get(null)).entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), layout.getValue(), new FrameLayout(host), false);
            unset(binding, layout.getKey(), bad);
        }
        // Comparing with an empty list makes a failure print every unbound field at once.
        assertEquals(new ArrayList<String>(), bad);
    }
}
