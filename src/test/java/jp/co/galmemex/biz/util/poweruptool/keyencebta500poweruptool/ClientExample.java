package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import com.keyence.autoid.sdk.scan.ScanManager;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does a client app's part against the service named by -Dservice (MainService, or
 * MainServiceLegacy) and runs the lines of the calls file named by -Dcalls. Not part of the
 * default test run: mvn -q test -Dtest=ClientExample
 */
@RunWith(RobolectricTestRunner.class)
public class ClientExample {

    @Test
    public void run() throws Exception {
        ServiceClient client = new ServiceClient(System.getProperty("service", "MainService"), true);
        System.out.println("bound " + client.service.getClass().getSimpleName());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/calls.txt")))) {
            String[] words = line.trim().split("\\s+", 2);
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (words[0].equals("scan")) {
                ScanManager.holdCodes(words[1].split("\\s+"));
            } else if (words[0].equals("sleep")) {
                Thread.sleep(Long.parseLong(words[1]));
            } else {
                try {
                    System.out.println(client.callJson(words[0], words.length > 1 ? words[1] : "[]"));
                } catch (IllegalStateException e) {
                    System.out.println("error " + e.getMessage());
                }
            }
        }
        client.unbind();
        System.out.println("unbound");
    }
}
