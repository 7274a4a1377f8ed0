/*
 * Robolectric tests that check the built app against its build constants and resources: the
 * manifest identity and label, that the generated resource ids resolve, and that the splash
 * theme's window background resolves to the splash background color.
 */
package com.obrizo.KaptenWin;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestCarriesTheBuildIdentity() throws Exception {
        assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
        assertEquals(BuildConfig.VERSION_NAME,
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        assertEquals("KaptenWin", context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Test
    public void everyIdResolves() throws Exception {
        // Each nested class of R holds one resource type's ids; getValue throws when an id has no
        // resource, which fails the test.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                context.getResources().getValue(field.getInt(null), new TypedValue(), true);
            }
        }
    }

    @Test
    public void splashThemeHasTheSplashBackground() {
        // Passing true forces this style's values to override attributes already set in the theme.
        context.getTheme().applyStyle(R.style.Theme_App_SplashScreen, true);
        TypedValue background = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        // With reference resolving on, the resolved data holds the packed color value, so it
        // compares directly with getColor.
        assertEquals(context.getColor(R.color.cdv_splashscreen_background), background.data);
    }
}
