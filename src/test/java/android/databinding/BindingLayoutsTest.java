/*
 * One helper walks every field of R.layout, keeps the layouts that qualify, and inflates each
 * through DataBindingUtil. It then works out the class name it expects and checks both that class
 * and the root's link back to the binding, returning how many layouts it bound. Each test runs the
 * helper under a different Robolectric resource qualifier and pins that count, so adding or
 * dropping a binding layout or variant changes the expected number.
 */
package android.databinding;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.evbelor.app.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every binding layout, and each large or landscape variant, inflates through DataBindingUtil into the
 * binding class of its name and variant (FooBinding, FooBindingImpl, FooBindingW720dpImpl, FooBindingLandImpl).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static int inflateBindingLayouts(String variant, String suffix) throws Exception {
        int bound = 0;
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            File file = new File("src/main/res/layout/" + field.getName() + ".xml");
            boolean inVariant = variant != null && new File("src/main/res/" + variant + "/" + field.getName() + ".xml").exists();
            // A layout is skipped when it has no base file, when a variant is asked for but its
            // folder has no file of that name, or when the base file lacks the
            // android:tag="layout/ marker of data binding layouts.
            if (!file.exists() || variant != null && !inVariant || !new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("android:tag=\"layout/"))
                continue;
            int layout = field.getInt(null);
            // A fresh activity each time, so a layout's fragment isn't added twice.
            LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            StringBuilder name = new StringBuilder();
            // Builds the expected name from the resource name, e.g. activity_main gives
            // ActivityMainBinding.
            for (String part : field.getName().split("_"))
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            name.append("Binding");
            // A layout found in the variant folder takes the variant's suffix; otherwise Impl is
            // added only when a class of that name can be loaded.
            if (inVariant)
                name.append(suffix);
            else if (exists("com.evbelor.app.databinding." + name + "Impl"))
                name.append("Impl");

            assertEquals(field.getName(), name.toString(), binding.getClass().getSimpleName());
            View root = binding.getRoot();
            // findBinding on the root must hand back this same instance.
            assertTrue(DataBindingUtil.findBinding(root) == binding);
            bound++;
        }
        return bound;
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void defaultLayoutsInflateIntoTheirBindings() throws Exception {
        assertEquals(76, inflateBindingLayouts(null, null));
    }

    @Test
    @Config(qualifiers = "w720dp-h1024dp")
    public void largeVariantsInflateIntoTheirW720dpBindings() throws Exception {
        assertEquals(9, inflateBindingLayouts("layout-w720dp", "W720dpImpl"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeVariantInflatesIntoItsLandBinding() throws Exception {
        assertEquals(1, inflateBindingLayouts("layout-land", "LandImpl"));
    }
}
