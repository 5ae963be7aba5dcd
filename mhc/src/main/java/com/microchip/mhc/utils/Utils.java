package com.microchip.mhc.utils;

import com.microchip.mhc.Core;
import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.ui.UIIntf;
import com.microchip.utils.help.HelpDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.Charsets;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Utils
{
	public static float majorVersion(String version)
	{
		String[] strs = version.split("\\.");
		// Needs at least three dot-separated parts; the second and third are joined, so "2.05.1"
		// gives 2.051 and "2.5.10" gives 2.510.
		String ver = strs[0] + "." + strs[1] + strs[2];
		
		return Float.valueOf(ver);
	}
	
	public static float getMajorVersion(String version)
	{
		// Drops the fractional part, so "3.7" gives 3.0; a non-numeric string throws
		// NumberFormatException.
		float ver = Float.valueOf(version);
		
		return (int)ver;
	}

	/**
	 * Generic method for finding a child node of any node
	 * 
	 * @param parent Parent node
	 * @param name Name of child node to find
	 * @return First occurrence of node with given name under the parent
	 */
	public static Node findNode(Node parent, String name)
	{
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			if (nodes.item(i).getNodeName().equals(name))
				return nodes.item(i);
		}
		return null;
	}
	
	/**
	 * Generic method for finding a child element of any node
	 * 
	 * @param parent Parent node
	 * @param name Name of child element to find
	 * @return First occurrence of element with given name under the parent
	 */
	public static Element findElement(Node parent, String name)
	{
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			if (nodes.item(i).getNodeName().equals(name) && nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
				return (Element) nodes.item(i);
		}
		return null;
	}
	
	/**
	 * Find all elements by tag name
	 * @param parent Parent node
	 * @param name Name of node to find 
	 * @return List of nodes with given name *directly* under the parent
	 */
	public static List<Element> findElementsByName(Node parent, String name)
	{
		List<Element> elements = new ArrayList<Element>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			if (nodes.item(i).getNodeName().equals(name) && nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
				elements.add((Element) nodes.item(i));
		}
		return elements;
	}

	/**
	 * Find value of a text node in a parent node
	 * @param ele Parent node
	 * @param tagName Text node tag to be found
	 * @return The text value
	 */
	public static String findElementGetTextValue(Element ele, String tagName)
	{
		String textVal = null;

		// Unlike the other finders, this searches all descendants, not just direct children, and
		// returns only the first child node's value.
		NodeList nl = ele.getElementsByTagName(tagName);
		if (nl != null && nl.getLength() > 0)
		{
			Element el = (Element) nl.item(0);
			if (el != null && el.getFirstChild() != null)
				textVal = el.getFirstChild().getNodeValue();
		}
		return textVal;
	}
	
	public static boolean showWarningDialog(String title, String text, String leftChoice, String rightChoice)
	{
		Object[] options = {
			leftChoice,
			rightChoice
		};
		int choice = JOptionPane.showOptionDialog(
			UIIntf.getInstance().getRootWindow(),	// parent frame
			text,		// message of dialog
			title,		// title of dialog
			JOptionPane.YES_NO_OPTION, // options 
			JOptionPane.WARNING_MESSAGE,// message type
			null,		// icon, default icon
			options,
			options[0]
		);
	
		// The left choice sits at index 0, which equals YES_OPTION; closing the dialog returns
		// CLOSED_OPTION and so counts as false.
		return (choice == JOptionPane.YES_OPTION);
	}
	
	public static boolean showChoiceDialog(String title, String text, String leftChoice, String rightChoice)
	{
		Object[] options = {
			leftChoice,
			rightChoice
		};
		
		int choice = JOptionPane.showOptionDialog(
			UIIntf.getInstance().getRootWindow(),	// parent frame
			text,		// message of dialog
			title,		// title of dialog
			JOptionPane.YES_NO_OPTION, // options 
			JOptionPane.QUESTION_MESSAGE,// message type
			null,		// icon, default icon
			options,
			options[0]
		);
	
		return (choice == JOptionPane.YES_OPTION);
	}

	/**
	 * Remove a node with the name given from a parent node
	 * @param parent The parent node
	 * @param name Name of node to remove
	 */
	public static void removeNode(Node parent, String name)
	{
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			if (nodes.item(i).getNodeName().equals(name))
			{
				// Only the first match is removed, and the loop returns at once because the live
				// child list shifts after a removal.
				parent.removeChild(nodes.item(i));
				return;
			}
		}
	}
	
	public static Document readXMLDocument(File f)
		throws ParserConfigurationException, SAXException, IOException
	{
		DocumentBuilderFactory docFactory = DocumentBuilderFactory
				.newInstance();
		
		// Namespace handling, validation, DTD loading and external entities are all turned off, so
		// a referenced DTD or entity file is never fetched.
		docFactory.setNamespaceAware(false);
		docFactory.setValidating(false);
		docFactory.setFeature("http://xml.org/sax/features/namespaces", false);
		docFactory.setFeature("http://xml.org/sax/features/validation", false);
		docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
		docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// do not resolve external entities
		docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

		return docBuilder.parse(f);		
	}
	
	public static boolean compareFiles(String l, String r)
	{
		MessageDigest mdl = null, mdr = null;
		try
		{
			// Each file gets its own digest; the two files are equal only when their MD5 sums
			// match.
			mdl = MessageDigest.getInstance("MD5");
			mdr = MessageDigest.getInstance("MD5");
		}
		catch (NoSuchAlgorithmException ex) {Log.printException(ex);}
		
		InputStream isl = null;
		InputStream isr = null;
		
		try
		{
			isl = new FileInputStream(new File(l));
			isr = new FileInputStream(new File(r));
		}
		catch (IOException ex) {Log.printException(ex); return false;}
		
		DigestInputStream disl = new DigestInputStream(isl, mdl);
		DigestInputStream disr = new DigestInputStream(isr, mdr);
		byte[] buffer = new byte[1024];
		try
		{
			while(disl.read(buffer) > -1);
			while(disr.read(buffer) > -1);
		}
		catch (IOException ex) {Log.printException(ex);}
		
		byte[] dl = mdl.digest();
		byte[] dr = mdr.digest();
		
		return Arrays.equals(dl, dr);
	}

	
	public static String readFile(File file) throws Exception {
        
        StringBuilder content = new StringBuilder();

        List<String> lines;

        try {
        	// Strict decoders throw on malformed bytes, so this tries ASCII first, then UTF-8,
        	// then ISO-8859-1, which accepts any byte.
        	lines = Files.readAllLines(file.toPath(), Charsets.US_ASCII);
        } catch (Exception ex) {
        	try {
            	lines = Files.readAllLines(file.toPath(), Charsets.UTF_8);
            } catch (Exception ex2) {
            	lines = Files.readAllLines(file.toPath(), Charsets.ISO_8859_1);
            }
        };

        for (String str : lines) {
            // Every line, the last one included, ends with "\n", whatever line endings the file
            // had.
            content.append(str).append("\n");
        }

        return content.toString();
    }
	
	public static void writeFile(File file, String str)
	{
		FileWriter fw = null;
		BufferedWriter bw = null;
		
		try
		{
			// The parent directory is taken by cutting the file name out of the absolute path,
			// which also removes that text wherever else it appears in the path.
			Path filepath = Paths.get(file.getAbsolutePath().replace(file.getName(), ""));
			
			if (!Files.exists(filepath)) {
				Files.createDirectories(filepath);
			}
			
			file.createNewFile();
			
			// The file is truncated and rewritten in the platform default charset.
			fw = new FileWriter(file);
			bw = new BufferedWriter(fw);
			
			bw.write(str);  
				
		}
		catch (IOException ex)
		{
			Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to write file: " + file.getAbsolutePath(), Log.Level.USER);
		}
		finally
		{
			try
			{
				if (bw != null)
				{
					bw.flush();
					bw.close();
				}
			}
			catch (IOException ex) {Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to close file: " + file.getAbsolutePath(), Log.Level.USER);}
		}
		
	}
	
	public static boolean writeFileNoOverwrite(File file, String str)
	{
		FileWriter fw = null;
		BufferedWriter bw = null;
		boolean result =  false;

		try
		{
			Path filepath = Paths.get(file.getAbsolutePath().replace(file.getName(), ""));
			
			// A checksum is compared only when the directory already exists; a new directory
			// always gets the write.
			if (!Files.exists(filepath)) {
				Files.createDirectories(filepath);
			}
			else {
				String fileChecksum = ConfigurationManager.generateChecksum(file);
				String strChecksum = ConfigurationManager.generateChecksum(str);
				
				// Returning false here tells the caller nothing was written because the content is
				// unchanged.
				if (fileChecksum.equals(strChecksum)) {
					// Files are the same, return
					return false;
				}
			}
			
			file.createNewFile();
			
			fw = new FileWriter(file);
			bw = new BufferedWriter(fw);
			
			bw.write(str);
			
			result = true;			
		}
		catch (IOException ex)
		{
			Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to write file: " + file.getAbsolutePath(), Log.Level.USER);
			return false;
		}
		finally
		{
			try
			{
				if (bw != null)
				{
					bw.flush();
					bw.close();
				}
			}
			catch (IOException ex) {Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to close file: " + file.getAbsolutePath(), Log.Level.USER);}
		}
		return result;
		
	}
	
	public static boolean deleteDirectory(File directory) {
		// check if the directory exists
        if (directory.exists()) {
            File[] files = directory.listFiles();
            
            if(null!=files){
                for(File file : files) {
                    if(file.isDirectory()) {
                        // The recursion deletes the contents first, because a directory can be
                        // deleted only when it is empty.
                        deleteDirectory(file);
                    }
                    else {
                        file.delete();
                    }
                }
            }
        }

        // Returns false if any entry could not be removed, because the directory is then not
        // empty.
        return directory.delete();
	}
	
	public static List<String> getSupportedDevices(String harmonyPath) {
		List<String> devices = new ArrayList<String>();
		
		File file = new File(harmonyPath 
				+ File.separator + "utilities"
				+ File.separator + "mhc"
				+ File.separator + "config"
				+ File.separator);
		
		FileFilter ff = new FileFilter() {
	           public boolean accept(File pathname) {
	        	   // Keeps only names containing SAM or PIC32 that end in .hconfig; the extension
	        	   // is stripped and the names are sorted.
	        	   return pathname.getName().matches(".*(SAM|PIC32).*") 
	        			   	&& pathname.getName().endsWith(".hconfig");
	           }
	        };
		
		// listFiles returns null if the config directory is missing, and then the loop throws.
		File[] files = file.listFiles(ff);
		  
		for (File dev: files) {
		  String fileName = dev.getName();
		  int idx = fileName.indexOf(".hconfig");
		  String name = dev.getName().substring(0, idx);
		  
		  devices.add(name);
		}
		
		Collections.sort(devices);

		return devices;
	}
	
	public static String throwableStackToString(Throwable t)
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		return sw.toString();
	}
	
	/**
	 * Split a glob string up into a prefix and a pattern.
	 *
	 * This method will take a glob pattern and split it into a prefix,
	 * which is just the path to left of the first wildcard, and a
	 * pattern, which is the path from the first wildcard pattern to the
	 * right.  For example:
	 *     src/asf/**.asf -> src/asf, **.asf
	 *
	 * This is used to limit the recursive directory walk done by
	 * findFiles() below--the walk only needs to start at the prefix.
	 *
	 * @param glob A well-formed glob string
	 * @returns A two element array containing a string prefix and glob
	 *     pattern.  If glob contains no glob characters, the prefix is
	 *     the whole glob and the pattern is null.  If there are no path
	 *     separator characters to the left of the glob characters, then
	 *     the prefix will be the empty string.
	 */
	private static String[] globPrefix(String glob) {
		int lastSlash = -1;
		for (int i=0; i < glob.length(); i++) {
			final char ch = glob.charAt(i);
			if (ch == File.separatorChar ) {
				lastSlash = i;
			} else if (ch == '*' || ch == '?' || ch == '[' || ch == '{') {
				return new String[] {
					lastSlash < 0 ? "" : glob.substring(0, lastSlash),
					glob.substring(lastSlash+1)
					};
			}
		}
		return new String[] {glob, null};
	}

	private static class GlobFileFinder extends SimpleFileVisitor<Path> {
		private final PathMatcher matcher;
		private final Collection<Path> paths;

		GlobFileFinder(String pattern, Collection<Path> paths) {
			this.matcher = FileSystems.getDefault().getPathMatcher("glob:" + pattern);
			this.paths = paths;
		}

		@Override
		public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
			if (matcher.matches(file)) {
				paths.add(file);
			}
			return FileVisitResult.CONTINUE;
		}
	}	

	public static List<Path> findFiles(String glob) throws IOException {
		List<Path> paths = new ArrayList<Path>();
		String[] parts = globPrefix(glob);
		final String prefix = parts[0];
		String pattern = parts[1];

		if (pattern == null) {
			// plain old file path
			File f = new File(prefix);
			if (f.exists()) {
				paths.add(f.toPath());
			}
		} else {
			// The finder is given the whole glob, not just the part after the prefix, because
			// the matcher tests full paths from the walk; native separators become '/'.
			pattern = glob.replace(File.separatorChar, '/');
			GlobFileFinder finder = new GlobFileFinder(pattern, paths);
			// An empty prefix becomes a relative path that is resolved against the working
			// directory.
			Files.walkFileTree(Paths.get(prefix), finder);
		}
		return paths;
	}
	
	// Opens the help system at the given URL
	public static void showHelp(String url) {
		Core core = Core.getInstance();
		// Does nothing until Core exists or when there is no help database.
		if (core == null) {
			return;
		}
		
		HelpDatabase db = core.getHelpDatabase();
		if (db != null) {
			db.show(url);
		}
	}
}
