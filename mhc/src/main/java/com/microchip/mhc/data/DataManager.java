package com.microchip.mhc.data;

import com.microchip.mhc.environment.Environment;
import com.microchip.utils.odm.OrderedDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data model of the active configuration (its configuration.xml) and tells the
 * listeners when it is read and before it is written.
 */
public class DataManager {

    public interface DataListener {
        void onDataModelRead();

        void onDataModelWrite();
    }

    private static final List<DataListener> _listeners = new ArrayList<>();
    private static OrderedDataModel _model = new OrderedDataModel();

    /**
     * Starts with an empty model; listeners added before this call are kept.
     */
    public static void initialize() {
        _model = new OrderedDataModel();
    }

    public static void addListener(DataListener listener) {
        // The check uses equals, so adding the same listener twice still calls it only once per
        // update.
        if (!_listeners.contains(listener)) {
            _listeners.add(listener);
        }
    }

    /**
     * Loads configuration.xml of the active configuration; the caller reads it into the
     * configuration (ConfigurationManager.load). The loaded model is current even when the load
     * fails, so a later write creates the file.
     */
    public static OrderedDataModel.LoadResult loadDataForActiveConfiguration() {
        _model = new OrderedDataModel("configuration.xml", Environment.projectConfigurationPath() + File.separator + "configuration.xml");
        return _model.load();
    }

    public static OrderedDataModel getCurrentModel() {
        return _model;
    }

    public static void setCurrentModel(OrderedDataModel model) {
        _model = model;
    }

    /**
     * Lets the listeners put their data into the model, then writes it to disk.
     */
    public static void writeActiveDataModel() {
        // Listeners write into the model first, so the saved file holds their latest data.
        updateActiveDataModel();
        _model.save();
    }

    /**
     * Lets the listeners put their current data into the model without writing it.
     */
    public static void updateActiveDataModel() {
        // Iterating over a copy lets a listener add another listener during the callback without a
        // ConcurrentModificationException; a listener added that way is first called on the next
        // update.
        for (DataListener listener : new ArrayList<>(_listeners)) {
            listener.onDataModelWrite();
        }
    }
}
