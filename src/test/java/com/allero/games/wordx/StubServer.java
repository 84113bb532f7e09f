package com.allero.games.wordx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.allero.wordx.service.WordXService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs stubs/server.sh, the stand-in download server, on a folder for the length of a test. */
final class StubServer implements AutoCloseable {
    private final Process process;

    StubServer(File folder) throws Exception {
        process = new ProcessBuilder("sh", "stubs/server.sh", folder.getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        waitFor(() -> {
            try (Socket socket = new Socket("127.0.0.1", 8765)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        });
    }

    /** A copy of stubs/server whose wconfig.txt serves the given app version. */
    static File servingVersion(File tmp, int version) throws IOException {
        File wordx = new File(tmp, "wordx");
        wordx.mkdirs();
        for (File f : new File("stubs/server/wordx").listFiles())
            Files.copy(f.toPath(), new File(wordx, f.getName()).toPath());
        Files.writeString(new File(wordx, "wconfig.txt").toPath(), "version=" + version + "\nupgradeMsg=New words\n");
        return tmp;
    }

    /** Starts MainActivity as the launcher does, its WordXService binding answered by the real service. */
    static MainActivity startMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WordXService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, WordXService.class), Robolectric.setupService(WordXService.class).onBind(intent));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds, for up to 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
