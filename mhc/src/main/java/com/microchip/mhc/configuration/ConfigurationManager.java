/*
 * Keeps the active configuration as static state: its value collection, name and directory path.
 * After initialize registers the listener, each data-model read notification rebuilds the
 * collection from DataManager's current model and each write notification copies it back, so
 * DataManager events drive load and save. create either makes a new configuration active with a
 * fresh model under its path, or writes a separate configuration.xml for an inactive one. It also
 * provides whitespace-insensitive MD5 checksums of text and files.
 */
package com.microchip.mhc.configuration;

import com.microchip.mhc.data.DataManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.utils.odm.OrderedDataModel;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ConfigurationManager 
{
    private static class Listener implements DataManager.DataListener
    {
        @Override
        public void onDataModelRead() 
        {
            load();
        }

        @Override
        public void onDataModelWrite() 
        {
            save();
        }
    }
    
    private static final Listener listener = new Listener();
    
    /**
     * Null until create or a successful read; cleared again when load fails to read the model.
     */
    private static ConfigurationValueCollection _current;
    private static String _configurationName;
    private static String _configurationPath;
    
    public static void initialize()
    {
        // Name and path start empty, not null, before any configuration is created or loaded.
        _configurationName = "";
        _configurationPath = "";
        DataManager.addListener(listener);
    }
    
    public static ConfigurationValueCollection getCurrent()
    {
        return _current;
    }
    
    public static String getName()
    {
        return _configurationName;
    }
    
    public static String getPath()
    {
        return _configurationPath;
    }
    
    public static void create(String name, String path, String harmonyPath, String board, boolean setActive)
    {
        if (setActive)
        {
            if (_current != null) _current.destroy();
            _current = new ConfigurationValueCollection();
            
            _configurationName = name;
            _configurationPath = path;
            _current.setHarmonyPath(harmonyPath);
            _current.setBoard(board);
            
            ProjectIntf.getInstance().excludeConfiguration();
            // Order matters: the new model must be current before save, because save writes into
            // whatever model DataManager holds, and only then is that model written out.
            DataManager.setCurrentModel(new OrderedDataModel("configuration.xml", path + "/configuration.xml"));
            save();  
            DataManager.writeActiveDataModel();      
        }
        else
        {
            // Write a standalone configuration.xml without touching the active model
            ConfigurationValueCollection cvc = new ConfigurationValueCollection();
            cvc.setHarmonyPath(harmonyPath);
            cvc.setBoard(board);

            OrderedDataModel model = new OrderedDataModel();
            model.setPath(path + "/configuration.xml");
            cvc.writeData(model);
            model.save();
        }
    }
    
    /**
     * In load, name and path come from Environment rather than the model. A read failure leaves no
     * current configuration, but an invalid harmony path keeps the loaded collection, only marks
     * the result failed and skips addSourcePath.
     */
    public static OrderedDataModel.LoadResult load()
    {
        if (_current != null)
        {
            _current.destroy(); 
            _current = null;
        }
        
        _current = new ConfigurationValueCollection();
        _configurationName = Environment.activeConfigurationName();
        _configurationPath = Environment.projectConfigurationPath();
        
        OrderedDataModel.LoadResult res = _current.readData(DataManager.getCurrentModel());
        // On a read failure the collection is destroyed and no configuration stays current.
        if (!res.result)
        {
            _current.destroy();
            _current = null;
            return res;
        }
        
        if (!Environment.validateHarmonyPath(_current.getHarmonyPath()))
        {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.Other;
            res.msg = "Invalid harmony path.";
            return res;
        }
        
        ProjectIntf.getInstance().addSourcePath(_current.getHarmonyPath());
        return res;
    }
    
    public static void save()
    {
        // Before any configuration exists this is a no-op, leaving the model untouched.
        if (_current == null) return;
        _current.writeData(DataManager.getCurrentModel());
    }
    
    // MD5 of the text with all whitespace stripped, as uppercase hex
    public static String generateChecksum(String text)
    {
        // Only spaces, tabs, CR and LF are removed, so "a b\r\n" and "ab" hash alike; the bytes
        // use the platform default charset.
        String normalizedStr = text.replaceAll("( |\t|\\r|\\n)", "");
        
        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return bytesToHex(md.digest(normalizedStr.getBytes()));
        }
        catch (NoSuchAlgorithmException ex)
        {
            Log.printException(ex);
        }
        
        // An empty string signals that MD5 is unavailable, while the File overload returns null
        // when the file cannot be read.
        return "";
    }
    
    public static String generateChecksum(File file)
    {
        try
        {
            String data = com.microchip.mhc.utils.Utils.readFile(file);
            return generateChecksum(data);
        }
        catch (Exception ex)
        {
            Log.printException(ex);
        }
        
        return null;
    }
    
    final private static char[] hexArray = "0123456789ABCDEF".toCharArray();
    private static String bytesToHex(byte[] bytes) 
    {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) 
        {
            // Masking turns a negative byte into 0-255 before it is split into nibbles: byte -1
            // becomes 255, giving 'F' and 'F', and 0x0A gives '0' and 'A'. A 16-byte MD5 digest
            // yields 32 characters.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
    
    public static boolean validateHarmonyPath()
    {
        // Reports false rather than failing when no configuration is loaded.
        if (_current == null) return false;
        String path = _current.getHarmonyPath();
        return Environment.validateHarmonyPath(path);
    }
}
