package com.midarel.tnc;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import stubs.server.StubServer;

/**
 * The app's start command: starts the stand-in server, runs the app from its launcher under
 * Robolectric and takes typed lines as the user's hand (see README, Start). Surefire runs it only
 * when named (-Dtest=StartConsole), in Maven's own JVM (-DforkCount=0) so that it reads the
 * terminal.
 * <pre>
 *   show                 the screen: its activity and what a user sees there, with the views' ids
 *                        (a tappable view with neither id nor word gives its place: X Y)
 *   tap ID|TEXT|X Y      a finger's tap on a view (by its id, ID#N the Nth of that id, its text)
 *                        or on a place of the screen
 *   type ID|TEXT|X Y WORDS  touch a field (or the one at a place) and type WORDS into it
 *   press ID|TEXT        a long press
 *   swipe ID DIRECTION   swipe a pager or list by touch: left, right, up or down
 *   key ID ACTION        the keyboard's action key on a field: search, done, go, send, next, enter
 *   allow / deny         answer the system's permission prompt
 *   photo FILE           put a picture or a video (.mp4) into the phone's gallery (its media store)
 *   server add COLLECTION JSON, server change COLLECTION ID JSON, server remove COLLECTION ID
 *                        change what the stand-in server holds
 *   restart              start the app again from its launcher (the server keeps what it holds)
 *   back                 the back key
 *   shot FILE.png        save a picture of the screen
 *   go /ROUTE            open a route of the app (ARouter path)
 *   wait [MS]            let MS of the phone's time pass, the app running (default 3000 ms)
 *   quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // What the app and its libraries print goes to a log file; the stand-in server's lines
        // (e.g. the verify codes it "sends") also to the terminal.
        File logFile = new File(System.getProperty("basedir", "."), "target/start-console.log");
        logFile.getParentFile().mkdirs();
        PrintStream log = new PrintStream(new FileOutputStream(logFile), true, "UTF-8");
        PrintStream savedOut = System.out;
        PrintStream savedErr = System.err;
        System.setErr(log);
        System.setOut(new PrintStream(new LineTee(log, out, "[stub server]"), true, "UTF-8"));
        Logger root = Logger.getLogger("");
        Handler[] handlers = root.getHandlers();
        for (Handler h : handlers) {
            root.removeHandler(h);
        }
        StreamHandler toLog = new StreamHandler(log, new SimpleFormatter()) {
            @Override
            public synchronized void publish(LogRecord record) {
                super.publish(record);
                flush();
            }
        };
        root.addHandler(toLog);
        // The app's sounds (a find-cloth order sent, a scan) play as on a phone: every source lasts 500 ms.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        try {
            out.println("stand-in server at " + server.baseUrl() + "; the app's log: " + logFile);
            drive(in, out);
        } finally {
            root.removeHandler(toLog);
            for (Handler h : handlers) {
                root.addHandler(h);
            }
            System.setOut(savedOut);
            System.setErr(savedErr);
        }
    }

    private void drive(BufferedReader in, PrintStream out) throws Exception {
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
                        java.util.regex.Matcher place = java.util.regex.Pattern.compile("(\\d+\\s+\\d+)(?:\\s+(.*))?").matcher(arg);
                        String[] p = place.matches() ? new String[]{place.group(1), place.group(2) == null ? "" : place.group(2)} : arg.split("\\s+", 2);
                        said = hand.type(p[0], p.length > 1 ? p[1] : "");
                        break;
                    }
                    case "press":
                        said = hand.press(arg);
                        break;
                    case "swipe":
                    case "key": {
                        String[] p = arg.split("\\s+", 2);
                        String second = p.length > 1 ? p[1] : "";
                        said = cmd.equals("swipe") ? hand.swipe(p[0], second) : hand.key(p[0], second);
                        break;
                    }
                    case "allow":
                    case "deny":
                        said = hand.answer(cmd.equals("allow"));
                        break;
                    case "photo":
                        said = hand.photo(arg);
                        break;
                    case "server":
                        said = keep(arg);
                        hand.settle();
                        break;
                    case "restart":
                        said = hand.restart();
                        break;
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
                        hand.pass(arg.isEmpty() ? 3000 : Long.parseLong(arg));
                        said = "waited";
                        break;
                    case "quit":
                    case "exit":
                        return;
                    default:
                        said = "commands: show, tap ID|TEXT|X Y, type ID|TEXT|X Y WORDS, press ID|TEXT, swipe ID left|right|up|down,"
                                + " key ID ACTION, allow, deny, photo FILE, server add|change|remove ..., restart, back, shot FILE.png,"
                                + " go /ROUTE, wait [MS], quit";
                }
            } catch (RuntimeException e) {
                said = "the app failed: " + e + " (see the log)";
                e.printStackTrace();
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

    /** The stand-in server's keeper: add COLLECTION JSON, change COLLECTION ID JSON, remove COLLECTION ID. */
    private static String keep(String arg) {
        String[] p = arg.split("\\s+", 3);
        if (p.length == 3 && p[0].equals("add")) {
            return "the server added " + p[1] + " " + server.add(p[1], p[2]);
        }
        if (p.length == 3 && p[0].equals("change")) {
            String[] idAndJson = p[2].split("\\s+", 2);
            server.change(p[1], idAndJson[0], idAndJson.length > 1 ? idAndJson[1] : "{}");
            return "the server changed " + p[1] + " " + idAndJson[0];
        }
        if (p.length == 3 && p[0].equals("remove")) {
            server.remove(p[1], p[2]);
            return "the server removed " + p[1] + " " + p[2];
        }
        return "server add COLLECTION JSON | server change COLLECTION ID JSON | server remove COLLECTION ID";
    }

    /**
     * Writes everything to the log and the lines holding a mark also to the terminal.
     */
    private static final class LineTee extends OutputStream {
        private final PrintStream log;
        private final PrintStream term;
        private final String mark;
        private final ByteArrayOutputStream line = new ByteArrayOutputStream();

        LineTee(PrintStream log, PrintStream term, String mark) {
            this.log = log;
            this.term = term;
            this.mark = mark;
        }

        @Override
        public synchronized void write(int b) {
            log.write(b);
            if (b == '\n') {
                String s = new String(line.toByteArray(), StandardCharsets.UTF_8);
                if (s.contains(mark)) {
                    term.println(s);
                }
                line.reset();
            } else {
                line.write(b);
            }
        }
    }
}
