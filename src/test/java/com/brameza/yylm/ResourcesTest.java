/*
 * Inflates the home fragment layout through its generated view binding under the app theme with
 * Robolectric, then checks that two fixed numeric resource ids still resolve to the expected
 * layout and mipmap names.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.brameza.yylm.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesThroughItsBindingAndPinnedIdsKeepTheirNames() {
        // Wrapping the application in AppTheme gives the inflater a themed context, so theme
        // attributes the layout refers to can be resolved.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        assertNotNull(binding.banner);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The ids are literals, so any renumbering of these resources makes the names differ and
        // the assertions fail.
        assertEquals("com.brameza.yylm:layout/fragment_home", res.getResourceName(2131427458));
        assertEquals("com.brameza.yylm:mipmap/icon_home", res.getResourceName(2131558483));
    }
}
