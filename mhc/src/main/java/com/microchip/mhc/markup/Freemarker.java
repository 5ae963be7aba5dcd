package com.microchip.mhc.markup;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.log.Log.Level;
import com.microchip.mhc.log.Log.Severity;
import com.microchip.mhc.log.Log.Subsystem;

import freemarker.cache.FileTemplateLoader;
import freemarker.cache.MultiTemplateLoader;
import freemarker.cache.TemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

/**
 * The Class Freemarker.
 */
public class Freemarker {

    /**
     * The configuration is static, so creating a new Freemarker replaces it for every caller. The
     * process methods fail with a NullPointerException before the first instance is created or
     * after destroy().
     */
    private static Configuration fmCFG;

    /**
     * Instantiates a new freemarker.
     */
    public Freemarker() {
        Freemarker.fmCFG = new Configuration();

        try {
            // Template names are resolved against the Harmony path first and then the project
            // source path. When both contain a name, the Harmony copy wins.
            FileTemplateLoader ftl1 = new FileTemplateLoader(new File(Environment.harmonyPath()));
            FileTemplateLoader ftl2 = new FileTemplateLoader(new File(Environment.projectSourcePath()));
            TemplateLoader[] loaders = new TemplateLoader[]{ftl1, ftl2};
            MultiTemplateLoader mtl = new MultiTemplateLoader(loaders);
            Freemarker.fmCFG.setTemplateLoader(mtl);
        } catch (Exception ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, "Failed to configure Freemarker instance.");
            // On failure the configuration is left without its loaders or the settings below, and
            // it is not reset to null.
            return;
        }

        // Numbers are written without grouping and with at most six fractional digits; for
        // example, 1234.5 is output as "1234.5".
        Freemarker.fmCFG.setNumberFormat("0.######");
        Freemarker.fmCFG.setObjectWrapper(new DefaultObjectWrapper());
        Freemarker.fmCFG.setDefaultEncoding("UTF-8");
        // With DEBUG_HANDLER, template errors are also written into the output, and the exception
        // is still thrown to the catch blocks below.
        Freemarker.fmCFG.setTemplateExceptionHandler(
                TemplateExceptionHandler.DEBUG_HANDLER);
    }

    /**
     * Destroy.
     */
    public static void destroy() {
        Freemarker.fmCFG = null;
    }

    /**
     * Input stream to file.
     *
     * @param in the input stream
     * @return the file
     */
    private static File inputStreamToFile(InputStream in) {
        File out = null;
        byte[] data = null;
        BufferedInputStream bi = new BufferedInputStream(in);

        try {
            // available() only estimates how many bytes can be read without blocking, and a single
            // read() may return fewer bytes, so the copy can be incomplete.
            data = new byte[bi.available()];
        } catch (IOException ex) {
            Log.printException(ex);
        }
        try {
            bi.read(data);
        } catch (IOException ex) {
            Log.printException(ex);
        }
        try {
            out = File.createTempFile("temp", "");
            out.deleteOnExit();
        } catch (IOException ex) {
            Log.printException(ex);
        }

        try {
            FileOutputStream stream = new FileOutputStream(out);
            try {
                stream.write(data);
            } finally {
                stream.close();
            }
        } catch (IOException ex) {
            Log.printException(ex);
        }

        return out;
    }

    /**
     * This function processes an input FTL string as a template. The string
     * is also written to a temporary file, which is not read back.
     *
     * @param data Input string containing FTL code
     * @param values The map needed to process FTL code
     * @return Generated string by given template and data
     */
    public static String processTemplate(String data, Map<String, Object> values) {

        File temp = null;
        try {
            // The text is written to a temporary file, and the template is parsed directly from
            // the text under the temporary file's name.
            temp = File.createTempFile("temp", "");
            temp.deleteOnExit();
        } catch (IOException ex) {
            Log.printException(ex);
        }

        if (temp == null) {
            return "";
        }

        try {
            FileOutputStream outStream = new FileOutputStream(temp);
            // The writer uses the platform default charset; the file is not read back, as the
            // template below is parsed from the string itself.
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outStream));

            try {
                bw.write(data);
            } finally {
                bw.close();
            }
        } catch (IOException ex) {
            Log.printException(ex);
        }

        Template tplt = null;
        try {
            tplt = new Template(temp.getName(), new StringReader(data), Freemarker.fmCFG);
        } catch (IOException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.getMessage(), Level.USER);
            return "";
        }

        Writer w = new StringWriter();
        try {
            // If processing fails, the output rendered so far (including the handler's error text)
            // is returned instead of an empty string.
            tplt.process(values, w);
        } catch (TemplateException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.getMessage(), Level.USER);
        } catch (IOException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.getMessage(), Level.USER);
        }

        return w.toString();
    }

    /**
     * Process template2.
     *
     * @param file the file
     * @param values the values
     * @return the string
     */
    public static String processTemplate2(File file, Map<String, Object> values) {
        Template tplt = null;
        try {
            // Only the file's name is passed as the lookup key, so the file is located through the
            // loader roots rather than by its full path.
            tplt = Freemarker.fmCFG.getTemplate(Environment.getFileName(file.toString()));
        } catch (IOException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.getMessage(), Level.USER);
            return "";
        }

        Writer w = new StringWriter();

        try {
            tplt.process(values, w);
        } catch (TemplateException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.getMessage(), Level.USER);
        } catch (IOException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.getMessage(), Level.USER);
        }

        return w.toString();
        
    }
    
    /**
     * Process template3.
     *
     * @param path the path
     * @param values the values
     * @return the string
     */
    public static String processTemplate3(String path, Map<String, Object> values) {
        Template tplt;
        try {
            // Catching Exception here also covers a null fmCFG. Failures in this method return ""
            // for template errors, unlike processTemplate and processTemplate2, which return
            // partial output.
            tplt = Freemarker.fmCFG.getTemplate(path);
        } catch (Exception ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.toString(), Level.USER);
            return "";
        }

        Writer w = new StringWriter();

        try {
            tplt.process(values, w);
        } catch (IOException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.toString(), Level.USER);
        } catch (TemplateException te) {
            Log.write(Subsystem.FreeMarker, Severity.Error, te.toString(), Level.USER);
            Log.write(Subsystem.FreeMarker, Severity.Error, te.getFTLInstructionStack(), Level.USER);
            return "";
        } catch (StringIndexOutOfBoundsException ex) {
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.toString(), Level.USER);
            Log.write(Subsystem.FreeMarker, Severity.Error, ex.getMessage(), Level.USER);
            return "";
        }

        return w.toString();
    }
}
