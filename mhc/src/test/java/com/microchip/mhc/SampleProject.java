package com.microchip.mhc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;

/**
 * A copy of the sample framework and project (stubs/sample) in a temporary folder, started
 * headless through CoreHeadless.startup as MHC.main does.
 */
class SampleProject {

    final File root;
    final File project;
    final File config;

    SampleProject(File tmp) throws IOException {
        root = tmp;
        FileUtils.copyDirectory(new File(System.getProperty("basedir"), "../stubs/sample"), root);
        project = new File(root, "apps/demo/firmware/demo.X");
        config = new File(root, "apps/demo/firmware/src/system_config/default");
    }

    int start(String... extra) {
        return startAt(project, extra);
    }

    int startAt(File projectDir, String... extra) {
        Map<String, String> args = new HashMap<>();
        args.put("ProjectPath", projectDir.getAbsolutePath());
        args.put("ConfigName", "default");
        for (String arg : extra) {
            args.put(arg.split("=")[0], arg.split("=")[1]);
        }
        return new CoreHeadless().startup(args);
    }

    /** Starts the sample and returns what the start printed (the headless log goes to stdout). */
    String startForOutput() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            start();
        } finally {
            System.setOut(stdout);
        }
        return out.toString();
    }

    /** Appends lines to the configuration's .mhc file. */
    void setValues(String... lines) throws IOException {
        Files.write(new File(config, "default.mhc").toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.APPEND);
    }

    String read(File dir, String name) throws IOException {
        return FileUtils.readFileToString(new File(dir, name), StandardCharsets.UTF_8);
    }

    /** The symbol values of the last generation, from the working folder's default_symbols.dump. */
    static Map<String, String> symbols() throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(new File("default_symbols.dump").toPath())) {
            String[] pair = line.split("    ", 2);
            values.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return values;
    }
}
