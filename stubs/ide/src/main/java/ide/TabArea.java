/*
 * Stand-in for the IDE that hosts the configurator: one window area of its main frame (explorer,
 * editor, properties, navigator or output), a tab pane holding the configurator's windows.
 */
package ide;

import com.microchip.mhc.window.Window;
import com.microchip.mhc.window.WindowManager;

import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

class TabArea implements WindowManager.MainWindow {

    private final JFrame frame;
    private final JTabbedPane tabs = new JTabbedPane();

    TabArea(JFrame frame) {
        this.frame = frame;
    }

    public void openWindow() {
        tabs.setVisible(true);
        // An area that was empty when the frame was laid out gets its split's share of the room.
        if (tabs.getTabCount() == 0 && tabs.isShowing() && tabs.getParent() instanceof JSplitPane) {
            JSplitPane split = (JSplitPane) tabs.getParent();
            split.setDividerLocation(split.getResizeWeight());
        }
    }

    public void closeWindow() {
        tabs.setVisible(false);
    }

    public JFrame getRoot() {
        return frame;
    }

    public JTabbedPane getTabPane() {
        return tabs;
    }

    public void addWindow(Window win) {
        tabs.addTab(win.getDisplayName(), win);
        tabs.setSelectedComponent(win);
    }

    public void removeWindow(Window win) {
        tabs.remove(win);
    }

    public void focusWindow(Window win) {
        tabs.setSelectedComponent(win);
    }

    public int getTabCount() {
        return tabs.getTabCount();
    }

    public boolean containsWindow(Window win) {
        return tabs.indexOfComponent(win) >= 0;
    }

    public void refreshTabNames() {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.setTitleAt(i, ((Window) tabs.getComponentAt(i)).getDisplayName());
        }
    }

    public void makeActive() {
        frame.toFront();
    }
}
