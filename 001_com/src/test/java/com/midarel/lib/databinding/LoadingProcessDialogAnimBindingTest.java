/*
 * Inflates the loading dialog's generated binding from the test application, then checks that its
 * progress bar carries the id declared in the retrofit module's R class and has an
 * AnimationDrawable as its indeterminate drawable.
 */
package com.midarel.lib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's linked resources, its R classes with fixed ids and Robolectric working together. */
@RunWith(RobolectricTestRunner.class)
public class LoadingProcessDialogAnimBindingTest {

    @Test
    public void inflatesTheLoadingLayoutWithItsFixedIds() {
        LoadingProcessDialogAnimBinding binding = LoadingProcessDialogAnimBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // The expected id comes from another module's R class, so the two are equal only when the
        // binding and that class share the same fixed id.
        assertEquals(com.midarel.net.retrofit.R.id.loading_process_dialog_progressBar,
                binding.loadingProcessDialogProgressBar.getId());
        assertTrue(binding.loadingProcessDialogProgressBar.getIndeterminateDrawable()
                instanceof AnimationDrawable);
    }
}
