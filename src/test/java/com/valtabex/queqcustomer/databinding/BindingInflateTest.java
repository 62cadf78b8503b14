package com.valtabex.queqcustomer.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates the layout of every ViewBinding class in this package through its static inflate, in an
 * AppCompat-themed activity. bind throws when the layout lacks a view the binding needs, or holds
 * it as another class; a binding class that is not built yet fails here too.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    private static final String SOURCES = "src/main/java/com/valtabex/queqcustomer/databinding";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        String[] files = new File(SOURCES).list((dir, name) -> name.endsWith("Binding.java"));
        Arrays.sort(files);
        List<Object[]> out = new ArrayList<>();
        for (String file : files) {
            out.add(new Object[]{file.substring(0, file.length() - ".java".length())});
        }
        return out;
    }

    private final String binding;

    public BindingInflateTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflatesItsLayout() throws Throwable {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        Class<?> type = Class.forName(BindingInflateTest.class.getPackage().getName() + "." + binding);
        ViewBinding result;
        try {
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                result = (ViewBinding) inflate.invoke(null, inflater);
            } catch (NoSuchMethodException mergeLayout) {
                // A <merge> layout's binding only inflates into a parent.
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                result = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        assertNotNull(result.getRoot());
    }
}
