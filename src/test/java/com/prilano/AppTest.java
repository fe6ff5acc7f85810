package com.prilano;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import library.LibraryServer;

/** Runs the app under Robolectric against the stubs/ server, with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void signIn() throws Exception {
        LibraryServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("uid", "7").putString("username", "Somchai").putString("email", "somchai@example.com").commit();
    }

    /** Runs the main looper, where Retrofit's callbacks arrive, until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
