/*
 * Runs a request file through one StartHost inside a single JUnit test. The file named by
 * start.requests is read as UTF-8; when the property is unset or empty, the bundled example is
 * used instead. The host starts once, and each line then goes to run() in file order.
 */
package jallatec.naviservice.start;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: mvn -q test -Dtest=StartLauncher -Dstart.requests=FILE (default: the example
 * src/test/resources/start/requests.txt). Robolectric builds NaviApp from the manifest; StartHost does the rest
 * of the host's part; each line of the file is a request, printed with its reply and the observer's events.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        String file = System.getProperty("start.requests");
        String text;
        if (file != null && !file.isEmpty()) {
            text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = StartLauncher.class.getResourceAsStream("/start/requests.txt")) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        StartHost host = new StartHost(System.out).start();
        // Split on newline only, and run() trims each line, so files with CRLF endings work too. A
        // line that throws is printed with "!" and the remaining lines still run.
        for (String line : text.split("\n")) {
            try {
                host.run(line);
            } catch (Exception e) {
                System.out.println("! " + line.trim() + ": " + e);
            }
        }
    }
}
