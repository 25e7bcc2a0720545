package com.midarel.tnc;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import stubs.server.StubServer;

/**
 * The app's start command: starts the stand-in server, runs the app from its launcher under
 * Robolectric and takes typed lines as the user's hand (see README, Start). Surefire runs it only
 * when named (-Dtest=StartConsole), in Maven's own JVM (-DforkCount=0) so that it reads the
 * terminal.
 * <pre>
 *   show                 the screen: its activity, texts, fields and tappable views with their ids
 *   tap ID|TEXT          tap a view by its id or its text
 *   type ID|TEXT WORDS   type WORDS into a field
 *   back                 the back key
 *   shot FILE.png        save a picture of the screen
 *   go /ROUTE            open a route of the app (ARouter path)
 *   wait [MS]            let the app run (default 3000 ms)
 *   quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartConsole {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, "UTF-8");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("stand-in server at " + server.baseUrl());
        AppHand hand = new AppHand();
        hand.launch();
        out.print(hand.takeLog());
        out.print(hand.describe());
        while (true) {
            out.print("> ");
            out.flush();
            String line = in.readLine();
            if (line == null) {
                break;
            }
            line = line.trim();
            String cmd = line.split("\\s+", 2)[0];
            String arg = line.length() > cmd.length() ? line.substring(cmd.length()).trim() : "";
            String said;
            try {
                switch (cmd) {
                    case "":
                    case "show":
                        said = null;
                        break;
                    case "tap":
                        said = hand.tap(arg);
                        break;
                    case "type": {
                        String[] p = arg.split("\\s+", 2);
                        said = hand.type(p[0], p.length > 1 ? p[1] : "");
                        break;
                    }
                    case "back":
                        said = hand.back();
                        break;
                    case "shot":
                        said = hand.screenshot(arg.isEmpty() ? "screen.png" : arg);
                        break;
                    case "go":
                        said = hand.go(arg);
                        break;
                    case "wait":
                        hand.settle(arg.isEmpty() ? 3000 : Long.parseLong(arg));
                        said = "waited";
                        break;
                    case "quit":
                    case "exit":
                        return;
                    default:
                        said = "commands: show, tap ID|TEXT, type ID|TEXT WORDS, back, shot FILE.png, go /ROUTE, wait [MS], quit";
                }
            } catch (RuntimeException e) {
                said = "the app failed: " + e;
                e.printStackTrace(out);
            }
            if (said != null) {
                out.println(said);
            }
            out.print(hand.takeLog());
            out.print(hand.describe());
            if (hand.top() == null) {
                break;
            }
        }
    }
}
